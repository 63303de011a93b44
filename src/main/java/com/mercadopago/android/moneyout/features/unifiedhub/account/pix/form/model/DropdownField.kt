/*
 * Holds one dropdown option: an id, its shown label, and a nullable selected flag that defaults to
 * false.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.model

import androidx.annotation.Keep

@Keep
data class DropdownField(var id: String, var label:String, var isSelect:Boolean? = false)
