/*
 * Marker annotation kept at runtime so reflection can see it, listed in Javadoc and tagged with
 * Model.
 */
package com.mercadopago.android.digital_accounts_components.utils;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Model
@Documented
public @interface Generated {
}
