/*
 * Builds the single feature-banner body: createView inflates the banner layout and hands it to
 * bindFeatureBanner, which fills it from FeatureBannerData. bindFeatureBanner sits in the
 * companion so FeatureBannerListBodyFactory can reuse it on banners it inflates for list entries.
 * Title and description are parsed as legacy-mode HTML, the image goes through OdrIconLoader, each
 * button becomes an AndesButton appended to the bottom container, and withIcon rewires the
 * banner's constraints at runtime.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.core.text.HtmlCompat.fromHtml
import com.google.android.gms.internal.mlkit_vision_face.t4
import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.util.Utils
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.business_config_ui.presentation.components.card.ClickHandler
import com.quanerex.android.cards.screens.ScreenLayoutIds
import com.quanerex.android.cards.screens.ScreenViewIds
import com.quanerex.android.cardscomponents.utils.odr.OdrIconLoader
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

internal class FeatureBannerBodyFactory : FeedbackBodyFactory(FeatureBannerData::class) {

    override fun createView(context: Context, data: Any): View {
        // The cast throws ClassCastException if data is not FeatureBannerData, the class this
        // factory passes to the base as entityClass.
        val featureBannerData = data as FeatureBannerData
        // Inflated with a null parent, so the root's XML layout params are not applied; whoever
        // attaches the view sets its params, as the list factory does.
        val view = LayoutInflater.from(context)
            .inflate(ScreenLayoutIds.cards_screen_feature_banner_view, null)
        bindFeatureBanner(view, context, featureBannerData)
        return view
    }

    companion object {
        /**
         * The view must come from the feature banner layout, since every lookup assumes its ids
         * exist; each null field leaves the matching view as the layout defines it.
         */
        fun bindFeatureBanner(
            view: View,
            context: Context,
            data : FeatureBannerData
        ) {
            data.title?.let {
                t4.l(view.findViewById<TextView>(ScreenViewIds.tvFeatureBannerTitle), fromHtml(it, FROM_HTML_MODE_LEGACY))
            }

            data.image?.let {
                OdrIconLoader.loadIcon(view.findViewById(ScreenViewIds.imgFeatureBanner), BodyDebugLogger(), it)
            }

            data.description?.let {
                t4.l(view.findViewById<TextView>(ScreenViewIds.tvFeatureBannerDescription), fromHtml(it, FROM_HTML_MODE_LEGACY))
            }

            val bottomContainerView = view.findViewById<ViewGroup>(ScreenViewIds.bottomContainer)
            // Buttons are appended in list order and nothing is removed first, so the container
            // keeps any children it already had.
            data.buttons?.forEach { button ->
                val hierarchy = Utils.toButtonHierarchy(button.type)
                val buttonView = AndesButton(context, hierarchy = hierarchy, text = button.label)
                buttonView.setOnClickListener(ClickHandler(context, button, 10))
                val buttonViewMarginParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // 16 dp on the sides and bottom, converted to pixels by display density, and
                    // no top margin, so stacked buttons are separated only by the bottom gap.
                    setMargins(dpToPxByDensity(16), 0, dpToPxByDensity(16), dpToPxByDensity(16))
                }
                buttonView.layoutParams = buttonViewMarginParams
                bottomContainerView.addView(buttonView)
            }

            // Only when withIcon is true are the connect calls below applied to constraintBanner,
            // placing the title and description relative to imgFeatureBanner; otherwise the
            // layout's own constraints stay in place.
            if (data.withIcon) {
                val constraintBanner = view.findViewById<ConstraintLayout>(ScreenViewIds.constraintBanner)
                val constraintSet = u.e(constraintBanner)
                constraintSet.connect(ScreenViewIds.imgFeatureBanner, 6, 0, 6, 32)
                constraintSet.connect(ScreenViewIds.imgFeatureBanner, 3, 0, 3, 32)
                constraintSet.connect(ScreenViewIds.tvFeatureBannerTitle, 6, ScreenViewIds.imgFeatureBanner, 7, 32)
                constraintSet.connect(ScreenViewIds.tvFeatureBannerTitle, 3, 0, 3, 32)
                constraintSet.connect(ScreenViewIds.tvFeatureBannerTitle, 7, 0, 7, 32)
                constraintSet.connect(ScreenViewIds.tvFeatureBannerDescription, 6, ScreenViewIds.imgFeatureBanner, 7, 32)
                constraintSet.connect(ScreenViewIds.tvFeatureBannerDescription, 3, ScreenViewIds.tvFeatureBannerTitle, 4, 0)
                constraintSet.connect(ScreenViewIds.tvFeatureBannerDescription, 7, 0, 7, 32)
                constraintSet.connect(ScreenViewIds.tvFeatureBannerDescription, 4, 0, 4, 16)
                constraintSet.b(constraintBanner)
            }
        }
    }
}
