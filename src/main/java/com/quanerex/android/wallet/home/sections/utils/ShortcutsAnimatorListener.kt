/*
 * Completes a shortcut move when its animation ends. It takes the shortcut at endIndex in the
 * sheet at startIndex and re-adds it to any sheet recorded for it in removedIndexes. Next it
 * removes the shortcut from its source sheet and may insert a ShortcutsAction entry into sheet 0.
 * Finally it switches the section to editing and refreshes it.
 */
package com.quanerex.android.wallet.home.sections.utils

import android.animation.Animator
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutItem
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsItemMarker
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsSheetAdapter
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsAction

open class ShortcutsAnimatorListener(
    val adapter: ShortcutsItemMarker
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // This cast throws if the marker is not a ShortcutItem. After it, the section and both
        // indexes can be read.
        adapter as ShortcutItem

        val section = adapter.section
        val sheet1 = section.sections[adapter.startIndex]
        val shortcut =
            sheet1?.shortcuts?.get(adapter.endIndex)

        if (shortcut != null) {
            section
                .removedIndexes
                .entries
                .forEach {
                    val key = it.key
                    val value = it.value
                    if (shortcut == key) {
                        section.sections[value]?.shortcuts?.apply {
                            add(shortcut)
                            // Each re-add is re-sorted with the adapter's comparator so the target
                            // sheet keeps its order.
                            sortWith(ShortcutsSheetAdapter.spacingDecoration)
                        }
                    }
                }
        }

        section
            .sections[adapter.startIndex]
            ?.shortcuts
            ?.removeAt(adapter.endIndex)

        // The insertion index is taken from sheet 0 after the removal. With 5 shortcuts and 1
        // extra slot it is 4. The entry is added only while the size is below favorites max plus
        // extra slots: with max 6, the check 5 < 7 passes.
        val favSheet = section.sections[0]
        favSheet
            ?.shortcuts
            ?.size
            ?.minus(section.extraSlots)
            ?.also { index ->
                section.sections[0]
                    ?.shortcuts
                    ?.apply {
                        section
                            .favorites
                            ?.takeIf {
                                size < it.max + section.extraSlots
                            }?.also {
                                add(index, ShortcutsAction(true, false))
                            }
                    }
            }
        section.setSheetsEditing(value = true, isFirstTime = true)
        section.notifyDataSetChanged()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
