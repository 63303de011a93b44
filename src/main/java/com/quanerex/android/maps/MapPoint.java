/*
 * Serializable map point holding coordinates, a title, an id, an enabled flag, a collapsible flag,
 * pin icons for four states and display style values. Constructors chain from short to long, each
 * filling defaults, and setters return this so calls can be chained. getPinIcon combines the
 * selected argument with the enabled flag to pick a bitmap, falling back to the matching drawable
 * resource id when that bitmap is unset. Bitmap icons are transient while resource ids are not, so
 * only the ids survive serialization.
 */
package com.quanerex.android.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

import com.google.android.gms.maps.model.LatLng;
import com.quanerex.android.maps.utils.BitmapUtils;

import java.io.Serializable;

/**
 * Object that represents a point in the map.
 */
public class MapPoint implements Serializable {

    /**
     * Map point location in the world.
     */
    private double latitude;
    /**
     * Longitude in degrees, the unit LatLng takes, paired with the latitude above.
     */
    private double longitude;

    /**
     * Map point custom title.
     */
    private CharSequence title;

    /**
     * Map point identification.
     */
    private String mapPointId;

    /**
     * Map point enabled state. Enabled as default.
     */
    private boolean enabled = true;

    /**
     * The bitmap for this point default icon.
     */
    private transient Bitmap defaultIconBitmap;
    /**
     * The bitmap for this point selected icon.
     */
    private transient Bitmap selectedIconBitmap;
    /**
     * The bitmap for this point disabled icon.
     */
    private transient Bitmap disabledIconBitmap;
    /**
     * The bitmap for this point disabled selected icon.
     */
    private transient Bitmap disabledSelectedIconBitmap;

    /**
     * The icon resource.
     */
    private int defaultIcon;
    /**
     * Resource ids for the other three states. A value of 0, or any negative value, means no icon
     * for that state.
     */
    private int selectedIcon;
    private int disabledIcon;
    private int disabledSelectedIcon;

    /**
     * The means of determine if the point is collapsable
     */
    private boolean collapsible = false;

    /**
     * Stored and returned as given; getPinIcon does not use it.
     */
    private Drawable image;
    /**
     * Style values are kept as raw strings, with no parsing or checking in this class.
     */
    private String color;
    private String borderColor;
    private String backgroundColor;
    private String fontFamily;
    private String fontSize;

    /**
     * Create default map point at the origin (0, 0).
     */
    public MapPoint() {
        this(0, 0);
    }

    /**
     * Each shorter constructor forwards to the next longer one, adding defaults: a null title,
     * enabled true, icon ids of 0 and collapsible false.
     */
    public MapPoint(final double latitude, final double longitude) {
        this(latitude, longitude, null);
    }

    public MapPoint(final double latitude, final double longitude, final CharSequence title) {
        this(latitude, longitude, title, true);
    }

    public MapPoint(final double latitude, final double longitude, final CharSequence title,
        final boolean enabled) {
        this(latitude, longitude, title, enabled, 0);
    }

    public MapPoint(final double latitude, final double longitude, final CharSequence title,
        final boolean enabled, @DrawableRes final int defaultIcon) {
        this(latitude, longitude, title, enabled, defaultIcon, 0, 0, 0);
    }

    public MapPoint(final double latitude, final double longitude, final CharSequence title,
        final boolean enabled, @DrawableRes final int defaultIcon, @DrawableRes final int selectedIcon,
        @DrawableRes final int disabledIcon, @DrawableRes final int disabledSelectedIcon) {
        this(latitude, longitude, title, enabled, defaultIcon, selectedIcon, disabledIcon, disabledSelectedIcon,
            false);
    }

