package com.quanerex.android.mp.network.data.section;

/**
 * Declares an interface without members, so any class can implement it.
 */
public interface Section2 {
}
