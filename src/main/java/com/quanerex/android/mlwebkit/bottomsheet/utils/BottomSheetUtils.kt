/*
 * Turns a parsed size into a sheet height percentage from 1 to 100, with 60 as the default, and
 * checks whether a URI string resolves to an installed activity.
 */
package com.quanerex.android.mlwebkit.bottomsheet.utils

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_face.r0
import com.quanerex.android.commons.utils.intent.SafeIntent
import kotlin.math.roundToInt

internal object BottomSheetUtils {

    private const val DEFAULT_PERCENTAGE = 60

    fun resolveSize(cleanAddress: AddressHandler?, context: Context): Int {
        return when (cleanAddress?.unit) {
            // A null handler also lands here; it stringifies to "null", which fails to parse and
            // so yields the default of 60.
            SizeUnit.PERCENT, null -> {
                cleanAddress?.value.toString().parsePercentage()
            }
            SizeUnit.PIXEL -> {
                // Pixel sizes are converted into a percentage of the visible window height
                val windowHeight = WindowUtils.getWindowHeight(context)
                val ratio = if (windowHeight > 0) {
                    // For example, 300 at density 2 gives 600 px, which is 50 percent of a 1200 px
                    // window.
                    val px = (cleanAddress.value * Resources.getSystem().displayMetrics.density).roundToInt()
                    ((px * 100).toDouble() / windowHeight.toDouble()).roundToInt()
                } else {
                    // A zero or negative height gives a ratio of 0, which parsePercentage maps to
                    // 60.
                    0
                }
                ratio.toString().parsePercentage()
            }
        }
    }

    fun Int?.parsePercentage(): Int {
        return this?.let {
            // Values above 100 are clamped to 100; zero, negative or null values become 60.
            if (it in 1..100) {
                it
            } else if (it > 100) 100 else null
        } ?: DEFAULT_PERCENTAGE
    }

    fun String?.parsePercentage(): Int {
        return this?.toIntOrNull().parsePercentage()
    }

    fun canResolveUri(context: Context, uri: String?): Boolean {
        if (uri.isNullOrEmpty()) return false
        val parsedUri = Uri.parse(uri)

        return if (r0.a(parsedUri)) {
            val intent = SafeIntent(context, parsedUri)
            val resolveInfo = context.packageManager.queryIntentActivities(intent, 0x00010000)
            resolveInfo.isNotEmpty()
        } else {
            false
        }
    }
}
