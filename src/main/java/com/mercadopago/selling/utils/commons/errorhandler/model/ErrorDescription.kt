/*
 * Lists the framework steps that can fail and maps each one to a fixed English label through
 * getStringValue. The when covers every constant with no else branch, so a new constant will not
 * compile until it is given a label.
 */
package com.mercadopago.selling.utils.commons.errorhandler.model

enum class ErrorDescription {
    UI_STATE,
    UI_EVENT,
    EXECUTE_PLUGINS,
    OUTPUT_STATE,
    DEEPLINK,
    SYSTEM_PROVIDER,
    FIRST_SYSTEM,
    SYSTEM_INJECTION,
    BACK,
    INITIALIZATION,
    QR_GENERATE,
    UNKNOWN;

    fun getStringValue() = when(this) {
        UI_STATE -> "UI State Failed"
        UI_EVENT -> "UI Event Failed"
        EXECUTE_PLUGINS -> "Execute Plugins Failed"
        OUTPUT_STATE -> "Output State Failed"
        DEEPLINK -> "Navigate to Deeplink Failed"
        SYSTEM_PROVIDER -> "Get System Provider Failed"
        FIRST_SYSTEM -> "Navigate to First System Failed"
        SYSTEM_INJECTION -> "System Injection Failed"
        BACK -> "Navigate to Back Failed"
        INITIALIZATION -> "Initialization Framework Failed"
        QR_GENERATE -> "QR Generate Failed"
        UNKNOWN -> "Without Information"
    }
}
