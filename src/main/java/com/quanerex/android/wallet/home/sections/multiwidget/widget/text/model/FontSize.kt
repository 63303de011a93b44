package com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyleBodyL
import com.quanerex.android.andesui.textview.style.AndesTextViewStyleBodyM
import com.quanerex.android.andesui.textview.style.AndesTextViewStyleBodyS
import com.quanerex.android.andesui.textview.style.AndesTextViewStyleBodyXS

/**
 * Parsed by FontSizeDeserializer: case is ignored and unknown names fall back to BODYS.
 */
@JsonAdapter(FontSizeDeserializer::class)
enum class FontSize {
    BODYXS, BODYS, BODYM, BODYL;

    /**
     * Maps each size to its Andes body text style.
     */
    fun invoke(): AndesTextViewStyle = when(this) {
        BODYXS -> AndesTextViewStyleBodyXS
        BODYS -> AndesTextViewStyleBodyS
        BODYM -> AndesTextViewStyleBodyM
        BODYL -> AndesTextViewStyleBodyL
    }
}
