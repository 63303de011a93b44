package com.quanerex.android.mp_home.modal.presentation.ui

import com.quanerex.android.mp.analytics.core.AnalyticsTrackingFacade
import com.quanerex.android.mp.toolkit.interfaces.TrackingFacade
import com.quanerex.android.mp_home.modal.domain.model.ModalDomainAndes

/**
 * Sends modal tracking event.
 */
internal fun trackModal(trackingFacade: TrackingFacade, modalDomainAndes: ModalDomainAndes) {
    (trackingFacade as AnalyticsTrackingFacade).trackEvent(
        "/merchengine/modal",
        modalDomainAndes.getTrackingData()
    )
}
