/*
 * Pairs an id string with a PixFormFieldView; @Keep stops code shrinking from removing it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.model

import androidx.annotation.Keep

@Keep
data class FormAndesField(val id: String, val field: PixFormFieldView)
