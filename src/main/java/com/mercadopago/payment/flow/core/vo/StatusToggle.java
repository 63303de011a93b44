package com.mercadopago.payment.flow.core.vo;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Allowed values for a toggle status.
 */
@Retention(RetentionPolicy.SOURCE)
@Model
public @interface StatusToggle {
    /** Indicates that the toggle is in the "on" state. */
    String ON = "on";

    /** Indicates that the toggle is in the "off" state. */
    String OFF = "off";

    /** Indicates that the toggle is in the "default" state. */
    String DEFAULT = "default";
}
