package com.mercadopago.selling.developer.settings.presentation.ui

/** Represents UI events spawned by the user interacting with the UI components */
enum class DeveloperSettingsUiEvent {
    /**
     * Only event value; the trailing comma is allowed in Kotlin enums.
     */
    ON_GENERATE_LOGS, 
}
