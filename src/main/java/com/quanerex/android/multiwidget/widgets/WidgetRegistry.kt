/*
 * Maps the type strings of widget entries to a pair made of a response model class and a view
 * class. The constructor fills an ordered list with the built-in types, addWidget appends more,
 * and resolvePair searches that list by exact string match. The search returns the first match, so
 * insertion order decides which entry wins for a repeated key. Entries added after construction
 * can therefore only add new keys, not replace built-in ones. The list is a public field, so
 * callers can also read or change it directly.
 */
package com.quanerex.android.multiwidget.widgets

import com.quanerex.android.multiwidget.core.WidgetClassPair
import com.quanerex.android.multiwidget.core.WidgetPairResolver
import com.quanerex.android.multiwidget.widgets.action_banner.model.ActionBannerResponse
import com.quanerex.android.multiwidget.widgets.action_banner.view.ActionBannerWidgetView
import com.quanerex.android.multiwidget.widgets.activity_feed.model.ActivityFeedResponse
import com.quanerex.android.multiwidget.widgets.activity_feed.view.ActivityFeedWidgetView
import com.quanerex.android.multiwidget.widgets.activity_legacy.model.ActivityLegacyResponse
import com.quanerex.android.multiwidget.widgets.activity_legacy.view.ActivityLegacyWidgetView
import com.quanerex.android.multiwidget.widgets.additional_info.model.AdditionalInfoResponse
import com.quanerex.android.multiwidget.widgets.additional_info.view.AdditionalInfoWidgetView
import com.quanerex.android.multiwidget.widgets.alert.AlertWidgetView
import com.quanerex.android.multiwidget.widgets.alert.model.AlertResponse
import com.quanerex.android.multiwidget.widgets.amount.model.AmountResponse
import com.quanerex.android.multiwidget.widgets.amount.view.AmountWidgetView
import com.quanerex.android.multiwidget.widgets.amount_banner.model.AmountBannerResponse
import com.quanerex.android.multiwidget.widgets.amount_banner.view.AmountBannerWidgetView
import com.quanerex.android.multiwidget.widgets.balance_card.model.BalanceCardResponse
import com.quanerex.android.multiwidget.widgets.balance_card.view.BalanceCardWidgetView
import com.quanerex.android.multiwidget.widgets.button_full.model.ButtonFullResponse
import com.quanerex.android.multiwidget.widgets.button_full.view.ButtonFullWidgetView
import com.quanerex.android.multiwidget.widgets.carousel.model.LoanCarouselResponse
import com.quanerex.android.multiwidget.widgets.carousel.view.LoanCarouselWidgetView
import com.quanerex.android.multiwidget.widgets.chip_message.model.ChipMessageResponse
import com.quanerex.android.multiwidget.widgets.chip_message.view.ChipMessageWidgetView
import com.quanerex.android.multiwidget.widgets.compact_banner.model.CompactBannerResponse
import com.quanerex.android.multiwidget.widgets.compact_banner.view.CompactBannerWidgetView
import com.quanerex.android.multiwidget.widgets.compound.model.CompoundResponse
import com.quanerex.android.multiwidget.widgets.compound.view.CompoundWidgetView
import com.quanerex.android.multiwidget.widgets.divider.view.DividerWidgetView
import com.quanerex.android.multiwidget.widgets.footer.model.FooterResponse
import com.quanerex.android.multiwidget.widgets.footer.view.FooterWidgetView
import com.quanerex.android.multiwidget.widgets.header.model.HeaderResponse
import com.quanerex.android.multiwidget.widgets.header.view.HeaderWidgetView
import com.quanerex.android.multiwidget.widgets.icons.model.IconsResponse
import com.quanerex.android.multiwidget.widgets.icons.view.IconsWidgetView
import com.quanerex.android.multiwidget.widgets.image.model.ImageResponse
import com.quanerex.android.multiwidget.widgets.image.view.ImageWidgetView
import com.quanerex.android.multiwidget.widgets.overflow.model.OverflowResponse
import com.quanerex.android.multiwidget.widgets.overflow.view.OverflowWidgetView
import com.quanerex.android.multiwidget.widgets.progress.model.ProgressResponse
import com.quanerex.android.multiwidget.widgets.progress.view.ProgressWidgetView
import com.quanerex.android.multiwidget.widgets.rotation_pill.model.RotationPillResponse
import com.quanerex.android.multiwidget.widgets.rotation_pill.view.RotationPillWidgetView
import com.quanerex.android.multiwidget.widgets.spacer.model.SpacerResponse
import com.quanerex.android.multiwidget.widgets.spacer.view.SpacerWidgetView
import com.quanerex.android.multiwidget.widgets.subproducts.model.SubproductsResponse
import com.quanerex.android.multiwidget.widgets.subproducts.view.SubproductsWidgetView
import com.quanerex.android.multiwidget.widgets.text.model.TextResponse
import com.quanerex.android.multiwidget.widgets.text.view.TextWidgetView
import com.quanerex.android.wallet.home.sections.multiwidget.widget.divider.model.DividerResponse

