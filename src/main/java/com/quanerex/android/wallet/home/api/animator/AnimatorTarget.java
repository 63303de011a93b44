package com.quanerex.android.wallet.home.api.animator;

/**
 * Marker interface.
 */
public interface AnimatorTarget {
}
