package com.quanerex.android.regulations.ifpe.presentation.ui.ifpe.udf

import com.quanerex.android.regulations.ifpe.models.RegulationsData

/**
 * Class which represents the possible side effects of the regulations flow.
 */
internal sealed class RegulationsSideEffect {

    /**
     * Carries no data, so every emission is the same instance and equal to the previous one.
     */
    object OnCloseSideEffect : RegulationsSideEffect()

    /**
     * Side effect triggered when a redirect should be performed because of a fall back.
     * @property regulationsData the base data needed.
     */
    data class OnFallBackRedirectSideEffect(
        val regulationsData: RegulationsData,
    ) : RegulationsSideEffect()

    /**
     * Side effect triggered when a redirect to the given deeplink should be performed.
     * @property deepLink the deeplink to redirect to.
     */
    data class OnRedirectToDeeplinkSideEffect(
        val deepLink: String?,
    ) : RegulationsSideEffect()

    /**
     * Only its type separates it from OnCloseSideEffect, since neither holds data.
     */
    object OnFinishSideEffect : RegulationsSideEffect()
}
