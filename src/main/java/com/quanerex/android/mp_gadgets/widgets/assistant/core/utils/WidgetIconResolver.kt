/*
 * Maps an icon name to a drawable resource id for the assistant widget. It picks a dark-mode table
 * or a default table from the night-mode bits of the context's configuration. Each lookup builds
 * its table afresh. Any name missing from the chosen table resolves to a fixed fallback drawable,
 * so callers always get an id back.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.utils

import android.content.Context
import android.content.res.Configuration
import com.quanerex.android.andesui.AndesDrawableIds
import com.quanerex.android.mp_gadgets.gadgets.Drawables

/**
 * Holds no state, so the same name and configuration always give the same id.
 */
object WidgetIconResolver {

    fun getIconResource(iconName: String, context: Context?): Int {
        val defaultIconResId = AndesDrawableIds.andes_ui_to_agree_32
        // Infix and binds tighter than ==, so uiMode is masked before the comparison, and a null
        // context gives 0 and so the default table. For example, UI_MODE_NIGHT_YES combined with
        // UI_MODE_TYPE_NORMAL masks down to UI_MODE_NIGHT_YES, which selects the dark icons.
        val isDarkMode = (context?.resources?.configuration?.uiMode ?: 0) and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        val iconMap = if (isDarkMode) {
            getDarkModeIcons()
        } else {
            getDefaultModeIcons()
        }

        // The lookup is exact and case-sensitive, so DYNAMIC_SHORTCUT_PIX_INLINE or an empty name
        // misses and returns the agree icon.
        return iconMap[iconName] ?: defaultIconResId
    }

    private fun getDefaultModeIcons(): Map<String, Int> {
        return mapOf(
            "dynamic_shortcut_transferir_inline" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_transferir_andes_x,
            "dynamic_shortcut_delivery_inline" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_delivery,
            "dynamic_shortcut_qr_code_inline" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_codigo_qr_andes_x,
            "dynamic_shortcut_pix_inline" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_pix_andes_x,
            "dynamic_shortcut_subte_qr_inline" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_subte_qr,
            "mercadopago" to Drawables.mp_gadgets_gadgets_ic_mercadopago_logo,
            "dynamic_shortcut_camera_black_inline" to Drawables.mp_gadgets_gadgets_ic_camera,
            "dynamic_shortcut_picture_black_inline" to Drawables.mp_gadgets_gadgets_ic_picture,
            "dynamic_shortcut_file_black_inline" to Drawables.mp_gadgets_gadgets_ic_file,
            "dynamic_shortcut_microphone_black_inline" to Drawables.mp_gadgets_gadgets_ic_microphone,
            "dynamic_shortcut_assistent_fill" to Drawables.mp_gadgets_gadgets_ic_iastar
        )
    }

    /**
     * Must keep the same keys as getDefaultModeIcons, or a name would resolve in one mode but fall
     * back to the default icon in the other.
     */
    private fun getDarkModeIcons(): Map<String, Int> {
        return mapOf(
            "dynamic_shortcut_transferir_inline" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_transferir_andes_x,
            "dynamic_shortcut_delivery_inline" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_delivery,
            "dynamic_shortcut_qr_code_inline" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_codigo_qr_andes_x,
            "dynamic_shortcut_pix_inline" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_pix_andes_x,
            "dynamic_shortcut_subte_qr_inline" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_subte_qr,
            "mercadopago" to Drawables.mp_gadgets_gadgets_ic_mercadopago_logo,
            "dynamic_shortcut_camera_black_inline" to Drawables.mp_gadgets_gadgets_ic_camera,
            "dynamic_shortcut_picture_black_inline" to Drawables.mp_gadgets_gadgets_ic_picture,
            "dynamic_shortcut_file_black_inline" to Drawables.mp_gadgets_gadgets_ic_file,
            "dynamic_shortcut_microphone_black_inline" to Drawables.mp_gadgets_gadgets_ic_microphone,
            "dynamic_shortcut_assistent_fill" to Drawables.mp_gadgets_gadgets_ic_iastar
        )
    }
}
