/*
 * Sets uiActionFlow to the given action; the previous value is ignored, so the update always ends
 * with exactly this action.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.model.ScreenAction2
import kotlinx.coroutines.flow.update

internal suspend fun LottieViewModelImpl.updateUiAction(action: ScreenAction2) {
    uiActionFlow.update {
        action
    }
}
