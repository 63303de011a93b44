/*
 * Lets a TextView set its typeface from an optional font name, which FontTypeface.findFont
 * resolves using the given context.
 */
@file:JvmName("FontUtils")

package com.quanerex.android.advertising.cards.utils

import android.content.Context
import android.widget.TextView
import com.quanerex.android.advertising.cards.models.styles.FontTypeface

fun TextView.applyFont(context: Context, fontName: String?) {
    typeface = FontTypeface.findFont(context, fontName)
}
