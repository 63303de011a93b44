/*
 * Holds the title bar's text, which may be null.
 */
package com.quanerex.android.fluxclient.mvvm.state

data class TitleBarState(val title: String?)
