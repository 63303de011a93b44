/*
 * Fills a gamification card layout from GamificationCardData. It handles the header's title, image
 * and background color, then the body's description, content, an optional link row and an optional
 * badge pill. Each piece is applied only when its value is present, and a missing value leaves
 * that view as the layout set it. The link container gets an AccountInfoClickListener built from
 * the flox and the link button. The badge pill is the only view this code makes visible.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.gamificationcard.flox

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.commons.model.TextUtils
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.AccountInfoClickListener
import com.quanerex.android.cardsengagement.floxwrapper.widgets.gamificationcard.model.GamificationCardData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class GamificationCardViewBuilder:BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // With no GamificationCardData on the brick, the inflated layout is left untouched.
        brick.getData<GamificationCardData>()?.let { data ->

            data.header?.let { header ->
                header.title?.let {
                    val tvHeaderTittle = view.findViewById<AndesTextView>(ViewIds.gamification_card_header_title)
                    TextUtils.applyStyleWithoutHtml(tvHeaderTittle, it)
                }

                header.image?.let {
                    val ivHeaderImage = view.findViewById<ImageView>(ViewIds.gamification_card_header_image)
                    ViewUtils.loadOnDemandIcon(ivHeaderImage, it)
                }

                header.backgroundColor?.let {
                    val gamifcationCardHeader = view.findViewById<LinearLayout>(ViewIds.gamification_card_header)
                    // Color.parseColor expects a form such as #RRGGBB or #AARRGGBB and throws
                    // IllegalArgumentException otherwise. Nothing here catches that exception, so
                    // it ends the bind.
                    gamifcationCardHeader.setBackgroundColor(Color.parseColor(it))
                }
            }

            data.body?.let { body ->
                body.bodyDescription?.let {
                    val tvGamificationCardBodyTittle = view.findViewById<AndesTextView>(ViewIds.gamification_card_body_description)
                    TextUtils.applyStyleWithoutHtml(tvGamificationCardBodyTittle, it)
                }

                body.bodyContent?.let {
                    val tvGamificationCardBodyContentTittle = view.findViewById<AndesTextView>(ViewIds.gamification_card_body_content)
                    TextUtils.applyStyleWithoutHtml(tvGamificationCardBodyContentTittle, it)
                }

                body.linkButton?.let { linkButton ->
                    linkButton.label?.let{
                        val tvGamificationLinkText = view.findViewById<AndesTextView>(ViewIds.gamification_link_text)
                        TextUtils.applyStyleWithoutHtml(tvGamificationLinkText, it)
                    }

                    // The click listener is attached whenever linkButton exists, even when it has
                    // no label or icon.
                    val containerView = view.findViewById<FrameLayout>(ViewIds.gamification_card_link_container)
                    containerView.setOnClickListener(
                        AccountInfoClickListener(
                            flox,
                            linkButton,
                            8,
                        )
                    )

                    // The chevron is looked up first, but an icon is loaded into it only when
                    // linkButton.icon is present; otherwise it keeps whatever the layout gave it.
                    val ivGamificationLinkIcon = view.findViewById<ImageView>(ViewIds.gamification_link_chevron_icon)
                    linkButton.icon?.let {
                        ViewUtils.loadOnDemandIcon(ivGamificationLinkIcon, it)
                    }
                }

                body.bodyBadge?.let { bodyBadge ->
                    view.findViewById<AndesBadgePill>(ViewIds.gamification_card_body_pill).apply {
                        setText(bodyBadge.text)
                        // The badge type comes from bodyBadge's own conversion. Size and hierarchy
                        // are set only when provided, so otherwise the pill keeps its current
                        // values.
                        setType(bodyBadge.geAndesBadgeType())
                        bodyBadge.pillSize?.let { pillSize -> setPillSize(pillSize) }
                        bodyBadge.andesHierarchy?.let { andesHierarchy ->
                            setPillHierarchy(andesHierarchy)
                        }
                        // The pill is shown only here, so when bodyBadge is null it keeps the
                        // visibility set by the layout.
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Inflated without a parent; bind then fills the card's views.
     */
    override fun build(flox: Flox): View {
        return flox.inflate(LayoutIds.cards_engagement_flox_wrapper_gamification_card, null)
    }
}
