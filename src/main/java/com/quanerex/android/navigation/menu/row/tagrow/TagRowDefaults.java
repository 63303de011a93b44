/*
 * Declares an empty final class that has no fields or methods.
 */
package com.quanerex.android.navigation.menu.row.tagrow;

public final class TagRowDefaults {
}
