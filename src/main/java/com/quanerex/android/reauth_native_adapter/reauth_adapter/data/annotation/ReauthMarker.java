/*
 * Declares an empty marker annotation kept at runtime, so reflection can detect it.
 */
package com.quanerex.android.reauth_native_adapter.reauth_adapter.data.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ReauthMarker {
}
