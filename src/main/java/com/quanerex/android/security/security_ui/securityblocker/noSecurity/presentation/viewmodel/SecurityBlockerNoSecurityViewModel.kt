package com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.state.SecurityBlockerNoSecurityState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel para la pantalla SecurityBlocker NoSecurity
 *
 * Patrón MVVM con StateFlow:
 * 1. La UI (Composable) observa el StateFlow
 * 2. Cualquier cambio en _uiState automáticamente actualiza la UI
 *
 * Ejemplo en Compose: _uiState.update { it.copy(showDescription = false) }
 */
class SecurityBlockerNoSecurityViewModel : ViewModel() {

    /**
     * MutableStateFlow: Estado mutable interno
     * - Solo el ViewModel puede modificarlo
     */
    private val _uiState = MutableStateFlow(SecurityBlockerNoSecurityState())

    /**
     * StateFlow: Estado público inmutable
     * - La UI solo puede leer, no modificar
     */
    val uiState: StateFlow<SecurityBlockerNoSecurityState> = _uiState.asStateFlow()

    /**
     * Actualiza el título de la pantalla
     */
    fun updateTitle(titleResId: Int) {
        // update retries its lambda if another update lands first, so the lambda must stay free of
        // side effects. StateFlow skips a state equal to the current one, so setting an unchanged
        // value emits nothing.
        _uiState.update { it.copy(titleResId = titleResId) }
    }

    /**
     * Actualiza la descripción, sus argumentos de formato y su visibilidad
     */
    fun updateDescription(
        @StringRes descriptionResId: Int,
        formatArgs: List<String> = emptyList(),
        show: Boolean = true
    ) {
        // One update sets the id, arguments and visibility together, so collectors never see a new
        // id with the old arguments. With the defaults, passing only an id clears earlier
        // arguments and shows the description again.
        _uiState.update {
            it.copy(
                descriptionResId = descriptionResId,
                descriptionFormatArgs = formatArgs,
                showDescription = show
            )
        }
    }

    /**
     * Muestra/oculta el botón principal
     */
    fun showPrimaryButton(show: Boolean) {
        _uiState.update { it.copy(showPrimaryButton = show) }
    }

    /**
     * Actualiza el texto del botón principal
     */
    fun updatePrimaryButton(@StringRes textResId: Int) {
        _uiState.update { it.copy(primaryButtonTextResId = textResId) }
    }

    /**
     * Muestra el botón secundario con el texto indicado
     */
    fun showSecondaryButton(text: String) {
        _uiState.update {
            it.copy(
                showSecondaryButton = true,
                secondaryButtonText = text
            )
        }
    }

    /**
     * Oculta el botón secundario
     */
    fun hideSecondaryButton() {
        // Only the flag changes; the old text stays in the state, and showSecondaryButton always
        // supplies new text.
        _uiState.update { it.copy(showSecondaryButton = false) }
    }

    /**
     * Muestra el botón informativo
     */
    fun showInfoButton(@StringRes textResId: Int) {
        _uiState.update {
            it.copy(
                showInfoButton = true,
                infoButtonTextResId = textResId
            )
        }
    }

    /**
     * Oculta el botón informativo
     */
    fun hideInfoButton() {
        // The text id is kept, and showInfoButton always replaces it.
        _uiState.update { it.copy(showInfoButton = false) }
    }

    /**
     * Actualiza la imagen
     */
    fun updateImage(odrKey: String) {
        _uiState.update { it.copy(imageOdrKey = odrKey) }
    }

    /**
     * Controla el cierre de la pantalla
     */
    fun showDismiss(show: Boolean) {
        _uiState.update { it.copy(showDismiss = show) }
    }

}
