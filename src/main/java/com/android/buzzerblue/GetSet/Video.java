/*
 * Holds the details of one video as plain string and number fields, plus a selection flag for UI
 * use; the getters and setters only read and write those fields. The full constructor fills the
 * core details, and the no-argument constructor leaves every field at its Java default.
 */
package com.android.buzzerblue.GetSet;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and any field
 * change makes earlier serialized copies unreadable.
 */
public class Video implements Serializable {
    private String data;
    private String dateAdded;
    private String duration;
    private String mime;
    private String name;
    private String path;
    private String resolution;
    private String sizeReadable;
    private String title;
    private long _ID;
    /**
     * Starts false for every new instance, whichever constructor is used; only setSelected changes
     * it.
     */
    private boolean isSelected = false;
    /**
     * The raw byte count is kept as a long, and sizeReadable is a separate string that nothing
     * here derives from it, so setting one does not update the other.
     */
    private long size;

    public Video() {
    }

    /**
     * Leaves mime, path and sizeReadable null; callers using this constructor set them separately
     * when they need them. The id argument is stored in _ID.
     */
    public Video(long id, String name, String title, String dateAdded, String duration, String resolution, long size, String data) {
        this._ID = id;
        this.name = name;
        this.title = title;
        this.dateAdded = dateAdded;
        this.duration = duration;
        this.resolution = resolution;
        this.size = size;
        this.data = data;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDateAdded() {
        return this.dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getDuration() {
        return this.duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMime() {
        return this.mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getResolution() {
        return this.resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public long getSize() {
        return this.size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getSizeReadable() {
        return this.sizeReadable;
    }

    public void setSizeReadable(String sizeReadable) {
        this.sizeReadable = sizeReadable;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long get_ID() {
        return this._ID;
    }

    public void set_ID(long _ID) {
        this._ID = _ID;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
