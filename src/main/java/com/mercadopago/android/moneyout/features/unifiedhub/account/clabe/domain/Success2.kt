/*
 * Success marker holding the fetched FormResponse and an optional text map, null by default.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse

data class Success(val response: FormResponse, val texts: Map<String, String>? = null) : ClabeMarker
