/*
 * Data holder pairing a type string with a mutable HashMap of arbitrary values.
 */
package com.mercadopago.android.isp.point.softpos.sdk.domain.dto

import com.quanerex.android.commons.serialization.annotations.Model

import java.util.HashMap

@Model
internal data class Item(val type: String, val value: HashMap<String, Any>)
