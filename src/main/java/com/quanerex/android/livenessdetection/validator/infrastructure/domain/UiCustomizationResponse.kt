/*
 * Holds the two parts of a UI customization response: initialization and customization.
 */
package com.quanerex.android.livenessdetection.validator.infrastructure.domain

data class UiCustomizationResponse(
    val initialization: UiInitialization,
    val customization: UiCustomization2
)
