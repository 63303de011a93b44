/*
 * Appends the fragment as plain text with appendText, with no spans and no click handling. The
 * link, style, listener and context parameters are all ignored. A null text appends nothing, and
 * an empty string is still passed through to appendText.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization

import android.content.Context
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder

class PlainTextStyle : TextFactory {
    override fun createText(
        spanner: CustomSpannableBuilder,
        text: String?,
        link: String?,
        style: TextStyle?,
        listener: TextClickListener?,
        context: Context) {

        if(text != null) { spanner.appendText(text) }
    }
}
