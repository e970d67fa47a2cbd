package com.android.buzzerblue.GetSet;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeModel implements Serializable {
    private static final long serialVersionUID = 388685984734637288L;


    @Expose
    @SerializedName("name")
    private String name;

    @SerializedName("video")

    @Expose
    private ArrayList<VideoModel> video;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Primitive boolean, so a missing key reads as false.
     */
    @Expose
    @SerializedName("see_more")
    private boolean see_more;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<VideoModel> getVideo() {
        return video;
    }

    public void setVideo(ArrayList<VideoModel> video) {
        this.video = video;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSee_more() {
        return see_more;
    }

    public void setSee_more(boolean see_more) {
        this.see_more = see_more;
    }

}
