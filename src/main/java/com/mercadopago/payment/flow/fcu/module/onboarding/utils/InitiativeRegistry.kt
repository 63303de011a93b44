/*
 * Maps UIF initiative names to UifInitiative entries whose links open the KYC flow; three entries
 * are stored under their Uif nameValue, and any other name gets the seller mPOS entry.
 */
package com.mercadopago.payment.flow.fcu.module.onboarding.utils

import com.mercadopago.payment.flow.fcu.module.onboarding.Uif
import com.mercadopago.payment.flow.fcu.module.onboarding.UifInitiative

object InitiativeRegistry {
    private const val BASE_KYC = "mercadopago://kyc/"
    private const val COMMON_PARAMS_CALLBACK = "mercadopago://uif_callback"
    private const val COMMON_PARAMS = "landing=true&congrats=true&skip_success=true"
    private val inititivesHashMap = HashMap<String, UifInitiative>()
    private val CHO_OFF_PAYMENT_LINK = Uif.CHO_OFF_PAYMENT_UIF.let { uif ->
        UifInitiative(
            uif.nameValue, getCommonInitiativeDeepLink(uif.nameValue, "mercadopago%3A%2F%2Fhome")
        )
    }

    private val SELLER_MPOS = Uif.SELLER_MPOS_UIF.let { uif ->
        UifInitiative(
            uif.nameValue,
            getCommonInitiativeDeepLink(uif.nameValue, COMMON_PARAMS_CALLBACK)
        )
    }

    private val SELLER_QR_MPOS = Uif.SELLER_QR_MPOS_UIF.let { uif ->
        UifInitiative(
            uif.nameValue,
            getCommonInitiativeDeepLink(uif.nameValue, COMMON_PARAMS_CALLBACK)
        )
    }

    /**
     * Same instance as SELLER_MPOS, so a known seller mPOS id and an unknown id return the
     * identical object.
     */
    private val DEFAULT_INITIATIVE = SELLER_MPOS

    /**
     * Must stay below the entry properties: initializers and init blocks run in source order, so
     * if it were moved higher it would store uninitialized entries.
     */
    init {
        inititivesHashMap[Uif.CHO_OFF_PAYMENT_UIF.nameValue] = CHO_OFF_PAYMENT_LINK
        inititivesHashMap[Uif.SELLER_MPOS_UIF.nameValue] = DEFAULT_INITIATIVE
        inititivesHashMap[Uif.SELLER_QR_MPOS_UIF.nameValue] = SELLER_QR_MPOS
    }

    private fun getCommonInitiativeDeepLink(nameValue: String, callbackUrl: String): String {
        return "$BASE_KYC?initiative=$nameValue&$COMMON_PARAMS&callback=$callbackUrl"
    }

    // Unknown ids fall back to the seller mPOS initiative
    fun getInitiativeById(initiative: String) =
        inititivesHashMap[initiative] ?: DEFAULT_INITIATIVE
}
