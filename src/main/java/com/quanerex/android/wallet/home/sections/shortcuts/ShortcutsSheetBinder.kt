/*
 * Turns one CollectionsSheet and its optional Favorites texts into calls on a shortcuts holder's
 * view callbacks. bind does nothing for a null sheet. Otherwise it first passes edit mode to
 * setActionEnabled, then sets the list, labels, title and header in a fixed order that the holders
 * depend on, for example showSubtitle before bindLoadingState so that hideLoading finds the edit
 * text. Favorite sections outside edit mode also check whether first use applies, using a
 * localization flag and a counter read from SharedPreferences. cachedShortcuts lasts between bind
 * calls on the same binder and decides whether the section id is registered again.
 */
package com.quanerex.android.wallet.home.sections.shortcuts

import android.content.SharedPreferences
import com.quanerex.android.wallet.home.sections.shortcuts.model.CollectionsSheet
import com.quanerex.android.wallet.home.sections.shortcuts.model.Favorites
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsAction

internal class ShortcutsSheetBinder {

    /**
     * Set only for favorite, non-header sheets bound with localization. While it is null, each
     * bind registers the title view by id.
     */
    private var cachedShortcuts: List<*>? = null

    fun bind(
        sheet: CollectionsSheet?,
        localization: Favorites?,
        metaSharedPreferences: SharedPreferences?,
        shortcutsSection: ShortcutsSectionBaseHolder,
        moveAction: ShortcutsSheetAdapter?,
    ) = sheet?.let {
        // Must come first, because the holder reads this flag when later calls set the title, the
        // info label and the default state.
        shortcutsSection.setActionEnabled(it.isOnEditMode)

        // A null list is replaced on the sheet itself, so the checks below only see an empty or a
        // non-empty list.
        if (it.shortcuts == null) {
            it.shortcuts = ArrayList<ShortcutsAction>()
        }

        if (!it.isHeaderSection) {
            // Example: a favorite sheet with three shortcuts outside edit mode hides the list
            // here, while the same sheet in edit mode shows them.
            if (!it.shortcuts.isNullOrEmpty() && (!it.isFavoriteSection || it.isOnEditMode)) {
               showShorcuts(it, shortcutsSection)
            } else {
                shortcutsSection.hideShortcutsList()
            }
        }

        localization?.also { localizations ->
            val isFTU = isFTU(metaSharedPreferences,localizations)

            // Stores the edit button text before bindLoadingState, whose hideLoading applies it.
            localizations.action?.apply {
                shortcutsSection.showSubtitle(edit)
            }


            // A non-empty list hides the info label. An empty list shows emptyCollectionMessage,
            // which bindLoadingState may then replace for favorites.
            if (!it.shortcuts.isNullOrEmpty()) {
                shortcutsSection.showRetry()
            } else {
                showActionLabel(shortcutsSection,localizations)
            }

            if (it.shortcuts.orEmpty().isNotEmpty()) {
                shortcutsSection.showEmptyState()
            }

            bindLoadingState(
                it.isFavoriteSection,
                it.isOnEditMode,
                it.haveChanges,
                isFTU,
                it.shortcuts,
                localizations,
                shortcutsSection
            )
            // Throws NullPointerException when localization is present but moveAction is null.
            shortcutsSection.showNavigationMenu(moveAction!!)
            if (it.isFavoriteSection) {
                // Example: outside edit mode, with disableFtuCount 6 in preferences, isFTU is true
                // and the header's select text is used. With count 3 and isDisableFtu false, the
                // ftu text is used instead.
                shortcutsSection.setTitle(
                    localizations.header.run {
                        when {
                            it.isOnEditMode -> edit
                            isFTU -> select
                            else -> ftu
                        }
                    }
                )
            }


            // The sheet header title is shown in edit mode, while isFTU is false, or for header
            // sections. Otherwise the holder's header is hidden.
            if (localizations.localSheetHeader != null && localizations.localSheetHeader!!.title != null && (it.isOnEditMode || !isFTU || it.isHeaderSection)) {
                shortcutsSection.showMessage(localizations.localSheetHeader!!.title!!)
            } else {
                shortcutsSection.hideActionButton()
            }

        } ?: run {
            // Without localization, only header sections get a header, taken from the sheet's own
            // title.
            if (it.isHeaderSection) {
                if (it.title != null && (it.isOnEditMode || it.isHeaderSection)) {
                    shortcutsSection.showMessage(it.title)
                } else {
                    shortcutsSection.hideActionButton()
                }
            }
        }

        // Favorite and header sections get their titles elsewhere, or none, so only plain sections
        // use the sheet title.
        if (!(it.isFavoriteSection || it.isHeaderSection)) {
            shortcutsSection.setTitle(it.title)
        }

        // Registers the title view by section id until this binder has cached a list.
        if (cachedShortcuts == null) {
            shortcutsSection.showErrorMessage(it.id)
        }

        // Non-favorite sheets, and any sheet without localization, leave compact mode. Favorite
        // sheets with localization keep their state and become the cached list.
        if (!it.isHeaderSection) {
            if (!it.isFavoriteSection || localization == null) {
                shortcutsSection.hideSubtitle()
            }else{
                cachedShortcuts = it.shortcuts
            }
        }
    }

