/*
 * Shipping subtype for the addresses case. It holds a title, a list of Location entries, a
 * selected string and an other_location Action, each bound to its JSON key by SerializedName.
 */
package com.quanerex.android.cart.manager.model.shipping;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.cart.manager.model.Action;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.ArrayList;

@Model
public class ShippingLocations extends Shipping implements Serializable {

    private static final long serialVersionUID = -8159868028282092813L;

    @SerializedName("title")
    private String title;

    /**
     * Declared as ArrayList rather than List, so setLocations accepts only an ArrayList, and it
     * keeps the reference it is given.
     */
    @SerializedName("locations")
    private ArrayList<Location> locations;

    /**
     * A plain string that the code never checks against the entries in locations.
     */
    @SerializedName("selected")
    private String selected;

    @SerializedName("other_location")
    private Action otherLocation;

    @Override
    public String getId() {
        return "addresses";
    }

    public ArrayList<Location> getLocations() {
        return locations;
    }

    public Action getOtherLocation() {
        return otherLocation;
    }

    public String getSelected() {
        return selected;
    }

    public String getTitle() {
        return title;
    }

    public void setLocations(final ArrayList<Location> locations) {
        this.locations = locations;
    }

    public void setOtherLocation(final Action otherLocation) {
        this.otherLocation = otherLocation;
    }

    public void setSelected(final String selected) {
        this.selected = selected;
    }

    public void setTitle(final String title) {
        this.title = title;
    }
}
