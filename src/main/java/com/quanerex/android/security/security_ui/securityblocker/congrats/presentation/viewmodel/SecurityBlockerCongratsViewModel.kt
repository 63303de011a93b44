/*
 * Keeps the congrats screen state in a StateFlow and changes one group of fields per call. Each
 * update copies the current state atomically, so callers read uiState and may call the update
 * methods in any order.
 */
package com.quanerex.android.security.security_ui.securityblocker.congrats.presentation.viewmodel

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.ViewModel
import com.quanerex.android.security.security_ui.securityblocker.congrats.presentation.state.SecurityBlockerCongratsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SecurityBlockerCongratsViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(SecurityBlockerCongratsState())
    val uiState: StateFlow<SecurityBlockerCongratsState> = _uiState.asStateFlow()

    fun updateImage(imageVector: ImageVector) {
        _uiState.update { it.copy(imageVector = imageVector) }
    }

    fun updateTitle(titleResId: Int) {
        _uiState.update { it.copy(titleResId = titleResId) }
    }

    /**
     * Showing is forced off when the id is null: updateDescription(null) leaves showDescription
     * false even though show defaults to true.
     */
    fun updateDescription(descriptionResId: Int?, show: Boolean = true) {
        _uiState.update { 
            it.copy(
                descriptionResId = descriptionResId,
                showDescription = show && descriptionResId != null
            )
        }
    }

    /**
     * Keeps descriptionResId and changes only the visibility flag.
     */
    fun hideDescription() {
        _uiState.update { it.copy(showDescription = false) }
    }
}
