/*
 * Lists the three screen states that BaseViewModel can emit.
 */
package com.quanerex.android.coupon.core

sealed class ViewState {
    object LayoutState : ViewState()
    object LoadingState : ViewState()
    data class Error(val code: Int?) : ViewState()
}
