/*
 * View holder that renders a HeaderItem into a HeaderView by setting styled title and subtitle
 * text and making each one visible. It remembers the last bound item and skips all view work when
 * an equal item is bound again. The title view is also passed to
 * AccessibilityUtils.makeAccessible.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.header

import android.view.View
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem
import com.quanerex.android.one_experience.bifurcator.domain.items.header.HeaderItem
import com.quanerex.android.one_experience.bifurcator.ui.items.BifurcatorViewHolder
import com.quanerex.android.one_experience.commons.extensions.applyTextStyle
import com.quanerex.android.one_experience.commons.extensions.makeVisible
import com.quanerex.android.one_experience.commons.utils.AccessibilityUtils
import com.quanerex.android.one_experience.one_experience.IdResources

internal class HeaderViewHolder(container: View) : BifurcatorViewHolder(container) {

    private val headerView = container.findViewById<HeaderView>(
        IdResources.one_experience_bifurcator_holder_header_view
    )
    /**
     * Last item applied to the views, compared with equals in bind. Null means nothing has been
     * bound yet.
     */
    private var item: HeaderItem? = null

    /**
     * Expects a HeaderItem; other types fail at the cast.
     */
    override fun bind(model: BifurcatorItem) {
        (model as HeaderItem).run {
            // Views are only updated when a different item is bound
            takeIf { it != item }
                ?.apply {
                    // Stored before the views are updated, and only when takeIf passed. Binding an
                    // equal item twice therefore changes neither the field nor the views.
                    item = this
                    headerView.run {
                        title?.run {
                            applyTextStyle(binding.titleTextView, text, textStyle)
                            AccessibilityUtils.makeAccessible(binding.titleTextView)
                            binding.titleTextView.makeVisible()
                        }
                        subtitle?.run {
                            applyTextStyle(binding.subtitleTextView, text, textStyle)
                            binding.subtitleTextView.makeVisible()
                        }
                    }
                }
        }
    }
}
