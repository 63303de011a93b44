/*
 * Navigation target type with no methods, used only as a type.
 */
package com.quanerex.android.dogfooding.configure.navigation;

public interface NavigationTarget {
}
