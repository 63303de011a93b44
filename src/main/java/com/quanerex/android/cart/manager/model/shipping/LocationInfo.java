/*
 * Holds three strings that describe a location for display: a title, a subtitle and a prefix.
 * ShippingConfirm uses it as its location field, and the getters and setters store and return
 * values as given, with no checks or defaults.
 */
package com.quanerex.android.cart.manager.model.shipping;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class LocationInfo implements Serializable {
    private static final long serialVersionUID = 971530316030003683L;

    private String title;
    private String subtitle;
    private String prefix;

    public String getPrefix() {
        return prefix;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setPrefix(final String prefix) {
        this.prefix = prefix;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(final String title) {
        this.title = title;
    }
}
