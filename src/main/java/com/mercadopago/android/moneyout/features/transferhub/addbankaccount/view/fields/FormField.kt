/*
 * Pairs a string id with a FieldView, through which callers read and set an input's text, length
 * limit, error, hint and prefix.
 */
package com.mercadopago.android.moneyout.features.transferhub.addbankaccount.view.fields

import android.support.annotation.Keep

@Keep
data class FormField(val id: String, val field: FieldView) {

    interface FieldView {

        fun getText(): String

        fun setText(text: String)

        fun setMaxLength(maxLength: Int)

        fun clear()

        fun setError(error: String)

        fun setHint(hint: String)

        fun setPrefix(prefix: String)
    }
}
