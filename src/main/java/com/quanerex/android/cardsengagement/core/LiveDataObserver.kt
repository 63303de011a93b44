/*
 * A function object that passes every ViewState it receives, null included, to m on the view
 * model's viewState.
 */
package com.quanerex.android.cardsengagement.core

class LiveDataObserver(private val thisLiveData: AbstractViewModel) : (ViewState?) -> Unit {

    override fun invoke(newValue: ViewState?) {
        thisLiveData.viewState.m(newValue)
    }
}
