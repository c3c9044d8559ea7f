package com.brameza.yiyebusiness.model;

import java.io.Serializable;

/**
 * A home menu entry: its title and icon resource id.
 */
public class MenuItem implements Serializable {

    private String title;
    private int img;

    public MenuItem(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }
}
