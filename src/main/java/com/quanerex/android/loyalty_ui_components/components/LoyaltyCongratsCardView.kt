/*
 * Card that hosts a loyalty header and a gradient banner. The constructor inflates the card layout
 * and keeps its binding. bindCard then maps the congrats data into the header view's input model
 * and passes the gradient on, showing each part only when its data is present.
 */
package com.quanerex.android.loyalty_ui_components.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.congrats.model.row.loyalty.LoyaltyCongratsCardData
import com.quanerex.android.loyalty_ui_components.R
import com.quanerex.android.loyalty_ui_components.components.data.LoyaltyButtonModel
import com.quanerex.android.loyalty_ui_components.data.LoyaltyPointsComponentBrickData
import com.quanerex.android.loyalty_ui_components.data.LoyaltyPointsComponentStatusBrickData
import com.quanerex.android.loyalty_ui_components.databinding.LoyaltyCongratsCardBinding
import com.quanerex.android.mlbusinesscomponents.components.loyalty.offergradient.models.CongratsGradientModel

class LoyaltyCongratsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    private val binding: LoyaltyCongratsCardBinding

    init {
        // Inflate the layout associated with this view.
        val view = LayoutInflater.from(context).inflate(
            R.layout.loyalty_ui_components_loyalty_congrats_card,
            this,
            false
        )
        // Inflated with attachToRoot false and then added by hand, so the bound root is the
        // inflated view itself.
        addView(view)
        binding = LoyaltyCongratsCardBinding.bind(view)
    }

    /**
     * Binds the header and the gradient of the card.
     */
    fun bindCard(
        congratsCardData: LoyaltyCongratsCardData,
        componentMarker: LoyaltyComponentMarker?
    ) {
        // With no header data, the header view is neither bound nor shown, and no congrats
        // tracking event is sent.
        congratsCardData.header?.let { drawerData ->
            val track = congratsCardData.track
            // Copies each header field into the status brick. A button becomes a
            // LoyaltyButtonModel of its target and label, and a missing button stays null.
            val header = LoyaltyPointsComponentBrickData(
                LoyaltyPointsComponentStatusBrickData(
                    drawerData.accessibilityText,
                    drawerData.button?.let { button ->
                        LoyaltyButtonModel(button.target, button.label)
                    },
                    drawerData.imageUrl,
                    drawerData.longTitle,
                    drawerData.progress,
                    drawerData.subtitle,
                    drawerData.title
                )
            )
            // The card's track goes in as levelInfo, so it supplies screen_type, level and
            // is_meli_mas for the header's analytics event.
            binding.headerView.bindStatus(header, componentMarker, track)
            binding.headerView.visibility = VISIBLE
        }
        setGradient(congratsCardData.gradient)
    }


    /**
     * Sets the gradient data to the gradient view.
     */
    private fun setGradient(gradient: CongratsGradientModel?) {
        // A null gradient leaves the gradient view's visibility untouched.
        gradient?.let {
            binding.gradientView.setData(it)
            binding.gradientView.visibility = VISIBLE
        }
    }
}
