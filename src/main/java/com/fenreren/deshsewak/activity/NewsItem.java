/*
 * Holds one news entry as four strings: a title, the article address opened on tap, a thumbnail
 * address and a description. Each field stays null until its setter is called, and the adapters
 * read the fields through the getters.
 */
package com.fenreren.deshsewak.activity;

public class NewsItem {

    private String  title,url,imageUrl,description;

    public NewsItem() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
