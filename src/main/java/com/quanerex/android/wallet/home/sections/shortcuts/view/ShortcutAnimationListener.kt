/*
 * Moves a shortcut into the first sheet when its drop animation ends, and marks the adapter as
 * saving while the animation runs. On end, the first placeholder in sheet 0 is replaced by the
 * action this holder shows. That action is taken out of its own sheet, and the sheet it came from
 * is recorded in removedIndexes.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.view

import android.animation.Animator

class ShortcutAnimationListener(private val holder: ShortcutsViewHolder) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        // No op
    }

    override fun onAnimationEnd(animation: Animator) {
        with(holder) {
            val sheetIndex = sheetIndex
            val position = bindingAdapterPosition
            val adapter = adapter

            adapter?.apply {
                val sheet = sections[0]
                sheet?.shortcuts?.let {
                    for (i in 0 until it.size) {
                        val shortcut = it[i]
                        if (shortcut.isPlaceHolder) {
                            val section = sections[sheetIndex]
                            // The action is read before the removals below so it can be
                            // reinserted. For example, X at position 1 of sheet 2 and sheet 0 =
                            // [A, placeholder, C] end as sheet 0 = [A, X, C] with
                            // removedIndexes[X] = 2.
                            val action = section?.shortcuts?.takeIf { section != null }
                                ?.get(position)
                            sections[sheetIndex]?.shortcuts?.removeAt(position)
                            it.removeAt(i)
                            action?.let { shortcutAction ->
                                it.add(i, shortcutAction)
                                removedIndexes[shortcutAction] = sheetIndex
                            }
                            notifyDataSetChanged()
                            // Only the first placeholder found is filled.
                            break
                        }
                    }
                }
                setSheetsEditing(true, true)
            }
            holder.adapter?.isSaving = false
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        holder.adapter?.isSaving = false
    }

    override fun onAnimationStart(animation: Animator) {
        holder.adapter?.isSaving = true
    }
}
