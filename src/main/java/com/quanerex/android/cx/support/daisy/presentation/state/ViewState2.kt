/*
 * A sealed set of exactly two display states, Initial and Expanded, so when-expressions over it
 * can be exhaustive.
 */
package com.quanerex.android.cx.support.daisy.presentation.state

sealed class ViewState2 {
    object Initial : ViewState2()
    object Expanded : ViewState2()
}
