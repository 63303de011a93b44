/*
 * An empty marker interface with no members, so implementers take on no required behaviour.
 */
package com.quanerex.android.dynamic.core;

public interface DynamicFeatureMarker {
}
