/*
 * Builds the h value for one assistant widget button. It pairs the AssistantWidgetActivity class
 * with three parameters: the button id, a widget id read from the deeplink, and the deeplink
 * itself, stored under widget_button_id, widget_id and widget_deeplink.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.utils

import android.net.Uri

import androidx.glance.action.c
import androidx.glance.action.d
import androidx.glance.action.h

import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.AssistantWidgetActivity

data class WidgetActionCreator(val widgetId: Int) {

    companion object {

        @JvmStatic
        fun createButtonAction(buttonId: String, deeplink: String): h {
            // The widget id travels in the deeplink's "from" query parameter
            val realWidgetId = try {
                val uri: Uri? = Uri.parse(deeplink)
                // For example, a deeplink ending in ?from=42 gives "42", while a missing parameter
                // or any parse exception leaves an empty string.
                uri?.getQueryParameter("from") ?: ""
            } catch (e: Exception) {
                ""
            }

            return h(
                AssistantWidgetActivity::class.java,
                d.a(
                    c.b(c.a("widget_button_id"), buttonId),
                    c.b(c.a("widget_id"), realWidgetId),
                    c.b(c.a("widget_deeplink"), deeplink)
                ),
                null
            )
        }
    }
}