    // True once the first-time hint is disabled or has been counted more than five times.
    private fun isFTU(
        metaSharedPreferences: SharedPreferences?,
        localization: Favorites
    ) = localization.isDisableFtu || (metaSharedPreferences?.getInt("disableFtuCount", 0) ?: 0) > 5

    private fun showActionLabel(shortcutsSection: ShortcutsSectionBaseHolder,localization: Favorites) {

        shortcutsSection.showActionLabel(localization.emptyCollectionMessage)
    }


    /**
     * The list is passed on only when non-empty, and hideNavigationMenu then makes the holder's
     * list visible in either case.
     */
    private fun showShorcuts(
        it: CollectionsSheet,
        holder: ShortcutsSectionBaseHolder
    ) {
        with(it) {
            shortcuts.takeIf { !it.isNullOrEmpty() }?.also { elements ->
                holder.showShortcuts(
                    elements, isFavoriteSection, isOnEditMode
                )
            }
            holder.hideNavigationMenu()
        }
    }

    private fun bindLoadingState(
        isFavoriteSection: Boolean,
        isEditMode: Boolean,
        hasChanges: Boolean,
        isFTU: Boolean,
        shortcuts: List<ShortcutsAction?>?,
        localization: Favorites,
        shortcutsSection: ShortcutsSectionBaseHolder,

        ) {
        if (isFavoriteSection) {
            if (isEditMode) {
                if (!hasChanges) {
                    shortcutsSection.hideSubtitle()
                }
                // In edit mode the label tells whether room is left. Example: [A, placeholder]
                // shows message.edit, [A, B] with no placeholder shows maxReached, and an empty
                // list shows edit. Edit mode without changes also leaves compact mode first.
                localization.message?.also {
                    if (!shortcuts.isNullOrEmpty()) {
                        // A null element throws NullPointerException at the non-null assertion.
                        shortcuts?.forEach { shortcut ->
                            if (shortcut!!.isPlaceHolder) {
                                return@also shortcutsSection.showActionLabel(it.edit)
                            }
                        }
                        shortcutsSection.showActionLabel(it.maxReached)
                    } else {
                        shortcutsSection.showActionLabel(it.edit)
                    }
                }
            } else {
                // Outside edit mode the edit button is restored, then either the default state or
                // the first-use label is shown. The default state also hides the info label again
                // when the list is empty.
                shortcutsSection.hideLoading()

                if (isFTU) {
                    shortcutsSection.showDefaultState()
                    if (shortcuts.isNullOrEmpty()) {
                        shortcutsSection.showRetry()
                    }
                }else{
                    localization.message?.also {
                        shortcutsSection.showTitleLabel(it.ftu)
                    }
                }
            }
        } else {
            // Non-favorite sections hide the first-use image and the edit button.
            shortcutsSection.showLoading()
            shortcutsSection.showShortcutsList()
        }
    }
}
