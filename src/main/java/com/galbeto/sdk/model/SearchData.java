/*
 * Four boolean criteria with a copy constructor and value equality, so the search params manager
 * can compare a new choice to the held one and keep its own copy. A new instance searches
 * everyone, with the other three flags false.
 */
package com.galbeto.sdk.model;

/**
 * The search criteria: online only, new only, everyone, only users with a video.
 */
public class SearchData {

    private boolean onlyNew;
    private boolean online;
    private boolean searchAll = true;
    private boolean onlyWithVideo;

    public SearchData() {
    }

    /**
     * Copies all four flags; a new field must be added here, in equals and in hashCode.
     */
    public SearchData(SearchData other) {
        onlyNew = other.onlyNew;
        online = other.online;
        searchAll = other.searchAll;
        onlyWithVideo = other.onlyWithVideo;
    }

    public boolean isOnlyNew() {
        return onlyNew;
    }

    public void setOnlyNew(boolean onlyNew) {
        this.onlyNew = onlyNew;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isSearchAll() {
        return searchAll;
    }

    public void setSearchAll(boolean searchAll) {
        this.searchAll = searchAll;
    }

    public boolean isOnlyWithVideo() {
        return onlyWithVideo;
    }

    public void setOnlyWithVideo(boolean onlyWithVideo) {
        this.onlyWithVideo = onlyWithVideo;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SearchData && onlyNew == ((SearchData) o).onlyNew && online == ((SearchData) o).online
                && searchAll == ((SearchData) o).searchAll && onlyWithVideo == ((SearchData) o).onlyWithVideo;
    }

    @Override
    public int hashCode() {
        // Each flag sets its own bit, so every combination hashes to a distinct value from 0 to
        // 15. The defaults give 4.
        return (onlyNew ? 1 : 0) + (online ? 2 : 0) + (searchAll ? 4 : 0) + (onlyWithVideo ? 8 : 0);
    }
}
