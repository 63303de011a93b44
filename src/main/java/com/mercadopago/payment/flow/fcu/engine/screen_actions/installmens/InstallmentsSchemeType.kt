package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens

/**
 * The installments scheme of the seller's fee: which tooltip the installments screen shows and
 * whether PSJ promotions apply. Its name is stored in preferences ("user_profile_scheme_type") and
 * read back with valueOf.
 */
enum class InstallmentsSchemeType {
    GENERIC,
    PSJ,
    PSJ_SC,
    AHORA,
    PSJ_AHORA,
}
