/*
 * Player header that inflates its own layout as a child and fills in the title and an optional
 * badge through one setter.
 */
package com.quanerex.android.advertising.adn.presentation.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.advertising.adn.LayoutIds
import com.quanerex.android.advertising.adn.databinding.PlayerHeaderBinding

internal class PlayerHeaderView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: PlayerHeaderBinding

    init {
        // attachToRoot is false, so the root is added manually and then bound.
        val linearLayout = LayoutInflater.from(context).inflate(LayoutIds.advertising_adn_lib_component_player_header_view, this, false)
        addView(linearLayout)
        binding = PlayerHeaderBinding.bind(linearLayout)
    }

    fun setAttributes(title: String?, badgeText: String?) {
        with(binding) {
            // A null title keeps the layout's current text.
            title?.run {
                headerTitleTextView.text = this
            }
            // The badge is only shown when text is given; a later null call does not hide it
            // again.
            badgeText?.run {
                badgeFree.text = this
                badgeFree.visibility = View.VISIBLE
            }
        }
    }
}
