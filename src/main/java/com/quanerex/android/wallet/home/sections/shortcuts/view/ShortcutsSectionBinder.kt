/*
 * Turns a ShortcutsResponse into the section's content. It hides the shortcut list when there is
 * nothing to show, and merges favorites, shortcuts and the view-more entry into one ordered action
 * list for the holder's adapter. It then rebuilds the header view, and skips all of this when the
 * model equals currentModel.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.view

import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.wallet.home.sections.commons.ui.SectionHeaderView
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsAction
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsResponse

class ShortcutsSectionBinder {
    var currentModel: ShortcutsResponse? = null

    fun bind(holder: ShortcutsSectionViewHolder, model: ShortcutsResponse) {
        if (model != currentModel) {
            val shortcutsEmpty = model.shortcuts?.isEmpty() != false
            val recycler: View = holder.shortcutsRecycler
            val transparentBottom = recycler
            // The list is hidden only when shortcuts, favorites and viewMore are all absent or
            // empty; a null shortcuts list counts as empty.
            if (shortcutsEmpty && model.favorites.isNullOrEmpty() && model.viewMore == null) {
                recycler.visibility = View.GONE
            }
            val originalShortcuts = mutableListOf<ShortcutsAction?>().apply {
                // Favorites are all or nothing: one entry that is null or lacks a title or
                // identifier drops the whole favorites list.
                if (model.favorites != null && model.favorites.isNotEmpty()) {
                    val validFavorites =
                        model.favorites.all { it != null && it.title != null && it.identifier != null }
                    if (validFavorites) addAll(model.favorites)
                }
                model.shortcuts?.let {
                    // With business priority the shortcuts go before the favorites, so favorites
                    // [F1, F2] and shortcuts [S1] give [S1, F1, F2]; otherwise they give [F1, F2,
                    // S1].
                    if (model.businessShortcutPriority == true) {
                        addAll(0, it)
                    } else {
                        addAll(it)
                    }
                }
                // The view-more entry is always last, and is added only when it has both a title
                // and an identifier.
                if (model.viewMore?.title != null && model.viewMore.identifier != null) {
                    model.viewMore.let { add(it) }
                }
            }
            val sectionId = holder.sectionId
            val adapter = holder.sectionAdapter
            adapter.apply {
                this.sectionId = sectionId
                setActions(originalShortcuts)
                tracker = holder
                awareColor = holder
                notifyDataSetChanged()
            }
            holder.apply {
                currentModel = model
                val header = model.header
                val updatedContainer: FrameLayout = headerContainer
                // The container is cleared on every bind so a rebind replaces the header instead
                // of stacking a second one. It is hidden when the model has no header.
                updatedContainer.removeAllViews()
                updatedContainer.visibility = if (header != null) View.VISIBLE else View.GONE
                if (header != null) {
                    val headerView = SectionHeaderView(transparentBottom.context, null, 0)
                    headerView.bindHeader(header)

                    val headerButton = header.rightButton
                    if (headerButton != null) {
                        headerView.setButton(headerButton, holder.sectionId, holder)
                    } else {
                        // Without a right button, every part of the header button is hidden: the
                        // button, its chevron and its text.
                        headerView.run {
                            binding.headerButton.visibility = View.GONE
                            binding.headerButtonChevron.visibility = View.GONE
                            binding.headerButtonText.visibility = View.GONE
                        }
                    }
                    updatedContainer.addView(headerView)
                }
            }
        }
    }

    companion object
}
