/*
 * Collects optional display settings through chained setters and applies them to a new
 * CongratsBodyView when buildWith(context) is called, so every setter must run before that call.
 * Each setter returns the same builder.
 */
package com.quanerex.android.credits.expressmoney.views.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.builders.InformationBuilder
import com.quanerex.android.credits.ui_components.components.utils.setupBackgroundColor

internal class CongratsBodyBuilder {
    private var backgroundColor: String? = null
    private var divider: Boolean = false
    private var informationBuilder: InformationBuilder? = null

    fun buildWith(context: Context) = buildWith(CongratsBodyView(context))

    fun withBackgroundColor(backgroundColor: String?): CongratsBodyBuilder {
        this.backgroundColor = backgroundColor
        return this
    }

    fun withDivider(divider: Boolean?): CongratsBodyBuilder {
        // A null argument counts as no divider, so showDivider is always given a definite value.
        this.divider = divider ?: false
        return this
    }

    fun withInformationBuilder(informationBuilder: InformationBuilder?): CongratsBodyBuilder {
        this.informationBuilder = informationBuilder
        return this
    }

    /**
     * Background and information content are applied only when they were set; the divider flag is
     * always written.
     */
    private fun buildWith(congratsBodyView: CongratsBodyView) = congratsBodyView.apply {

        backgroundColor?.let(this::setupBackgroundColor)
        showDivider = divider
        informationBuilder?.buildWith(this.informationBody)
    }
}
