/*
 * Declares an empty interface; implementing it adds no methods to a class.
 */
package com.quanerex.android.congrats;

public interface CongratsMarker {
}
