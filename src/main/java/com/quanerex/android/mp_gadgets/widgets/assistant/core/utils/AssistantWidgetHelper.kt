/*
 * Declares a helper constructed from an Android context, with an empty companion object.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.utils

import android.content.Context

class AssistantWidgetHelper(
    context: Context
) {
    companion object
}
