/*
 * Declares a final class with no members in the view manager package.
 */
package com.quanerex.android.pendingscontainer.view.viewmanager;

public final class PendingsViewManagerUtils {
}
