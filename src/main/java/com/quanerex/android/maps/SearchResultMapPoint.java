/*
 * Search result point that adds a subtitle, a list icon id and its own id field on top of
 * MapPoint. It narrows the return type of the coordinate, title, id and icon setters so chained
 * calls keep this type.
 */
package com.quanerex.android.maps;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

/**
 * Object that represents a search result point in the map.
 */
public class SearchResultMapPoint extends MapPoint {

    /**
     * Separate from the pin icon ids in MapPoint, and getPinIcon never reads it.
     */
    private int icon;
    private CharSequence subtitle;
    /**
     * Shadows MapPoint's private id. getMapPointId and setMapPointId here use only this field, so
     * the superclass field stays null.
     */
    private String mapPointId;

    /**
     * Uses MapPoint's three-argument constructor, so the point is enabled, with pin icon ids of 0
     * and collapsible false, and mapPointId stays null.
     */
    public SearchResultMapPoint(final double latitude, final double longitude, final CharSequence title,
        final CharSequence subtitle, @DrawableRes final int icon) {
        super(latitude, longitude, title);
        this.subtitle = subtitle;
        this.icon = icon;
    }

    public SearchResultMapPoint(final double latitude, final double longitude, final CharSequence title,
                                final CharSequence subtitle, @DrawableRes final int icon, String mapPointId) {
        super(latitude, longitude, title);
        this.subtitle = subtitle;
        this.icon = icon;
        this.mapPointId = mapPointId;
    }

    /**
     * Point at the origin with a null title, subtitle and id, and an icon of 0.
     */
    public SearchResultMapPoint() {
        super();
    }

    @Override
    public String getMapPointId() {
        return mapPointId;
    }

    public int getIcon() {
        return icon;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public SearchResultMapPoint setIcon(final int icon) {
        this.icon = icon;
        return this;
    }

    /**
     * These overrides only call super and return this as SearchResultMapPoint, so chained calls
     * keep the subclass type.
     */
    @Override
    public SearchResultMapPoint setLatitude(final double latitude) {
        super.setLatitude(latitude);
        return this;
    }

    @Override
    public SearchResultMapPoint setLongitude(final double longitude) {
        super.setLongitude(longitude);
        return this;
    }

    @Override
    public SearchResultMapPoint setTitle(final CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public SearchResultMapPoint setMapPointId(String mapPointId) {
        // Does not call super, so MapPoint's own id field is never written.
        this.mapPointId = mapPointId;
        return this;
    }

    public SearchResultMapPoint setSubtitle(final CharSequence subtitle) {
        this.subtitle = subtitle;
        return this;
    }


    /**
     * Icon overrides delegate in the same way, covering both the resource id and the bitmap
     * overloads.
     */
    @Override
    public SearchResultMapPoint setDefaultIcon(final int defaultIcon) {
        super.setDefaultIcon(defaultIcon);
        return this;
    }

    @Override
    public SearchResultMapPoint setSelectedIcon(final int selectedIcon) {
        super.setSelectedIcon(selectedIcon);
        return this;
    }

    @Override
    public SearchResultMapPoint setDisabledIcon(final int disabledIcon) {
        super.setDisabledIcon(disabledIcon);
        return this;
    }

    @Override
    public SearchResultMapPoint setDisabledSelectedIcon(final int disabledSelectedIcon) {
        super.setDisabledSelectedIcon(disabledSelectedIcon);
        return this;
    }

    @Override
    public SearchResultMapPoint setDefaultIcon(final Bitmap defaultIcon) {
        super.setDefaultIcon(defaultIcon);
        return this;
    }

    @Override
    public SearchResultMapPoint setSelectedIcon(final Bitmap selectedIcon) {
        super.setSelectedIcon(selectedIcon);
        return this;
    }

    @Override
    public SearchResultMapPoint setDisabledIcon(final Bitmap disabledIcon) {
        super.setDisabledIcon(disabledIcon);
        return this;
    }

    @Override
    public SearchResultMapPoint setDisabledSelectedIcon(final Bitmap disabledSelectedIcon) {
        super.setDisabledSelectedIcon(disabledSelectedIcon);
        return this;
    }

}
