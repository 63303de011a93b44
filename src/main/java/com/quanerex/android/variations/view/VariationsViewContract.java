/*
 * Declares an empty contract for views of the variations screen.
 */
package com.quanerex.android.variations.view;

public interface VariationsViewContract {
}
