package com.quanerex.android.regulations.ifpe.presentation.ui.ifpe.udf

import com.quanerex.android.regulations.ifpe.models.RegulationsData

/**
 * Class which represents the possible events of the regulations flow.
 */
internal sealed class RegulationsEvent {

    /**
     * Events without data are single objects, so they are matched only by type.
     */
    object OnRotationEvent : RegulationsEvent()

    /**
     * Event triggered to notify that the banner was created.
     * @property regulationsData the data needed for showing the banner.
     */
    data class OnCreateBannerEvent(
        val regulationsData: RegulationsData
    ) : RegulationsEvent()

    /**
     * Event triggered to notify a failure in the banner transition.
     */
    data class OnFailureBannerTransitionEvent(
        val frictionType: String
    ) : RegulationsEvent()

    object OnCloseEvent : RegulationsEvent()

    /**
     * Event triggered to notify the redirect to the deeplink.
     */
    data class OnRedirectDeeplinkEvent(
        val screenDuration: Int
    ) : RegulationsEvent()

    object OnPauseEvent : RegulationsEvent()
}
