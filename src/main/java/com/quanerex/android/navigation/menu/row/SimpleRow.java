/*
 * Non-final MenuRow implementation with no members, extended by GateKeeperRow.
 */
package com.quanerex.android.navigation.menu.row;

public class SimpleRow implements MenuRow {
    //Empty Class.
}
