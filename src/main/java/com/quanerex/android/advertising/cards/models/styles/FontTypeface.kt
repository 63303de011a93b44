package com.quanerex.android.advertising.cards.models.styles

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface

import androidx.annotation.Keep

import com.google.android.gms.internal.mlkit_vision_face.F0
import com.quanerex.android.advertising.cards.FontResources

@Keep
object FontTypeface {
    private const val REGULAR = "REGULAR"
    private const val SEMIBOLD = "SEMIBOLD"

    @SuppressLint("ResourceType")
    fun findFont(context: Context, stringType: String?): Typeface = when (stringType) {
        REGULAR -> {
            F0.a(
                context,
                FontResources.andes_font_regular,
                Typeface.DEFAULT
            )
        }
        SEMIBOLD -> {
            F0.a(
                context,
                FontResources.andes_font_semibold,
                Typeface.DEFAULT
            )
        }
        else -> {
            // A null or unknown type gets the same arguments as REGULAR.
            F0.a(
                context,
                FontResources.andes_font_regular,
                Typeface.DEFAULT
            )
        }
    }
}
