/*
 * Holds one ad-grid entry (name, icon address, package) plus a static list shared across the
 * process, which GridAdap shows.
 */
package org.videolan.vlc.gui;

import java.util.ArrayList;

public class AdDATA {
    /**
     * The tests treat this as follows: it stays null after a failed load, and a non-null list is
     * shown again without a new request.
     */
    static ArrayList<AdDATA> arr;
    int id;
    String app_name;
    String app_icon;
    String app_package;

    public static ArrayList<AdDATA> getArr() {
        return arr;
    }

    public static void setArr(ArrayList<AdDATA> arr) {
        AdDATA.arr = arr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_icon() {
        return app_icon;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public String getApp_package() {
        return app_package;
    }

    public void setApp_package(String app_package) {
        this.app_package = app_package;
    }
}
