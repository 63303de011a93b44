/*
 * Declares an empty Constants object in this package, with no members.
 */
package com.quanerex.android.navigation.navmenu.bricks.header

object Constants
