/*
 * Fills the card-type chooser screen in one of two forms: up to three fixed list rows, or a grid
 * adapter holding every card type. CardTypeViewUpdater is a Runnable that posts its follow-up step
 * onto the target container, so the fill runs after that view's pending layout pass. Both fill
 * functions read presenter.getCardTypes() and bind through binding. Each fill shows its own
 * container and hides the other.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardtype

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.quanerex.android.advertising.adn.presentation.utils.image.ImageLoader
import com.mercadopago.android.cardslist.list.presentation.listing.view.ClickActionListener
import com.mercadopago.android.isp.point.softpos.LayoutIds
import com.mercadopago.android.isp.point.softpos.ViewIds
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.ChooserOption

/**
 * Steps 0 and 2 wait for the list or grid container to be laid out;
 * steps 1 and 3 fill that container with the presenter's card types.
 */
internal class CardTypeViewUpdater(
    private val activity: SoftposCardTypeActivity,
    private val step: Int
) : Runnable {

    override fun run() {
        when (step) {
            0 ->
                activity.binding?.run {
                    // If binding or listOptions is null, nothing is posted and step 1 never runs.
                    listOptions?.post(CardTypeViewUpdater(activity, 1))
                }
            1 ->
                activity.updateCardTypeViews()
            2 ->
                activity.binding?.gridOptions?.post(CardTypeViewUpdater(activity, 3))
            else ->
                activity.updateGridOptions()
        }
    }

}

/**
 * Maps types to slots by index. With two card types, the third slot is hidden, and any types past
 * the third are not shown.
 */
private fun SoftposCardTypeActivity.updateCardTypeViews() {
    val cardTypes = presenter.getCardTypes()

    binding?.run {
        val ids = mapOf(
            firstCardOption to cardTypes.getOrNull(0),
            secondCardOption to cardTypes.getOrNull(1),
            thirdCardOption to cardTypes.getOrNull(2)
        )

        ids.entries.forEach {
            // Each slot's padding and old listener are cleared first, so a slot that is hidden
            // keeps no click handler from an earlier fill.
            it.key.setPadding(0, 0, 0, 0)
            it.key.setOnClickListener(null)
            it.value?.let { cardTypeOption ->
                val cardView =
                    layoutInflater.inflate(
                        LayoutIds.softpos_card_type_item_view_content,
                        it.key,
                        false
                    )
                it.key.setCardView(cardView)
                val imageView: ImageView =
                    cardView.findViewById(ViewIds.softposCardTypeItemImageView)
                val chevron = cardView.findViewById<ImageView>(ViewIds.softposCardTypeItemChevron)
                val textView: TextView = cardView.findViewById(ViewIds.softposCardTypeItemText)
                // A remote image URL is used when present; otherwise the card type's bundled
                // drawable resource is used.
                cardTypeOption.image?.let { url ->
                    ImageLoader.loadImage(imageView, url)
                } ?: imageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this@updateCardTypeViews,
                        cardTypeOption.cardType.image
                    )
                )
                ImageLoader.loadImage(chevron, "mpp_chevron_right_blue")
                textView.setText(
                    getString(cardTypeOption.description ?: cardTypeOption.cardType.description)
                )
                it.key.setOnClickListener(
                    ClickActionListener(cardTypeOption, this@updateCardTypeViews, 28)
                )
                it.key.setVisibility(View.VISIBLE)
            } ?: it.key.setVisibility(View.GONE)
        }
        gridOptions.setVisibility(View.GONE)
        listOptions.setVisibility(View.VISIBLE)
    }
}

private fun SoftposCardTypeActivity.updateGridOptions() {
    val cardTypes = presenter.getCardTypes()

    // Unlike the list, the grid takes every card type. Its title always comes from the card type's
    // description, and its image is the local resource, not the option's URL.
    val options = cardTypes.map {
        ChooserOption(
            id = it.cardType.id.name,
            image = it.cardType.image,
            title = this@updateGridOptions.getString(it.cardType.description)
        )
    }

    binding?.run {
        chooserOption.setupListener(this@updateGridOptions)
        with(chooserOption.chooserAdapter) {
            // Clearing and refilling before notifyDataSetChanged replaces the whole option list
            // instead of appending to it.
            this.options.clear()
            this.options.addAll(options)
            notifyDataSetChanged()
        }
        gridOptions.setVisibility(View.VISIBLE)
        listOptions.setVisibility(View.GONE)
    }
}
