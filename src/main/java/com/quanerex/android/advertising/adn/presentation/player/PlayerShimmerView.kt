/*
 * Builds a frame that inflates the player shimmer layout and adds it as a child. The binding made
 * by PlayerShimmerBinding.bind is not stored, so the view keeps no references to the shimmer's
 * children.
 */
package com.quanerex.android.advertising.adn.presentation.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.databinding.PlayerShimmerBinding

class PlayerShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.advertising_adn_lib_component_view_player_shimmer, this, false)
            .also { view ->
                addView(view)
                PlayerShimmerBinding.bind(view)
            }
    }
}
