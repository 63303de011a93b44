package com.mercadopago.android.isp.point.softpos.mocks.dynamicfeature

/**
 * Enum containing all available dynamic feature error scenarios.
 * Each enum value represents a specific error state that can be useful for testing.
 */
enum class MockDynamicFeatureErrorOption(
    val label: String,
    val shortLabel: String,
    val errorCode: Int?
) {
    /**
     * SUCCESS alone has a null errorCode, so a null code means no failure. Every other option has
     * its own negative code and a four-letter short label.
     */
    SUCCESS("Success", "NONE", null),
    NETWORK_ERROR("Network Error", "NETW", -6),
    INSUFFICIENT_STORAGE("Insufficient Storage", "INSU", -10),
    PLAY_STORE_NOT_FOUND("Play Store Not Found", "PLAY", -14),
    APP_NOT_OWNED("App Not Owned (Unrecoverable)", "APNO", -15),
    API_NOT_AVAILABLE("API Not Available (Unrecoverable)", "APIN", -5),
    ACCESS_DENIED("Access Denied (Retry)", "ACCS", -7),
    SERVICE_DIED("Service Died (Retry)", "SERV", -9),
    INTERNAL_ERROR("Internal Error", "INTE", -100);
}
