/*
 * Holds one grid entry's title, image URL and link as plain mutable fields. GridAdapter reads them
 * to draw a cell and to open its link.
 */
package com.welvalin.hopshop;

public class GridItem {
    private String title;
    private String imageUrl;
    private String link;

    public GridItem(){
        super();
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
