/*
 * Holds one video row as parsed from the fetch answer: id, uploader email, link, view count, name
 * and thumbnail URL. All fields are final, so an item never changes; a refetch builds new items
 * instead.
 */
package com.lanbelor.epsbooks.MainUI;

public final class VideoItem {
    private final int id;
    private final String email;
    private final String link;
    private final int views;
    private final String name;
    private final String thumbnails;

    /**
     * The argument order must match the call in VideoFragment, where views comes between link and
     * name.
     */
    public VideoItem(int id, String email, String link, int views, String name, String thumbnails) {
        this.id = id;  // Assign the ID
        this.email = email;
        this.link = link;
        this.views = views;
        this.name = name;
        this.thumbnails = thumbnails;
    }

    // Getter for id
    public int getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getLink() {
        return link;
    }

    public int getViews() {
        return views;
    }

    public String getName() {
        return name;
    }

    public String getThumbnails() {
        return thumbnails;
    }
}
