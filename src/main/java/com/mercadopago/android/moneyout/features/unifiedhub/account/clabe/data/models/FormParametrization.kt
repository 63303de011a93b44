/*
 * Settings that switch form behaviour on or off and supply its labels and helper texts.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.models

/**
 * Defaults turn every flag off, leave texts empty and faqDeeplink null.
 */
data class FormParametrization(
    var isBankListEnabled: Boolean = false,
    var conceptLabel: String = "",
    var conceptHelper: String = "",
    var isConceptRequired: Boolean = false,
    var referenceLabel: String = "",
    var referenceHelper: String = "",
    var isReferenceRequired: Boolean = false,
    var isValidateBinClabeEnable: Boolean = false,
    var faqDeeplink: String? = null,
    var isHiddenContainerInfoBank: Boolean = false
)
