/*
 * Limits annotated String values to the two authentication-mode constants; lint checks this only
 * at compile time, because retention is SOURCE.
 */
package com.quanerex.android.flox.engine.event_data_models.request;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({AuthenticationMode.AUTHENTICATED, AuthenticationMode.NOT_AUTHENTICATED})
public @interface AuthenticationMode {
    String AUTHENTICATED = "authenticated";
    String NOT_AUTHENTICATED = "not_authenticated";
}
