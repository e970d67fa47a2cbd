package com.android.buzzerblue.GetSet;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One movie, episode or web series from the content files; a web series carries its episodes in
 * webseriesArray. The JSON keys are the field names.
 */
public class VideoModel implements Serializable {
    private String name;
    private String image;
    private String potImage;
    private String video;
    private String rate;
    private ArrayList<VideoModel> webseriesArray;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPotImage() {
        return potImage;
    }

    public void setPotImage(String potImage) {
        this.potImage = potImage;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getRate() {
        return rate;
    }

    public ArrayList<VideoModel> getWebseriesArray() {
        return webseriesArray;
    }
}
