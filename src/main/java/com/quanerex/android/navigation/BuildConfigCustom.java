/*
 * Declares an empty public class with no fields or methods.
 */
package com.quanerex.android.navigation;

public class BuildConfigCustom {
}
