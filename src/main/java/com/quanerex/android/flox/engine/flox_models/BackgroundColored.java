/*
 * Lets a brick's data expose its background color as a string.
 */
package com.quanerex.android.flox.engine.flox_models;

public interface BackgroundColored {

    String getBackgroundColor();
}