    public MapPoint(final double latitude, final double longitude, final CharSequence title,
        final boolean enabled, @DrawableRes final int defaultIcon, @DrawableRes final int selectedIcon,
        @DrawableRes final int disabledIcon, @DrawableRes final int disabledSelectedIcon, boolean collapsible) {
        // Only the nine-argument constructor assigns fields. The id, bitmaps, image and style
        // strings are left null and must be set through setters.
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
        this.enabled = enabled;
        this.defaultIcon = defaultIcon;
        this.selectedIcon = selectedIcon;
        this.disabledIcon = disabledIcon;
        this.disabledSelectedIcon = disabledSelectedIcon;
        this.collapsible = collapsible;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Setters return this for chaining, and SearchResultMapPoint overrides them to return its own
     * type.
     */
    public MapPoint setLatitude(final double latitude) {
        this.latitude = latitude;
        return this;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Builds a new LatLng on each call, so a returned value does not follow later coordinate
     * changes.
     */
    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    public MapPoint setLongitude(final double longitude) {
        this.longitude = longitude;
        return this;
    }

    public CharSequence getTitle() {
        return title;
    }

    public MapPoint setTitle(final CharSequence title) {
        this.title = title;
        return this;
    }

    public String getMapPointId() {
        return mapPointId;
    }

    public MapPoint setMapPointId(final String mapPointId) {
        this.mapPointId = mapPointId;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public MapPoint setEnabled(final boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Bitmap overloads fill the transient fields. These are null again after a serialization round
     * trip, which leaves getPinIcon to fall back to resource ids.
     */
    public MapPoint setDefaultIcon(final Bitmap defaultIcon) {
        this.defaultIconBitmap = defaultIcon;
        return this;
    }

    public MapPoint setSelectedIcon(final Bitmap selectedIcon) {
        this.selectedIconBitmap = selectedIcon;
        return this;
    }

    public MapPoint setDisabledIcon(final Bitmap disabledIcon) {
        this.disabledIconBitmap = disabledIcon;
        return this;
    }

    public MapPoint setDisabledSelectedIcon(final Bitmap disabledSelectedIcon) {
        this.disabledSelectedIconBitmap = disabledSelectedIcon;
        return this;
    }

    /**
     * Resource id overloads. The same state can hold both a bitmap and an id, and the bitmap wins.
     */
    public MapPoint setDefaultIcon(final int defaultIcon) {
        this.defaultIcon = defaultIcon;
        return this;
    }

    public MapPoint setSelectedIcon(final int selectedIcon) {
        this.selectedIcon = selectedIcon;
        return this;
    }

    public MapPoint setDisabledIcon(final int disabledIcon) {
        this.disabledIcon = disabledIcon;
        return this;
    }

    public MapPoint setDisabledSelectedIcon(final int disabledSelectedIcon) {
        this.disabledSelectedIcon = disabledSelectedIcon;
        return this;
    }

    public MapPoint setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
        return this;
    }

    /**
     * Get the icon bitmap based on the point different states.
     *
     * Differences between states:
     *   - Selected
     *   - Enabled or disabled
     *   - Normal
     *
     * @param selected Selected state
     *
     * @return bitmap
     */
    public Bitmap getPinIcon(final Context context, final boolean selected) {

        Bitmap bitmap;

        // State table: selected and enabled uses the selected icon, and selected but disabled uses
        // the disabled-selected icon. Unselected and enabled uses the default icon; otherwise the
        // disabled icon is used.
        if (selected && enabled) {
            bitmap = selectedIconBitmap;
        } else if (selected) {
            bitmap = disabledSelectedIconBitmap;
        } else if (enabled) {
            bitmap = defaultIconBitmap;
        } else {
            bitmap = disabledIconBitmap;
        }

        // Resource ids are consulted only when the chosen state's bitmap is null, and the branch
        // below repeats the same state table.
        if (bitmap == null) {

            int pinIcon;

            if (selected && enabled) {
                pinIcon = selectedIcon;
            } else if (selected) {
                pinIcon = disabledSelectedIcon;
            } else if (enabled) {
                pinIcon = defaultIcon;
            } else {
                pinIcon = disabledIcon;
            }

            // Negative ids collapse to 0, so both 0 and negative values mean no resource.
            if (pinIcon <= 0) {
                pinIcon = 0;
            }

            // Example: with selected true, enabled false, no disabled-selected bitmap and
            // disabledSelectedIcon 0, loading is skipped and null is returned.
            if (pinIcon != 0) {
                bitmap = BitmapUtils.getBitmap(pinIcon, context);
            }
        }

        // May be null when neither a bitmap nor a positive resource id is set for the chosen
        // state.
        return bitmap;
    }

    public boolean isCollapsible () {
        return collapsible;
    }

    public MapPoint setImage(final Drawable image) {
        this.image = image;
        return this;
    }

    public Drawable getImage() {
        return image;
    }

    public MapPoint setColor(final String color) {
        this.color = color;
        return this;
    }

    public MapPoint setBorderColor(final String borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    public MapPoint setBackgroundColor(final String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public MapPoint setFontFamily(final String fontFamily) {
        this.fontFamily = fontFamily;
        return this;
    }

    public MapPoint setFontSize(final String fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public String getColor() {
        return color;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public String getFontSize() {
        return fontSize;
    }
}
