/*
 * Source-retained annotation type used as a holder for three string toggle states: on, off and
 * default.
 */
package com.mercadopago.payment.flow.fcu.core.vo;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Model
@Retention(RetentionPolicy.SOURCE)
public @interface StatusToggle {
    String ON = "on";
    String OFF = "off";
    String DEFAULT = "default";
}
