/*
 * Empty marker interface with no methods; HeaderState implements it.
 */
package com.quanerex.android.navigation.navmenu.bricks.header;

public interface HeaderMarker {
}
