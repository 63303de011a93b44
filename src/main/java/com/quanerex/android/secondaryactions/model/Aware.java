/*
 * Serializable marker holding an id, a color and a shown flag. shown is the only field that can
 * change after construction; SecondaryActionResponse sets it when tabs are reset or merged.
 */
package com.quanerex.android.secondaryactions.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Aware {

    private String id;
    private boolean shown;
    private String color;

    /**
     * Leaves id and color null and shown false; SecondaryActionResponse creates fresh markers this
     * way.
     */
    public Aware() {
        //empty
    }

    public Aware(final String id, final boolean shown, final String color) {
        this.id = id;
        this.shown = shown;
        this.color = color;
    }

    public String getId() {
        return id;
    }

    public String getColor() {
        return color;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(final boolean shown) {
        this.shown = shown;
    }

    /**
     * Null-safe value equality over shown, id and color. Two markers with null id and color are
     * equal when their shown flags match.
     */
    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !getClass().equals(object.getClass())) {
            return false;
        }
        final Aware aware = (Aware) object;
        return (shown == aware.shown) && !(id != null ? !id.equals(aware.id) : aware.id != null)
            && !(color != null ? !color.equals(aware.color) : aware.color != null);
    }

    /**
     * Folds id, color and shown in that order with factor 31, so equal markers hash alike. A
     * marker with null id and color and shown true hashes to 1.
     */
    @Override
    public int hashCode() {
        int hash = id != null ? id.hashCode() : 0;
        hash = (31 * hash) + (color != null ? color.hashCode() : 0);
        hash = (31 * hash) + (shown ? 1 : 0);
        return hash;
    }
}
