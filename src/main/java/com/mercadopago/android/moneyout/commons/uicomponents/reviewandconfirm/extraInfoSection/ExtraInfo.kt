/*
 * Carries an optional icon and text lines for an extra-info block. markdownTexts joins the lines
 * with <br> and converts them to Spanned on every read, giving null when texts is null.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.extraInfoSection

import android.text.Spanned
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.dialog.extensions.toSpannedFromMarkdown

@Keep
data class ExtraInfo(
    val icon: String?,
    val texts: List<String>?
) {
    companion object {
        private const val LINE_JUMP = "<br>"
    }

    val markdownTexts: Spanned? get() = texts?.joinToString(LINE_JUMP)?.toSpannedFromMarkdown()
}
