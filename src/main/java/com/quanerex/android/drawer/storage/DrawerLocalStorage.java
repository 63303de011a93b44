/*
 * Holds one mutable String for the drawer as a Serializable model; the constructor sets it, and
 * the getter and setter read and replace it.
 */
package com.quanerex.android.drawer.storage;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class DrawerLocalStorage implements Serializable {

    /**
     * A fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1551570035289302402L;

    private String floxBrick;

    public DrawerLocalStorage(final String floxBrick) {
        this.floxBrick = floxBrick;
    }

    public String getFloxBrick() {
        return floxBrick;
    }

    public void setFloxBrick(String floxBrick) {
        this.floxBrick = floxBrick;
    }
}
