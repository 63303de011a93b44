/*
 * Source-only annotation holding the two string values for a shadow setting.
 */
package com.quanerex.android.flox.engine.flox_models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Shadow
{
    String DEFAULT = "default";
    String NONE = "none";
}
