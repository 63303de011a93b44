/*
 * Declares an interface with no members.
 */
package com.quanerex.android.instore.checkout.processor.visual;

public interface VisualListener {
}
