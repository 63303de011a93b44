/*
 * Data model for a modal with a switch. Every property except isCloseableModal is nullable, so
 * consumers must handle an absent title, icon, steps, message, switch, buttons, close button or
 * tracks.
 */
package com.quanerex.android.cash_rails.ui_component.modalwithswitch.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

data class ModalWithSwitchAttrs(
    val title: String?,
    val icon: String?,
    val steps: List<StepAttrs>?,
    val message: MessageAttrs2?,
    val switch: SwitchAttrs?,
    val buttons: List<ButtonAttrs>?,
    val closeButton: ButtonAttrs?,
    val isCloseableModal: Boolean,
    val tracks: TrackAttrs?
)
