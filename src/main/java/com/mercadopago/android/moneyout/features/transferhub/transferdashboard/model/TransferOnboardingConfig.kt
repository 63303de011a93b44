package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model

object TransferOnboardingConfig {
    var showOnboarding: Boolean = false
        private set
    var showPixFtu: Boolean = false
        private set
    /**
     * These flags are writable from outside and applyConfigs never touches them, so they survive
     * config reloads.
     */
    var onboardingAlreadyShown: Boolean = false
    var pixFtuAlreadyShown: Boolean = false

    /**
     * Lee los flags de la configuración y los guarda en memoria.
     * Los flags que no vienen en la configuración no se modifican.
     */
    @JvmStatic
    fun applyConfigs(configs: Map<String, String>) {
        // A flag turns true only for "true" in any letter case; any other present value turns it
        // off.
        configs["show_transfers_onboarding"]?.let { showOnboarding = it.toBoolean() }
        configs["show_pix_transfer_ftu"]?.let { showPixFtu = it.toBoolean() }
    }
}
