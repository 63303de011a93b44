/*
 * Holds a TextLinkModel and implements Function0 for use as a no-argument callback.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.credits.ui_components.components.models.TextLinkModel

internal class OptionsCardBuilderTextLinkEventLambda(private val data: TextLinkModel) :
    Function0<Unit> {
    override fun invoke() {
        data.event
    }
}
