/*
 * Defines the closed set of commands that a screen's state holder sends to the UI: start, show an
 * alert or a step animation, move on, open settings, or finish with a result.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.model

import com.mercadopago.android.isp.point.mpoc.tte.model.TteResult
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.BaseStep
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ResultScreenModel2

/**
 * Because the class is sealed, a when over these actions can cover every case without an else
 * branch.
 */
sealed class ScreenAction2 {

    data object Init : ScreenAction2()
    data class ShowAlert(
        val alertModel: ResultScreenModel2,
        val base: List<BaseStep>
    ) : ScreenAction2()

    data class Finish(val result: TteResult) : ScreenAction2()
    data class ShowAnimation(val base: List<BaseStep>, val text: String) : ScreenAction2()
    data object NextView : ScreenAction2()
    data class GoSettings(val action : String ) : ScreenAction2()
}
