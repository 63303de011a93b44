/*
 * Builds the screen-reader text for an offline payment method row from its model, its position and
 * its selected flag. Rows with neither a description nor a detail read only the lowercased title,
 * and from API 28 they are marked non-clickable. Other rows become context-clickable and read a
 * composed sentence that ends in a selection counter.
 */
package com.mercadopago.android.px.internal.accessibility

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.media.w
import com.google.android.gms.internal.mlkit_vision_face.O3
import com.mercadopago.android.px.StringResources
import com.mercadopago.android.px.internal.features.one_tap.offline_methods.OfflineMethod
import java.util.Locale

class OfflineMethodAccessibilityDelegate(
    private val model: OfflineMethod,
    private val position: Int,
    private val selected: Boolean
) : View.AccessibilityDelegate() {

    /**
     * Recomputed on every read, using the device's default locale for lowercasing.
     */
    private val lowerCaseMessage: String
        get() = with(model.title.message) {
            toLowerCase(Locale.getDefault())
        }

    public override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        if (model.description == null && model.detail == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                w.o(host)
                host.isClickable = false
            }
            host.contentDescription = lowerCaseMessage
        } else {
            host.isContextClickable = true

            val context = host.context

            // The parts are joined with no added separator, so the list supplies its own commas
            // and spaces. A null description message becomes one space, and index 2 with position
            // 5 ends as "<selection button> 2 <divider> 5".
            host.contentDescription = mutableListOf(
                O3.a(context, selected),
                ", ",
                lowerCaseMessage,
                ", ",
                with(model) {
                    (if (description?.message == null) " " else requireNotNull(description).message) + "\n"
                },
                "${context.getString(StringResources.px_accessibility_selection_button)} ",
                "${model.index} ${context.getString(StringResources. px_accessibility_divider)} $position"
            ).joinToString("")
        }
    }
}
