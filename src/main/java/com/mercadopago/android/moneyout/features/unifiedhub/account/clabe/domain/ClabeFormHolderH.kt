/*
 * Holds a caller-supplied ClabeFormRepository, exposed as a public read-only property with no
 * default.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.repository.ClabeFormRepository

class ClabeFormHolderH(val clabeFormRepository: ClabeFormRepository)
