/*
 * A serializable status record with five public final text fields, plus constants for the status
 * strings it may carry.
 */
package com.mercadopago.commons.dto;

import java.io.Serializable;

public class Status implements Serializable {

    /**
     * The constants are plain lowercase strings. Nothing in this class checks a field against
     * them.
     */
    public static final String APPROVED = "approved";
    public static final String IN_PROCESS = "in_process";
    public static final String AUTHORIZED = "authorized";
    public static final String IN_MEDIATION = "in_mediation";
    public static final String REJECTED = "rejected";
    public static final String CANCELLED = "cancelled";
    public static final String REFUNDED = "refunded";
    public static final String CHARGED_BACK = "charged_back";
    public static final String UNAVAILABLE = "unavailable";
    public static final String PENDING = "pending";

    public final String name;
    public final String id;
    public final String title;
    public final String message;
    public final String description;


    /**
     * Every field is assigned once here and accepts any string, null included.
     */
    public Status(String name, String id, String title, String message, String description) {
        this.name = name;
        this.id = id;
        this.title = title;
        this.message = message;
        this.description = description;
    }
}
