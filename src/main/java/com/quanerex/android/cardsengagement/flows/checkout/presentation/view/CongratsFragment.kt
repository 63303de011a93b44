/*
 * Shows one congrats section whose JSON arrives in the fragment arguments under the
 * "challenge-reissue-payment" key. onViewCreated parses it into a Section, turns its data back
 * into JSON and parses that again as the concrete class chosen by section.type, either a banner or
 * a title-description row. The matching container is made visible and filled with styled text, an
 * on-demand icon and, for the banner, a button. Each icon load is handed a ViewActionFunction
 * whose action hides that section's shimmer placeholder.
 */
package com.quanerex.android.cardsengagement.flows.checkout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.business_config_ui.presentation.components.card.ClickHandler
import com.quanerex.android.cardsengagement.commons.GsonHelper
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.commons.model.TextUtils
import com.quanerex.android.cardsengagement.flows.LayoutIds
import com.quanerex.android.cardsengagement.flows.ViewIds
import com.quanerex.android.cardsengagement.flows.checkout.core.model.BannerSectionData
import com.quanerex.android.cardsengagement.flows.checkout.core.model.Section
import com.quanerex.android.cardsengagement.flows.checkout.core.model.TitleDescriptionSectionData

class CongratsFragment : Fragment() {

    companion object

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.cards_engagement_flow_charges_fragment_congrats, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments or no value under this key, nothing is filled and every container
        // keeps the visibility set in the layout.
        arguments?.getString("challenge-reissue-payment")?.let { objectJsonString ->
            val section = GsonHelper.instance.fromJson<Section>(objectJsonString, Section::class.java)
            // A section without data shows nothing.
            section.data?.let {
                // Round-tripping the data through JSON lets it be parsed again as whichever class
                // the type string selects.
                val jsonString = GsonHelper.instance.toJson(it)
                // Any type other than these two falls through without changing the view.
                when(section.type) {
                    "congrats_banner" -> {
                        val data = GsonHelper.instance.fromJson<BannerSectionData>(jsonString, BannerSectionData::class.java)

                        view.findViewById<CardView>(ViewIds.containerBanner).apply {
                            isVisible = true
                        }
                        TextUtils.applyStyleWithoutHtml(view.findViewById<TextView>(ViewIds.titleBanner), data.title)
                        view.findViewById<TextView>(ViewIds.descriptionBanner).apply {
                            TextUtils.applyStyle(this, data.description, false)
                            // This setText runs after applyStyle, so the text shown is the
                            // description rendered as HTML in legacy mode.
                            setText(HtmlCompat.fromHtml(data.description.text, HtmlCompat.FROM_HTML_MODE_LEGACY))
                        }
                        // Action 0 turns off auto start and hides the banner's icon shimmer.
                        ViewUtils.loadOnDemandIcon(view.findViewById<ImageView>(ViewIds.imageBanner), data.image, ViewActionFunction(view, 0))
                        view.findViewById<AndesButton>(ViewIds.buttonBanner).apply {
                            text = data.button.text
                            hierarchy = data.button.hierarchy
                            size = data.button.size
                            setOnClickListener(ClickHandler(this@CongratsFragment, data, 21))
                        }
                    }
                    "congrats_title_description_row" -> {
                        val data = GsonHelper.instance.fromJson<TitleDescriptionSectionData>(jsonString, TitleDescriptionSectionData::class.java)
                        view.findViewById<ConstraintLayout>(ViewIds.containerTitleDescription).isVisible = true
                        TextUtils.applyStyleWithoutHtml(view.findViewById<TextView>(ViewIds.labelTitleDescription), data.title)
                        TextUtils.applyStyle(view.findViewById<TextView>(ViewIds.subLabelTitleDescription), data.description, false)
                        // Action 1 does the same for this row's icon shimmer; unlike the banner,
                        // this row has no button.
                        ViewUtils.loadOnDemandIcon(view.findViewById<ImageView>(ViewIds.iconTitleDescription), data.icon, ViewActionFunction(view, 1))
                    }
                }
            }
        }
    }
}
