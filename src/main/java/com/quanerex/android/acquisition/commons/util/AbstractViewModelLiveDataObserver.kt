package com.quanerex.android.acquisition.commons.util

/**
 * Forwards each received value to the live data of the view model.
 */
internal class AbstractViewModelLiveDataObserver(
    private val model: AbstractViewModel
) : (ViewModelEvent?) -> Unit {

    override fun invoke(event: ViewModelEvent?) {
        // A null event is forwarded as well; nothing is filtered here.
        model.liveData.m(event)
    }
}
