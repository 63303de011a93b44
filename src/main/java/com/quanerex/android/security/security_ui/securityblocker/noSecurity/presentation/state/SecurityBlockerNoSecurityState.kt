package com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.state

import com.quanerex.android.security.security_ui.StringResourceIds

/**
 * Estado de la pantalla SecurityBlocker NoSecurity
 *
 * Ventajas de usar Data Class:
 * 1. ✅ Inmutable: No puede cambiar directamente
 * 2. ✅ Type-safe: copy() genera nuevo objeto automáticamente
 * 3. ✅ Equals/HashCode: Compose sabe cuándo recomponer
 * 4. ✅ toString(): Debugging fácil
 */
data class SecurityBlockerNoSecurityState(
    /**
     * Clave ODR de la imagen a mostrar
     */
    val imageOdrKey: String = "",

    /**
     * ID del string para el título principal
     * En Compose: stringResource(id = uiState.titleResId)
     */
    val titleResId: Int = StringResourceIds.security_ui_new_device_without_security_title,

    /**
     * ID del string para la descripción
     * En Compose: stringResource(id = uiState.descriptionResId, *uiState.descriptionFormatArgs)
     */
    val descriptionResId: Int = StringResourceIds.security_ui_new_device_without_security_description,

    /**
     * Argumentos para formatear la descripción
     */
    val descriptionFormatArgs: List<String> = emptyList(),

    /**
     * Controla visibilidad de la descripción
     * En Compose: if (uiState.showDescription) { Text(...) }
     */
    val showDescription: Boolean = true,

    /**
     * Botón principal
     */
    val showPrimaryButton: Boolean = true,
    val primaryButtonTextResId: Int = StringResourceIds.security_ui_new_device_without_security_button,

    /**
     * Botón secundario
     */
    val showSecondaryButton: Boolean = false,
    val secondaryButtonText: String = "",

    /**
     * Botón informativo
     */
    val showInfoButton: Boolean = false,
    val infoButtonTextResId: Int = StringResourceIds.security_ui_onboarding_without_why_title,

    /**
     * Controla si se debe ocultar/cerrar
     */
    val showDismiss: Boolean = false
)
