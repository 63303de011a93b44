/*
 * Seven payload-free screen states as singletons; a when over ViewState2 must name every one or
 * add else.
 */
package com.quanerex.android.cardform.presentation.model

sealed class ViewState2 {
        object Idle : ViewState2()
        object Loading2 : ViewState2()
        object Ready : ViewState2()
        object Error : ViewState2()
        object Success2 : ViewState2()
        object Empty : ViewState2()
        object Cancelled : ViewState2()
    }
