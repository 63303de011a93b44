/*
 * Empty interface that declares no methods or constants.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.security;

public interface SecurityContract {
}
