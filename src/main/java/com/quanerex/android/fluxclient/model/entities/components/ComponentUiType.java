/*
 * Runtime-retained annotation carrying a component's ui type string, readable through reflection.
 */
package com.quanerex.android.fluxclient.model.entities.components;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ComponentUiType {
    String uiType();
}
