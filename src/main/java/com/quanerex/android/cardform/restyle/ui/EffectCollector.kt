/*
 * Maps each navigation effect from the view model onto the Compose state that CardFormView owns.
 * One instance is created per collection and holds that state, so every change it makes shows up
 * in the screen's next recomposition.
 */
package com.quanerex.android.cardform.restyle.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.quanerex.android.cardform.presentation.model.ErrorState
import com.quanerex.android.cardform.restyle.viewmodel.CardFormNavigationEvent
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarState
import kotlinx.coroutines.flow.FlowCollector

/** Applies view-model effects to the pager, the snackbar and the loading flag. */
class EffectCollector(
    private val currentInputIndex: MutableState<Int>,
    private val pagerState: PagerState,
    private val snackBarError: MutableState<ErrorState>,
    private val snackBarHostState: FujiSnackBarState,
    private val loading: MutableState<Boolean>
) : FlowCollector<CardFormNavigationEvent> {

    /**
     * Effects are handled one at a time on the collecting coroutine, so a suspending scroll delays
     * the next effect; any other event type is ignored.
     */
    override suspend fun emit(value: CardFormNavigationEvent) {
        when (value) {
            is CardFormNavigationEvent.NavigateToPosition -> {
                // The index is set before the suspending scroll, so the new page appears with its
                // input already selected.
                currentInputIndex.value = value.input
                pagerState.scrollToPage(value.page)
            }

            is CardFormNavigationEvent.ShowSnackbarError -> {
                // Errors with showError false are dropped and leave the previous error and
                // snackbar alone.
                if (value.uiError.showError) {
                    // The error is stored before show so the label shows the new message.
                    snackBarError.value = value.uiError
                    snackBarHostState.show()
                }
            }

            is CardFormNavigationEvent.StartNavigation -> {
                // Loading is a plain flag with no count, so one CloseNavigation clears it after
                // any number of StartNavigation effects.
                loading.value = true
            }

            is CardFormNavigationEvent.CloseNavigation -> {
                loading.value = false
            }

            else -> {}
        }
    }
}
