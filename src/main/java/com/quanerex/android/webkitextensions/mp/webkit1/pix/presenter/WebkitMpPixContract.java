/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.quanerex.android.webkitextensions.mp.webkit1.pix.presenter;

public interface WebkitMpPixContract {}
