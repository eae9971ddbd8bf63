/*
 * Mutable holder pairing an image resource id with an app name and link, filled by the constructor
 * and changeable through setters.
 */
package com.jalnovo.vampirephotomaker.data;

public class AppItem {

   int imageId;
   String appname,appLink;

   /**
    * Stores the three values as given, without checks, so null names or links are kept.
    */
   public AppItem(int imageId, String appname, String appLink) {
       this.imageId=imageId;
       this.appname=appname;
       this.appLink=appLink;

    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getImageId() {
        return imageId;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getAppLink() {
        return appLink;
    }
}
