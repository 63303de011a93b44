/*
 * Sealed base type for the events that DrawerViewModel.onEvent dispatches.
 */
package com.quanerex.android.mp3.drawer.presentation

sealed class DrawerEvent
