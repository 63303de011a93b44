/*
 * Player footer that inflates its own layout as a child and lets the caller set the call-to-action
 * text and tap handler in a single call.
 */
package com.quanerex.android.advertising.adn.presentation.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.advertising.adn.LayoutIds
import com.quanerex.android.advertising.adn.databinding.PlayerFooterBinding

internal class PlayerFooterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: PlayerFooterBinding

    init {
        // Inflated with attachToRoot false, so the root must be added by hand before binding it.
        val linearLayout = LayoutInflater.from(context).inflate(LayoutIds.advertising_adn_lib_component_player_footer_view, this, false)
        addView(linearLayout)
        binding = PlayerFooterBinding.bind(linearLayout)
    }

    fun setAttributes(cta: String?, onClickListener: (() -> Unit)?) {
        with(binding) {
            // A null cta leaves the layout's existing text.
            cta?.run {
                ctaLinkTextView.text = this
            }
            // The listener is replaced on every call, and a null callback leaves a tap doing
            // nothing.
            layout.setOnClickListener {
                onClickListener?.invoke()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
