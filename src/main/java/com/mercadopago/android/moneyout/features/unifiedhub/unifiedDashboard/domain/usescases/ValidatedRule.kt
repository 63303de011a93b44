/*
 * Pairs an optional, mutable Header rule with a mutable validity flag that starts false.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header

data class ValidatedRule(var rule: Header.Rules? = null, var isValid: Boolean = false)
