package com.quanerex.android.melidata.utils

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * The accessibility settings a track's device info carries, under the names and buckets the app's
 * device information track uses: screen reader ("voice_over"), font size bucket ("font_scale") and
 * high text contrast ("high_contrast").
 */
class AccessibilityInfo private constructor() {

    fun getAccessibility(context: Context): Map<String, Any> {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        val voiceOver = accessibilityManager?.isTouchExplorationEnabled ?: false
        // Read by reflection: any failure, or a non-Boolean result, gives false.
        val highContrast = try {
            accessibilityManager?.let {
                it::class.java.getMethod("isHighTextContrastEnabled").invoke(it) as? Boolean
            } ?: false
        } catch (exception: Exception) {
            false
        }
        val fontScale = context.resources.configuration.fontScale.toDouble()
        val fontSize = when {
            fontScale <= 0.7 -> "xsmall"
            fontScale <= 0.9 -> "small"
            fontScale <= 1.1 -> "medium"
            fontScale <= 1.3 -> "large"
            fontScale <= 1.5 -> "xlarge"
            fontScale <= 1.7 -> "xxlarge"
            fontScale > 1.7 -> "xxxlarge"
            else -> "undefined"
        }
        return mapOf(
            "voice_over" to voiceOver,
            "font_scale" to fontSize,
            "high_contrast" to highContrast
        )
    }

    companion object {
        @JvmField
        val accessibilityInfo = AccessibilityInfo()
    }
}
