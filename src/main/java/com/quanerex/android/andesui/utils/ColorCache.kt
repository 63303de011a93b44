package com.quanerex.android.andesui.utils

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/**
 * The colours that [ColorTokenResolver.getCachedColor] has resolved, by token id ("andes-color-fill-brand").
 * [resolver] turns a token id into a colour (null for an unknown id); only found colours are kept,
 * and only while [isCacheEnabled].
 */
internal class ColorCache(
    val resolver: (Context, String) -> Int? = { context, id -> ColorTokenResolver.mapColorToken(context, id) },
    val isCacheEnabled: Boolean = true,
) {
    val colors: MutableMap<String, Int> = ConcurrentHashMap()
}
