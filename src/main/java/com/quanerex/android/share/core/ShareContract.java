/*
 * Declares an empty public interface; implementing it adds no methods.
 */
package com.quanerex.android.share.core;

public interface ShareContract {
}
