/*
 * A function object that acts on a specific view holder, chosen by the type code given at
 * construction. Depending on the code, it makes an input read-only, runs a key card's action and
 * flashes its pressed state, or clicks a text link. The holder must match the code, and for codes
 * 1 and 2 data must be a ViewAction; otherwise the casts throw.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.commons.ui.ViewAction

class ViewHolderCallback(private val holder: RecyclerView.ViewHolder, private val type: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            // Code 0 ignores data entirely.
            TYPE_SET_EDIT_TEXT_TO_READONLY -> {
                (holder as InputRegexValidatorViewHolder).setEditTextToReadOnly()
            }

            TYPE_ACTION_CARD_VIEW_HOLDER -> {
                (data as ViewAction).run {
                    with(holder as KeyCardViewHolder) {
                        viewAction(this@run)
                        // Sound effects are switched off first and stay off for later taps.
                        // Setting pressed and then clearing it can briefly show the press feedback
                        // without a click sound.
                        binding.cardContainer.run {
                            isSoundEffectsEnabled = false
                            isPressed = true
                            isPressed = false
                        }
                    }
                }
            }

            TYPE_ACTION_CARD_VIEW_HOLDER2 -> {
                (data as ViewAction).run {
                    with(holder as KeyCardViewHolder2) {
                        viewAction(this@run)
                        binding.cardContainer.run {
                            isSoundEffectsEnabled = false
                            isPressed = true
                            isPressed = false
                        }
                    }
                }
            }

            else -> {
                (data as Int).run {
                    with(holder as TextLinkViewHolder) {
                        // performClick runs the link text's own click listener as if it had been
                        // tapped.
                        binding.textLinkItemText.performClick()
                    }
                }
            }
        }
    }

    /**
     * Each code selects one branch of invoke, so the values must stay distinct.
     */
    companion object {
        const val TYPE_SET_EDIT_TEXT_TO_READONLY = 0
        const val TYPE_ACTION_CARD_VIEW_HOLDER = 1
        const val TYPE_ACTION_CARD_VIEW_HOLDER2 = 2
    }
}
