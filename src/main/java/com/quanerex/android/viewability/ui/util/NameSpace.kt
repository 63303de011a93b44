package com.quanerex.android.viewability.ui.util

/**
 * Which app the viewability SDK runs in. ViewabilityConfigurator hands it to FeatureFlagUtils (which
 * picks the trace flag by it) and its name to OmidObj.
 */
enum class NameSpace {
    MercadoLibre,
    MercadoPago
}
