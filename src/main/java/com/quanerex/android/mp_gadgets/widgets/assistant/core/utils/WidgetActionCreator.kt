/*
 * Builds the Glance click action for an assistant widget button, which starts
 * AssistantWidgetActivity carrying the button id, the raw deeplink and a widget id read out of
 * that deeplink.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.utils

import android.net.Uri

import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity

import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.AssistantWidgetActivity

data class WidgetActionCreator(val widgetId: Int) {

    fun createButtonAction(buttonId: String, deeplink: String): Action {
        // The widget id travels in the deeplink's "from" query parameter
        val realWidgetId = try {
            // Parse or query failures, such as getQueryParameter throwing on an opaque URI, give
            // an empty id rather than an exception.
            val uri: Uri? = Uri.parse(deeplink)
            uri?.getQueryParameter("from") ?: ""
        } catch (e: Exception) {
            ""
        }

        return actionStartActivity(
            AssistantWidgetActivity::class.java,
            actionParametersOf(
                ActionParameters.Key<String>("widget_button_id") to buttonId,
                ActionParameters.Key<String>("widget_id") to realWidgetId,
                ActionParameters.Key<String>("widget_deeplink") to deeplink
            )
        )
    }
}
