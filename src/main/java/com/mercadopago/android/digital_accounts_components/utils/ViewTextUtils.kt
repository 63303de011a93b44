package com.mercadopago.android.digital_accounts_components.utils

/**
 * The view helpers ([ViewUtils]) under the name the review-and-confirm sections use.
 */
typealias ViewTextUtils = ViewUtils
