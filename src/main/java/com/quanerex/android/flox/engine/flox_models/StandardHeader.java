/*
 * Serializable description of a screen header: title, subtitle, colors, shadow, actions, mode,
 * navigation and a heading flag. Values come from the data source. Setters let code override
 * title, subtitle, header and tint colors, shadow, actions and heading. Mode, navigation and
 * status bar color have getters only.
 */
package com.quanerex.android.flox.engine.flox_models;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;

@Model
public class StandardHeader implements Serializable {

    private static final long serialVersionUID = 675746882642184728L;

    private List<HeaderAction> actions;

    private String headerColor;

    /**
     * Boxed Boolean defaulting to false; setHeading accepts null, so getHeading can return null
     * and unboxing that result would throw.
     */
    private Boolean isHeading = false;

    /**
     * Null when the data omits it, since it has no default and no setter.
     */
    private HeaderMode mode;

    private HeaderNavigation navigation;

    private String shadow;

    private String statusBarColor;

    private String subtitle;

    private String tintColor;

    private String title;

    public List<HeaderAction> getActions() {
        return actions;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public Boolean getHeading() {
        return isHeading;
    }

    public HeaderMode getMode() {
        return mode;
    }

    public HeaderNavigation getNavigation() {
        return navigation;
    }

    public String getShadow() {
        return shadow;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTintColor() {
        return tintColor;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the caller's list reference as is.
     */
    public void setActions(final List<HeaderAction> actions) {
        this.actions = actions;
    }

    public void setHeaderColor(final String headerColor) {
        this.headerColor = headerColor;
    }

    public void setHeading(final Boolean heading) {
        isHeading = heading;
    }

    public void setShadow(final String shadow) {
        this.shadow = shadow;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTintColor(final String tintColor) {
        this.tintColor = tintColor;
    }

    public void setTitle(final String title) {
        this.title = title;
    }
}
