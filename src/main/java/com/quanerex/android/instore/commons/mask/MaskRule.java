/*
 * Empty interface that declares no methods, so implementers take on nothing.
 */
package com.quanerex.android.instore.commons.mask;

@SuppressWarnings("javadoc")
public interface MaskRule {
}
