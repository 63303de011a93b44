/*
 * Abstraction for whatever supplies a single color value as an int.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.interfaces;

public interface ColorProvider {
    int getColor();
}
