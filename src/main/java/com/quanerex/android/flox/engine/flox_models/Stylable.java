/*
 * Interface for objects that report a background color as a string.
 */
package com.quanerex.android.flox.engine.flox_models;

public interface Stylable
{
    String getBackgroundColor();
}
