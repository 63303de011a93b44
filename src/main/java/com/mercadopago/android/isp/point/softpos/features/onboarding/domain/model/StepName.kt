/*
 * Gives each onboarding step constant a string name, which is spelled in camel case unlike the
 * constant's own name(), so the string must be read from stepName.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.domain.model

enum class StepName(val stepName: String) {
    DOWNLOAD_DYNAMIC_FEATURE("DownloadDynamicFeature"),
    INITIALIZE_PAYMENT_CONFIGURATION("InitializePaymentConfiguration"),
    SOFTPOS_INITIATIVE("SoftposInitiative"),
    /**
     * Unlike the others, this string keeps NFC in capitals.
     */
    NFC_VALIDATION("NFCValidation"),
    DEV_MODE_VALIDATION("DevModeValidation"),
    INIT_ONBOARDING_CONFIG("InitOnboardingConfig"),
    TRAFFIC_DATA("TrafficData"),
    FETCH_AMOUNT_LIMITS("FetchAmountLimits"),
    SECURITY_CAPABILITIES_VALIDATION("SecurityCapabilitiesValidation"),
    SAVE_TRAFFIC_DATA("SaveTrafficData")
}
