/*
 * Declares an empty interface, so implementers need provide no methods.
 */
package com.quanerex.android.instore.core.navigation;

public interface NavigationContract {
}
