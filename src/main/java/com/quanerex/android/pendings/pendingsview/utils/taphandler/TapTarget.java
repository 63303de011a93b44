/*
 * Declares no methods, so it serves only as a type that implementers carry.
 */
package com.quanerex.android.pendings.pendingsview.utils.taphandler;

public interface TapTarget {
}
