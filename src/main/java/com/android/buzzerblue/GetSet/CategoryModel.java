package com.android.buzzerblue.GetSet;

import java.io.Serializable;

/**
 * One entry of categories.json; file_name names the content file holding its videos.
 */
public class CategoryModel implements Serializable {
    private String name;
    private String file_name;
    private String image;

    public String getName() {
        return name;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getImage() {
        return image;
    }
}
