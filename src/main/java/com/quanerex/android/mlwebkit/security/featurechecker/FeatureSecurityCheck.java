/*
 * Empty interface that declares no methods or constants at all.
 */
package com.quanerex.android.mlwebkit.security.featurechecker;

public interface FeatureSecurityCheck {
}
