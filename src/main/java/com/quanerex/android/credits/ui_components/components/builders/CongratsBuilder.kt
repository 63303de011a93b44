/*
 * Fills a CongratsView from a status, an optional header builder, an optional footer and a
 * background color. A missing status is reported through ErrorReporter, but binding continues. The
 * header builder picks a horizontal or vertical header view, binds itself onto it and installs it
 * on the view. The footer turns link models into AndesButtons, or falls back to texts, then sets
 * the disclaimer and the separator color.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credits.ui_components.components.interfaces.BaseStatusLayout
import com.quanerex.android.credits.ui_components.components.models.CongratsHeaderType
import com.quanerex.android.credits.ui_components.components.models.CongratsStatus
import com.quanerex.android.credits.ui_components.components.utils.ErrorReporter
import com.quanerex.android.credits.ui_components.components.views.CongratsHorizontalHeaderView
import com.quanerex.android.credits.ui_components.components.views.CongratsVerticalHeaderView
import com.quanerex.android.credits.ui_components.components.views.CongratsView
import java.util.Locale

internal class CongratsBuilder {
    var status: CongratsStatus? = null
    var backgroundColor: String? = null
    var header: CongratsHeaderBuilder? = null
    var footer: TextLinkListBuilder? = null

    fun bind(view: CongratsView) {
        if (status == null) {
            ErrorReporter().reportMissing(
                mapOf(
                    "component" to "CongratsView",
                    "status" to "Status is needed for CongratsView."
                )
            )
        }

        // Matching uppercases the name, so "horizontal" becomes HORIZONTAL. A null headerType
        // leaves type null, and that also gives the vertical view, because only HORIZONTAL is
        // checked.
        header?.run {
            // Unknown header type names fall back to vertical
            val type = headerType?.let { value ->
                CongratsHeaderType.values().firstOrNull { value.uppercase(Locale.getDefault()) == it.name }
                    ?: CongratsHeaderType.VERTICAL
            }
            val headerView: BaseStatusLayout =
                if (type == CongratsHeaderType.HORIZONTAL) {
                    CongratsHorizontalHeaderView(view.context)
                } else {
                    CongratsVerticalHeaderView(view.context)
                }
            // Inside run, this bind resolves to the header builder's own method, because
            // headerView is not a CongratsView.
            bind(headerView)

            view.setHeaderView(headerView)
        }

        footer?.run {
            view.footerView.setButtons(
                links?.map { model -> AndesButton(view.footerView.context).apply {
                    hierarchy = AndesButtonHierarchy.Companion.a(model.hierarchy)
                    text = model.text
                    isEnabled = model.isEnabled
                    // This lambda's view is the clicked button, which shadows the outer
                    // CongratsView, and it is what the event receives.
                    setOnClickListener { view -> model.event?.invoke(view) }
                }
                } ?: texts ?:

                run {
                    ErrorReporter().reportMissing(
                        mapOf(
                            "component" to "CongratsFooterView",
                            "footer.primaryButton" to "At least one button is needed for CongratsFooterView."
                        )
                    )
                    arrayListOf(AndesButton(view.footerView.context))
                }
            )
            view.footerView.setDisclaimer(link)

            tag?.let {
                view.footerView.setSeparatorColor(it)
            }
        }

        backgroundColor?.let { view.setBackgroundColor(it) }
    }
}
