/*
 * Collects optional settings for a CongratsBodyView through chainable calls, then applies them
 * when the public buildWith creates the view from a context. Settings changed after that call
 * never reach a view that was already built.
 */
package com.quanerex.android.credits.merchant.enrollment.views.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.builders.InformationBuilder
import com.quanerex.android.credits.ui_components.components.utils.setupBackgroundColor

class CongratsBodyBuilder {

    private var backgroundColor: String? = null
    private var divider: Boolean = false
    private var informationBuilder: InformationBuilder? = null

    fun buildWith(context: Context) = CongratsBodyView(context).also { buildWith(it) }

    fun withBackgroundColor(backgroundColor: String?) = apply { this.backgroundColor = backgroundColor }

    /**
     * A null argument becomes false, so the divider shows only when true is passed explicitly.
     */
    fun withDivider(divider: Boolean?) = apply { this.divider = divider ?: false }

    fun withInformationBuilder(informationBuilder: InformationBuilder?) = apply { this.informationBuilder = informationBuilder }

    private fun buildWith(congratsBodyView: CongratsBodyView) = congratsBodyView.apply {
        // A null colour or null information builder skips that step and keeps the view's own
        // default.
        backgroundColor?.let { this.setupBackgroundColor(it) }
        showDivider = divider
        informationBuilder?.buildWith(informationBody)
    }

}
