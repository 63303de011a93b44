package com.quanerex.android.da_ops_management.core.features.limits.presentation.setup

import androidx.core.view.get
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ButtonApiModel

class LimitsSetupButtonHandler(
    private val fragment: LimitsSetupFragment,
    private val mode: Int
) : Function1<Any?, Unit> {

    // Mode 0 handles a button click by redirecting to its deeplink; any other mode toggles the first button.
    override fun invoke(value: Any?) {
        // Mode 0 expects a ButtonApiModel and other modes a Boolean; any other type throws on the
        // cast.
        when(mode) {
            // A null deeplink is sent as an empty string.
            0 -> fragment.emitUiEvent(
                LimitsSetupUiEvent.EmptyStateRedirectUiEvent(
                    (value as ButtonApiModel).deeplink.orEmpty()
                )
            )

            else -> fragment.binding?.buttonGroup?.get(0)?.isEnabled = value as Boolean
        }
    }
}
