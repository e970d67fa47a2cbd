/*
 * Three read-only strings with getters and no setters; datetime is kept as the server's text, not
 * parsed into a date. Serializable lets an instance be put in an Intent or Bundle.
 */
package com.android.buzzerblue.GetSet;

import java.io.Serializable;

/**
 * One notification as the server sends it.
 */
public class NotificationModel implements Serializable {
    private String title;
    private String description;
    private String datetime;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDatetime() {
        return datetime;
    }
}