/**
 * Implements WidgetPairResolver with a linear lookup over the widgets list. There is no map, so
 * lookup cost grows with the number of registered types.
 */
class WidgetRegistry : WidgetPairResolver {

    @JvmField
    val widgets = ArrayList<Pair<String, WidgetClassPair>>()

    /**
     * Registers the 25 built-in types in this order when the registry is constructed. Each key
     * here is unique, so every built-in lookup has exactly one candidate.
     */
    init {
        addWidget("HEADER" to WidgetClassPair(HeaderResponse::class.java, HeaderWidgetView::class.java))
        addWidget("TEXT" to WidgetClassPair(TextResponse::class.java, TextWidgetView::class.java))
        addWidget("AMOUNT" to WidgetClassPair(AmountResponse::class.java, AmountWidgetView::class.java))
        addWidget("ADDITIONAL_INFO" to WidgetClassPair(AdditionalInfoResponse::class.java, AdditionalInfoWidgetView::class.java))
        addWidget("BUTTON_FULL" to WidgetClassPair(ButtonFullResponse::class.java, ButtonFullWidgetView::class.java))
        addWidget("CHIP_MESSAGE" to WidgetClassPair(ChipMessageResponse::class.java, ChipMessageWidgetView::class.java))
        addWidget("ICONS" to WidgetClassPair(IconsResponse::class.java, IconsWidgetView::class.java))
        addWidget("PROGRESS" to WidgetClassPair(ProgressResponse::class.java, ProgressWidgetView::class.java))
        // The key ACTIVITY resolves to the legacy activity classes, while ACTIVITY_FEED below has
        // its own pair. The two keys are distinct strings, so neither one ever matches the other.
        addWidget("ACTIVITY" to WidgetClassPair(ActivityLegacyResponse::class.java, ActivityLegacyWidgetView::class.java))
        addWidget("ACTIVITY_FEED" to WidgetClassPair(ActivityFeedResponse::class.java, ActivityFeedWidgetView::class.java))
        addWidget("IMAGE" to WidgetClassPair(ImageResponse::class.java, ImageWidgetView::class.java))
        // ODR_IMAGE reuses the same response and view classes as IMAGE, so two keys produce
        // identical widgets. resolvePair("ODR_IMAGE") returns this entry, with ODR_IMAGE as its
        // first element.
        addWidget("ODR_IMAGE" to WidgetClassPair(ImageResponse::class.java, ImageWidgetView::class.java))
        addWidget("COMPOUND" to WidgetClassPair(CompoundResponse::class.java, CompoundWidgetView::class.java))
        addWidget("SPACER" to WidgetClassPair(SpacerResponse::class.java, SpacerWidgetView::class.java))
        addWidget("COMPACT_BANNER" to WidgetClassPair(CompactBannerResponse::class.java, CompactBannerWidgetView::class.java))
        addWidget("OVERFLOW" to WidgetClassPair(OverflowResponse::class.java, OverflowWidgetView::class.java))
        // The key is SUBPRODUCT, singular, while the classes are the Subproducts ones. A payload
        // typed SUBPRODUCTS would not match and would resolve to null.
        addWidget("SUBPRODUCT" to WidgetClassPair(SubproductsResponse::class.java, SubproductsWidgetView::class.java))
        addWidget("ALERT" to WidgetClassPair(AlertResponse::class.java, AlertWidgetView::class.java))
        addWidget("AMOUNT_BANNER" to WidgetClassPair(AmountBannerResponse::class.java, AmountBannerWidgetView::class.java))
        addWidget("ACTION_BANNER" to WidgetClassPair(ActionBannerResponse::class.java, ActionBannerWidgetView::class.java))
        addWidget("DIVIDER" to WidgetClassPair(DividerResponse::class.java, DividerWidgetView::class.java))
        addWidget("ROTATION_PILL" to WidgetClassPair(RotationPillResponse::class.java, RotationPillWidgetView::class.java))
        addWidget("FOOTER" to WidgetClassPair(FooterResponse::class.java, FooterWidgetView::class.java))
        addWidget("BALANCE_CARD" to WidgetClassPair(BalanceCardResponse::class.java, BalanceCardWidgetView::class.java))
        addWidget("CAROUSEL" to WidgetClassPair(LoanCarouselResponse::class.java, LoanCarouselWidgetView::class.java))
    }

    /**
     * Returns the first entry whose key equals type exactly, or null when none does. The
     * comparison is case-sensitive: "TEXT" finds the TextResponse entry, while "text" returns
     * null. With duplicate keys, the earlier entry is returned and later ones are never reached.
     */
    override fun resolvePair(type: String): Pair<String, WidgetClassPair>? {
        return widgets.find { it.first == type }
    }

    /**
     * Appends to the end of the list without checking for an existing key. Re-adding "HEADER" with
     * other classes therefore leaves resolvePair still returning the built-in HEADER entry.
     */
    fun addWidget(widget: Pair<String, WidgetClassPair>) {
        widgets.add(widget)
    }

    /**
     * Empty companion object. Declaring it gives the class a Companion that extension functions
     * can target.
     */
    companion object
}
