package com.quanerex.android.cash_rails.business_component.confirmationmodal.presentation.component

import com.quanerex.android.cash_rails.business_component.confirmationmodal.domain.model.ConfirmationModel
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

/**
 * Handles the logic when the confirmation modal is shown.
 *
 * Retrieves the tracking model from the [model] and invokes the [onShown] callback,
 * passing the associated [TrackDomain].
 *
 * @param onShown Callback invoked with the tracking model when the modal is shown.
 * @param model The [ConfirmationModel] containing tracking information.
 */
internal fun invokeOnShown(
    onShown: (TrackDomain) -> Unit,
    model: ConfirmationModel,
) = onShown(model.track())
