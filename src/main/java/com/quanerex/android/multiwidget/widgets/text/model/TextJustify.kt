/*
 * Calling a value as a function returns an Android Layout justification mode; for example,
 * JUSTIFIED() gives JUSTIFICATION_MODE_INTER_WORD. Gson parses this enum with
 * TextJustifyDeserializer.
 */
package com.quanerex.android.multiwidget.widgets.text.model

import android.annotation.SuppressLint
import android.text.Layout
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(TextJustifyDeserializer::class)
enum class TextJustify {
    JUSTIFIED {
        @SuppressLint("InlinedApi")
        override fun invoke(): Int = Layout.JUSTIFICATION_MODE_INTER_WORD
    },
    NONE {
        @SuppressLint("InlinedApi")
        override fun invoke(): Int = Layout.JUSTIFICATION_MODE_NONE
    };

    abstract operator fun invoke(): Int

    companion object
}
