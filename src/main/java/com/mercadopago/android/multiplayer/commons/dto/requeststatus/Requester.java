/*
 * Gson-mapped requester identity that builds a display name from the first and last name parts.
 * The JSON key "name" fills firstName and "last_name" fills lastName; id has no annotation.
 */
package com.mercadopago.android.multiplayer.commons.dto.requeststatus;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Requester implements Serializable {
    private static final long serialVersionUID = 8905485962954948947L;
    public static final RequesterCompanion Companion = new RequesterCompanion(null);
    private final String id;
    @SerializedName("name")
    private final String firstName;
    @SerializedName("last_name")
    private final String lastName;

    public Requester(String id, String firstName, String lastName) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    /**
     * Returns only the first name, or "" when that is null, whenever the last name is null or
     * empty. Otherwise it joins the two parts with one space: ("Ana", "") gives "Ana", (null,
     * null) gives "", and ("Ana", "Ruiz") gives "Ana Ruiz".
     */
    public final String getFullName() {
        if (this.lastName == null || this.lastName.length() == 0) {
            String str = this.firstName;
            return str == null ? "" : str;
        }
        return this.firstName + " " + this.lastName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }
}
