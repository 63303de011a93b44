/*
 * Holds a text and an enabled flag, which is boxed and so may be null.
 */
package com.quanerex.android.credits.ui_components.components.builders;

public final class SimpleFlagBuilder {

    public String text;
    public Boolean enabled;
}
