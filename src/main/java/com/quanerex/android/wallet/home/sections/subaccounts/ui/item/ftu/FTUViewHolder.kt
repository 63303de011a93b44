/*
 * Binds an FTUCardModel onto its FTUItemView. The title and image are shown only when the model
 * has them, and are set to GONE otherwise. The highlight view and the image padding both depend on
 * the same m6.g check of highlighted. After the visual fields, the tracking values get fallbacks
 * and are written to the item view through setTrackingData, so each bind replaces the previous
 * card's tracking data.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui.item.ftu

import android.view.View
import androidx.camera.video.internal.audio.t
import com.google.android.gms.internal.mlkit_vision_common.m6
import com.quanerex.android.home.core.utils.odr.OdrImageLoader
import com.quanerex.android.singleplayer.billpayments.common.extensions.toPx
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.subaccounts.core.SubaccountViewHolder
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.SubaccountCardModel
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.ftu.FTUCardModel

class FTUViewHolder(
    private val ftuItemView: FTUItemView
) : SubaccountViewHolder(ftuItemView) {

    private val presenter by lazy { FTUPresenter() }

    override fun bind(
        model: SubaccountCardModel,
        trackingHandler: DeepLinkHandler,
        sectionId: String,
        componentId: String?
    ) {
        // This is an unchecked cast, so binding any other SubaccountCardModel subtype here throws
        // ClassCastException.
        val ftuCardModel = model as FTUCardModel
        // Initializes the presenter on first bind.
        presenter

        ftuCardModel.title?.let { title ->
            ftuItemView.binding.title.apply {
                visibility = View.VISIBLE
                text = title
                setTextSize(12f)
            }
        } ?: run { ftuItemView.binding.title.visibility = View.GONE }

        val image = ftuCardModel.image
        val highlighted = ftuCardModel.highlighted
        image?.let {
            ftuItemView.binding.image.apply {
                // The padding is 8.toPx() when the m6.g check on highlighted passes and 4.toPx()
                // otherwise. It is passed to the runnable posted two lines below rather than
                // applied directly.
                val padding = if (m6.g(highlighted)) 8.toPx() else 4.toPx()
                OdrImageLoader.loadImage(it, ftuItemView, this)
                post(t(this, padding, 14))
            }
        } ?: run { ftuItemView.binding.image.visibility = View.GONE }

        ftuItemView.binding.highlight.visibility =
            if (m6.g(ftuCardModel.highlighted)) View.VISIBLE else View.GONE
        ftuCardModel.accessibilityTitle?.let { ftuItemView.setAccessibilityTitle(it) }
        ftuCardModel.deeplink?.let { ftuItemView.setDeeplinkHandler(it, trackingHandler) }

        // Missing values get fallbacks, so setTrackingData never receives null. For example, a
        // null or " " componentId becomes me_no_id, an empty sectionId becomes no_section_id, and
        // a null eventData becomes an empty map.
        val resolvedEventData = ftuCardModel.eventData ?: HashMap()
        val resolvedSectionId = sectionId.ifBlank { "no_section_id" }
        val resolvedComponentId = if (componentId.isNullOrBlank()) "me_no_id" else componentId
        setTrackingData(
            resolvedSectionId,
            resolvedComponentId,
            resolvedEventData
        )
    }

    /**
     * Writes the component id, then the section id, then the event data to the item view. Each
     * call replaces whatever the view held from an earlier bind.
     */
    fun setTrackingData(
        sectionId: String,
        componentId: String,
        eventData: Map<String, Any>
    ) {
        ftuItemView.setComponentId(componentId)
        ftuItemView.setSectionId(sectionId)
        ftuItemView.setEventData(eventData)
    }
}
