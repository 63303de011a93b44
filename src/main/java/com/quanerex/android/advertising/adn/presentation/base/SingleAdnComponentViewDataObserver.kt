/*
 * Renders a SingleAdnComponentView from load-state updates. Loading, success and failure each
 * clear the receiver first. Loading then shows a preview shimmer, and success builds a template
 * view, pads the receiver and adds the view. Sponsor-feed templates use their own view class and
 * the rest go through TemplateFactory. Clicks call receiver.onTemplateClicked, and the hide
 * callback clears the receiver again. Other states leave the view as it is.
 */
package com.quanerex.android.advertising.adn.presentation.base

import com.quanerex.android.advertising.adn.domain.model.AdnTemplateWrapper
import com.quanerex.android.advertising.adn.domain.model.TemplateType
import com.quanerex.android.advertising.adn.domain.model.wrapper.LoadState
import com.quanerex.android.advertising.adn.presentation.base.template.PreviewTemplateFactory
import com.quanerex.android.advertising.adn.presentation.base.template.SponsorFeedTemplateView
import com.quanerex.android.advertising.adn.presentation.base.template.TemplateFactory
import com.quanerex.android.advertising.adn.presentation.base.viewconfiguration.AdnPaddingType
import com.quanerex.android.advertising.adn.presentation.base.viewconfiguration.NoOpViewConfiguration
import com.quanerex.android.advertising.adn.presentation.base.viewconfiguration.PaddingViewConfiguration
import com.quanerex.android.advertising.adn.presentation.utils.PaddingDefaults

internal class SingleAdnComponentViewDataObserver(val receiver: SingleAdnComponentView) : (LoadState) -> Unit {
    override fun invoke(result: LoadState) {
        when (result) {
            is LoadState.Loading2<*> -> {
                val type = result.shimmerId
                receiver.removeAllViews()
                // If no preview view exists for this shimmer id, the receiver stays empty while
                // loading.
                PreviewTemplateFactory.getPreviewTemplateView(receiver.context, type)?.let {
                    receiver.addView(it.shimmer)
                }
            }
            is LoadState.Success2<*> -> {
                // Null content or a null adnTemplate leaves the receiver empty, and content of
                // another type makes this cast throw.
                val wrapper = result.content as AdnTemplateWrapper?

                receiver.removeAllViews()
                wrapper?.adnTemplate?.let { adnTemplate ->
                    val context = receiver.context
                    val hideAdListener = { receiver.removeAllViews() }
                    val onClickAction = { receiver.onTemplateClicked(adnTemplate) }
                    val templateView = when (adnTemplate.template) {
                        TemplateType.SPONSOR_FEED -> SponsorFeedTemplateView(context, adnTemplate, onClickAction)
                        else -> TemplateFactory.createTemplateView(
                            context,
                            adnTemplate,
                            { onClickAction() },
                            hideAdListener,
                        )
                    }
                    // When the template view or its shimmer is null, nothing is added and the
                    // receiver's padding is not touched.
                    templateView?.shimmer?.let { view ->
                        // padding configuration; the templates at these enum positions default to a different padding
                        val defaultPadding = when (adnTemplate.template.ordinal) {
                            // The choice goes by enum position, so reordering TemplateType changes
                            // which templates get SPECIAL_TEMPLATES_PADDING.
                            2, 9, 17 -> PaddingDefaults.SPECIAL_TEMPLATES_PADDING
                            else -> PaddingDefaults.DEFAULT_PADDING
                        }
                        // Padding sent with the template takes priority over the default.
                        val receivedPadding = adnTemplate.padding ?: defaultPadding
                        val viewConfiguration = when (receiver.paddingType) {
                            AdnPaddingType.EXTERNAL -> NoOpViewConfiguration
                            AdnPaddingType.INTERNAL -> PaddingViewConfiguration(
                                left = receivedPadding.left,
                                top = receivedPadding.top,
                                right = receivedPadding.right,
                                bottom = receivedPadding.bottom,
                            )
                        }
                        // The padding is applied to the receiver itself, not to the template view.
                        viewConfiguration.onPaddingApplied(receiver)
                        // add attach state change listener
                        view.addOnAttachStateChangeListener(AttachStateListener(receiver))
                        receiver.addView(view)
                    }
                }
            }

            is LoadState.Failure -> {
                receiver.removeAllViews()
            }

            else -> {
                // do nothing
            }
        }
    }
}
