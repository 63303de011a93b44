/*
 * A white CardView that inflates the card button group layout into itself and keeps that layout's
 * binding. It also holds a presenter created with itself as the contract, and the listener that
 * the view holder later hands to each button it builds.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.card_button_group

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.one_experience.bifurcator.ui.items.card_button.listener.CardButtonListener
import com.quanerex.android.one_experience.one_experience.LayoutResources
import com.quanerex.android.one_experience.one_experience.databinding.CardButtonGroupLayoutBinding
import com.quanerex.android.ui.UiDimensions

internal class CardButtonGroupView @JvmOverloads constructor(context: Context,
                                                             attrs: AttributeSet? = null,
                                                             defStyleAttr: Int = 0)
    : CardView(context, attrs, defStyleAttr), CardButtonGroupContract {

    internal val binding: CardButtonGroupLayoutBinding
    internal val presenter: CardButtonGroupPresenter
    var listener: CardButtonListener? = null


    init {
        // Inflating without attaching returns the layout root rather than this card. That root can
        // then be added explicitly and passed to bind.
        LayoutInflater.from(context)
            .inflate(LayoutResources.one_experience_bifurcator_card_button_group_view, this, false)
            .apply { addView(this) }
            .run { CardButtonGroupLayoutBinding.bind(this) }
            .run { binding = this }

        presenter = CardButtonGroupPresenter(this)

        // One dimension serves as both the corner radius and the elevation.
        resources.getDimension(UiDimensions.ui_075m)
            .apply {
                radius = this
                cardElevation = this
            }
        setCardBackgroundColor(Color.WHITE)
    }

    companion object
}
