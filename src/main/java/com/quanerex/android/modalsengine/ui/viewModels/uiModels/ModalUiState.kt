/*
 * Holds the modal screen state as a nullable FujiViewState wrapping the full modal domain.
 */
package com.quanerex.android.modalsengine.ui.viewModels.uiModels

import com.quanerex.android.modalsengine.model.FullModalDomain
import com.quanerex.android.mp3.components.view.FujiViewState

data class ModalUiState(
    val modalDomain: FujiViewState<FullModalDomain>?
)
