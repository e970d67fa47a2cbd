/*
 * Serializable playlist entry whose annotated fields map to the JSON keys id, image, logo, name,
 * playlist and url through Gson. selected has no annotations: a Gson instance that requires
 * @Expose skips it, but Java serialization keeps it because it is not transient. The fixed
 * serialVersionUID keeps previously serialized objects readable after compatible changes to the
 * class.
 */
package app.ads;

import java.io.Serializable;

public class Playlist implements Serializable {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("id")
    public Integer itemId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("image")
    public String image;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("logo")
    public String logo;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    public String name;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("playlist")
    public String playlist;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("url")
    public String url;
    /**
     * UI-only state that starts false in every new object and is changed only through setSelected.
     */
    public boolean selected;
    public static final long serialVersionUID = 1290967598495137518L;

    /**
     * Leaves itemId, image and playlist null until a setter or Gson fills them. With no no-arg
     * constructor present, Gson usually creates objects without running this constructor.
     */
    public Playlist(String name, String logo, String url) {
        this.name = name;
        this.logo = logo;
        this.url = url;
    }

    /**
     * Boxed and possibly null, so unboxing the result into an int can throw.
     */
    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlaylist() {
        return playlist;
    }

    public void setPlaylist(String playlist) {
        this.playlist = playlist;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
