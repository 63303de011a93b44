/*
 * Binds a HeaderBannerResponse to the banner layout and tags the root view with section and event
 * data. The image loads through OdrIconLoader with this holder as its OdrViewCallback, so fetch
 * and render results come back through the overrides below.
 */
package com.quanerex.android.wallet.home.sections.headerbanner.ui

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.TooltipCompat
import com.quanerex.android.wallet.home.api.utils.colorOrDefault
import com.google.android.gms.internal.mlkit_vision_common.k3
import com.quanerex.android.home.core.utils.odr.OdrIconLoader
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.databinding.HeaderBannerBinding
import com.quanerex.android.wallet.home.sections.headerbanner.domain.HeaderBannerResponse

class HeaderBannerViewHolder(val binding: HeaderBannerBinding) : SectionViewHolder(
    binding.root
), OdrViewCallback {

    /**
     * The content must be a HeaderBannerResponse; any other HomeContent makes the cast throw.
     */
    override fun bindContent(content: HomeContent) {
        val headerBannerContent = content as HeaderBannerResponse

        binding.headerBannerLayout.setBackgroundColor(
            colorOrDefault(
                binding.root.context,
                Color.BLACK,
                headerBannerContent.backgroundColor
            )
        )

        val imageView: ImageView = binding.headerBannerImage

        //Load image
        val image = headerBannerContent.image
        // There is no else branch, so with a null image the view keeps whatever visibility it
        // already had.
        if (image != null) {
            imageView.visibility = View.VISIBLE
            OdrIconLoader.loadIcon(image, this, imageView)
        }

        headerBannerContent.accessibilityText?.let {
            imageView.apply {
                contentDescription = it
                // Passing null clears any tooltip on the image, so the text is set only as its
                // content description.
                TooltipCompat.setTooltipText(this, null)
            }
        }

        val actions = headerBannerContent.actions
        val eventData = headerBannerContent.eventData
        // The click handler is set only when there are actions, and it passes both actions and
        // eventData to onActionsClick.
        if (!actions.isNullOrEmpty()) {
            k3.f(imageView) { onActionsClick(actions, eventData) }
        }

        binding.root.setSectionId(sectionId)
        binding.root.setEventData(eventData)
        // A missing eventData or component_id key gives the string "null", because toString on a
        // null value returns "null".
        binding.root.setComponentId((eventData?.get("component_id")).toString())
    }

    /**
     * Nothing is cleared here, so the earlier image visibility and description carry over.
     */
    override fun resetContent() {
    }

    override fun onFetchFailure(view: View) {
        super.onFetchFailure(view)
    }

    override fun onFetchSuccess(view: View) {
        super.onFetchSuccess(view)
    }

    override fun onRenderSuccess(view: View) {
        super.onRenderSuccess(view)
    }

    /**
     * Unlike the other three callbacks, this one does not call super.
     */
    override fun onRenderFailure(view: View) {
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
