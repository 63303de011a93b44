/*
 * Empty interface with no members, usable only as a type.
 */
package com.quanerex.android.instore.congrats.featureflag;

public interface CongratsFeatureFlags {
}
