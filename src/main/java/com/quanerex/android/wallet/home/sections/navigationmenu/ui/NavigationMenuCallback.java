/*
 * Declares no methods, so it can only serve as a type to implement.
 */
package com.quanerex.android.wallet.home.sections.navigationmenu.ui;

public interface NavigationMenuCallback {
}
