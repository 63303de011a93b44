package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * PrintButtonModel is the data class that holds the data for the print button.
 * @property icon the icon of the button
 * @property title the title of the button
 * @property stateFlow the state flow of the button
 * @property lifecycleOwner The lifecycleOwner for the buttons
 */
data class PrintButtonModel(val icon: Int, val title: String, val lifecycleOwner: LifecycleOwner, val stateFlow: Flow<Boolean>? = null)
