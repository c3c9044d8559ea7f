package com.brameza.yiyebusiness.model;

/**
 * A menu entry of the main screen; the same title and icon as MenuItem.
 */
public class MainTypeItem extends MenuItem {

    public MainTypeItem(String title, int img) {
        super(title, img);
    }
}
