package com.quanerex.android.mp.network.data.navbar;

/**
 * Declares an empty interface; implementing it adds no required methods.
 */
public interface NavBar2 {
}
