/*
 * Shows a list of card logos in RecyclerView rows built from the logo item layout. A null item
 * list yields a count of zero, so binding never runs. Each bind makes the card and the logo
 * visible, loads a non-empty image string as a URI, and applies an optional background colour
 * string.
 */
package com.quanerex.android.loyalty_ui_components.components.flyingCards

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.loyalty_ui_components.components.LayoutRes
import com.quanerex.android.loyalty_ui_components.components.databinding.LoyaltyLogoItemBinding
import com.quanerex.android.loyalty_ui_components.components.flyingCards.model.CardLogoModel

class FlyingCardLogoAdapter(
    private val context: Context,
    private val items: List<CardLogoModel>?
) : RecyclerView.Adapter<LogoViewHolder>() {

    override fun onBindViewHolder(holder: LogoViewHolder, position: Int) {
        holder.binding.apply {
            val itemModel = items?.get(position)
            itemModel?.let { cardModel ->
                cardView.visibility = View.VISIBLE
                logo.visibility = View.VISIBLE
                if (cardModel.image.isNotEmpty()) {
                    logo.setImageURI(
                        Uri.parse(
                            cardModel.image
                        )
                    )
                }
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // and a null colour leaves the background unchanged.
                cardModel.backgroundColor?.let { logo.setBackgroundColor(Color.parseColor(it)) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogoViewHolder {
        // The parent is passed for layout parameters with attachToRoot false, because RecyclerView
        // attaches item views itself.
        val view = LayoutInflater.from(context).inflate(
            LayoutRes.loyalty_ui_components_logo_item,
            parent,
            false
        )
        return LogoViewHolder(binding = LoyaltyLogoItemBinding.bind(view))
    }

    override fun getItemCount(): Int {
       return items?.size ?: 0
    }
}
