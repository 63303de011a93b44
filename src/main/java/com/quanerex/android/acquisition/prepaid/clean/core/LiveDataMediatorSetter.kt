/*
 * Adapts a view model to a function of ViewState: each state passed in goes to its mediator's m.
 */
package com.quanerex.android.acquisition.prepaid.clean.core

internal class LiveDataMediatorSetter(private val viewModel: MVVMAbstractViewModelClean) : (ViewState) -> Unit {
    override operator fun invoke(viewState: ViewState) {
        viewModel.mediator.m(viewState)
    }
}
