/*
 * An empty final class that holds no flags and declares no methods.
 */
package com.quanerex.android.cart.facade.toolset.flag;

public final class CartFeatureFlagSet {
}
