/*
 * SimpleRow subclass that adds no members and inherits its behavior unchanged.
 */
package com.quanerex.android.navigation.menu.row;

public class GateKeeperRow extends SimpleRow {

}
