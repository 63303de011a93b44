package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens

import com.mercadopago.payment.flow.fcu.core.vo.UserProfileFee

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
    PSJ_AHORA;

    companion object {
        /**
         * The scheme of the profile's fee. Each fee field is active when it holds a value other
         * than "false" or "0"; a PSJ field holding "PSJ_SC" picks that variant. PSJ together with
         * Ahora is PSJ_AHORA, and neither is GENERIC.
         */
        @JvmStatic
        fun fromFee(fee: UserProfileFee): InstallmentsSchemeType {
            val ahoraActive = fee.schemaAhoraActive.isActiveFlag()
            val psjScheme = when {
                fee.schemaPsjActive.equals(PSJ_SC.name, ignoreCase = true) -> PSJ_SC
                fee.schemaPsjActive.isActiveFlag() -> PSJ
                else -> null
            }
            return when {
                psjScheme != null && ahoraActive -> PSJ_AHORA
                ahoraActive -> AHORA
                psjScheme != null -> psjScheme
                else -> GENERIC
            }
        }

        private fun String?.isActiveFlag(): Boolean =
            !isNullOrBlank() && !equals("false", ignoreCase = true) && this != "0"
    }
}
