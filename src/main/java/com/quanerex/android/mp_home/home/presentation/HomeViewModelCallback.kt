/*
 * Adapts one single-argument callback to a HomeViewModel handler picked by the fixed mode, casting
 * the value to that handler's expected type.
 */
package com.quanerex.android.mp_home.home.presentation

// Routes a single callback value to the view-model handler selected by mode
class HomeViewModelCallback(
    private val viewModel: HomeViewModel,
    private val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        // Any mode other than 0, 1 or 2 opens a bottom sheet, and a value of the wrong type throws
        // ClassCastException.
        when (mode) {
            0 -> HomeViewModel.onConfirmModalDismissedError(viewModel, p0 as Throwable)
            1 -> HomeViewModel.onHandleEventState(viewModel, p0 as HomeUiState)
            2 -> HomeViewModel.onConfirmInstantActionSeenError(viewModel, p0 as Throwable)
            else -> viewModel.handleEvent(HomeEvent.OpenBottomSheet(p0 as String))
        }
    }
}
