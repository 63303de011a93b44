package com.quanerex.android.navigation.menu.row.tagrow.utils;

/**
 * TagRow Utils.
 */
public final class TagRowUtils {
}
