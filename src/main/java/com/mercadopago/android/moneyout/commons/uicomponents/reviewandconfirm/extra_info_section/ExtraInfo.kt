package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.extra_info_section

import android.text.Spanned
import androidx.annotation.Keep
import com.google.android.gms.internal.mlkit_vision_common.j7

@Keep
data class ExtraInfo (
    val icon: String?,
    val texts: List<String>?
) {
    // Joins the texts with line breaks and turns them into styled text
    val markdownTexts: Spanned?
        get() = texts?.let { j7.m(it.joinToString(LINE_JUMP)) }

    companion object {
        /**
         * HTML line-break tag put between texts, e.g. [a, b] becomes "a<br>b"; null texts make
         * markdownTexts null.
         */
        private const val LINE_JUMP = "<br>"
    }
}
