/*
 * Gathers everything the Pix limits screen shows: the required shared UiModel, configs, a main
 * button, and optional increase, decrease and emptied confirmation modals. It is a plain class, so
 * instances compare by identity.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.model

import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.entities.ui.UiModel

internal class PixLimitsUiModel(
    val uiModel: UiModel,
    val configs: ConfigsUiModel? = null,
    val buttonAction: ItemAction? = null,
    val confirmationModal: PixLimitsConfirmationModal? = null,
    val confirmationModalDecrease: PixLimitsConfirmationModal? = null,
    val confirmationModalEmptied: PixLimitsConfirmationModal? = null,
)
