package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.model.ScreenAction
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.model.UiEvent
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.returndata.finishWithFlowResult
import kotlinx.coroutines.launch

internal fun LottieActivityHandlerImpl.preLoadLottieFromODR() {
    activity?.lifecycleScope?.launch {
        // toList() takes a copy, so later changes to listCompositions are not seen here; a null
        // view model leaves an empty list.
        animationSections = (viewModel as StatesViewModel?)?.listCompositions?.toList() ?: emptyList()
    }
}

internal fun LottieActivityHandlerImpl.setupObservable() {
    // Collection runs in the activity's lifecycle scope and stops when the activity is destroyed.
    // Because each action suspends in withStarted, actions are handled one at a time in emission
    // order.
    activity?.lifecycleScope?.launch {
        (viewModel as StatesViewModel?)?.uiAction?.collect { uiAction: ScreenAction ->
            // Each action is only handled once the activity is at least started
            activity?.lifecycle?.withStarted {
                when (uiAction) {
                    is ScreenAction.Init -> (viewModel as StatesViewModel?)?.dispatch(UiEvent.Cancel)
                    is ScreenAction.ShowAnimation ->
                        updateMessage(uiAction.message, uiAction.topBarVisibility)
                    is ScreenAction.ShowAlert -> {
                        showAlert(uiAction.state)
                        animateSections(uiAction.base)
                    }
                    is ScreenAction.Finish ->
                        activity?.finishWithFlowResult(result = uiAction.result)
                    is ScreenAction.NextView ->
                        navigateToNextView()
                    is ScreenAction.GoSettings -> {
                        // The request code is passed as the intent's action string.
                        activity?.startActivity(
                            Intent(uiAction.requestCode)
                        )
                    }
                }
            }
        }
    }
}
