/*
 * Final MenuRow implementation that declares no members.
 */
package com.quanerex.android.navigation.menu.row;

public final class SeparatorRow implements MenuRow {
    //No-Content
}
