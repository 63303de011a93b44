package com.quanerex.android.mlwebkit.page.navigation

/**
 * Tracked when a page asked to open a deeplink that no activity on the device could handle (the
 * system threw ActivityNotFoundException). Only reported to the issue tracker, never thrown to
 * the page.
 */
internal class NativeHandleNavigationException :
    Exception("No activity found to handle the deeplink requested by the page.")
