package com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet

import android.view.Gravity
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.views.ImageContainerView
import java.util.Locale

object OnboardingSheetImageUtils {

    /**
     * Centra el contenedor de imagen (ImageContainerView) dentro de su padre.
     */
    fun centerImageContainer(view: ImageContainerView) {
        // Keeps existing LinearLayout params; any other param type is replaced by new params sized
        // from the view's current width and height.
        val params = view.layoutParams as? LinearLayout.LayoutParams ?: LinearLayout.LayoutParams(
            view.width,
            view.height
        )
        params.gravity = Gravity.CENTER
        view.layoutParams = params
    }

    /**
     * Convierte size_* en un float para ImageContainerView cuando el tipo es IMAGE.
     * Si no aplica, retorna null.
     */
    fun parseImageSize(value: String?, type: String?): Float? {
        if (value.isNullOrBlank()) return null
        val computedType = type?.uppercase(Locale.ROOT)
        val isImageType = computedType == "IMAGE".uppercase(Locale.ROOT)
        // Example: type "image" with value " Size_24 " gives 24f. "size_", "size_x" or a type
        // other than image gives null.
        return when {
            !isImageType -> null
            else -> value.lowercase(Locale.ROOT).trim()
                .takeIf { it.startsWith("size_") && it.length > 5 }
                ?.removePrefix("size_")
                ?.toFloatOrNull()
        }
    }
}
