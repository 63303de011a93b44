/*
 * Reports a modal as shown by passing its event data and experiments to the tracking utility.
 */
package com.quanerex.android.modalsengine.ui.composables.andesx

import com.quanerex.android.modalsengine.model.FullModalDomainAndes
import com.quanerex.android.modalsengine.utils.ModalTrackingUtils

internal suspend fun trackModalShown(modal: FullModalDomainAndes) {
    ModalTrackingUtils.trackEvent(modal.eventData, modal.experiments, null)
}
