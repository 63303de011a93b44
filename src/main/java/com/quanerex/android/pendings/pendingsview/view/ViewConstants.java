/*
 * A final class with no members, so it carries no constants or behaviour.
 */
package com.quanerex.android.pendings.pendingsview.view;

public final class ViewConstants {
}
