/*
 * Calling a weight constant as a function returns its text weight style; for example,
 * FontWeight.SEMIBOLD() gives Semibold. Gson parses this enum with FontWeightDeserializer.
 */
package com.quanerex.android.multiwidget.widgets.text.model

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle

@JsonAdapter(FontWeightDeserializer::class)
enum class FontWeight {
    REGULAR {
        override fun invoke(): AndesFontWeightStyle.Regular = AndesFontWeightStyle.Regular

    },
    SEMIBOLD {
        override fun invoke(): AndesFontWeightStyle.Semibold = AndesFontWeightStyle.Semibold

    };

    abstract operator fun invoke(): AndesFontWeightStyle

    companion object
}
