/*
 * Holds a possibly null title for drawing an action bar.
 */
package com.quanerex.android.credits.expressmoney.views.state

sealed class ActionBarState {
    class DrawTitle(val title: String?) : ActionBarState()
}
