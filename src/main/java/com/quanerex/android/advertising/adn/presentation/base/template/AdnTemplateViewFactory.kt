/*
 * Builds the view for an ad template; createView always returns a TopHomeBannerImageView, whatever
 * the template holds, passing on the event listener and the optional metrics listener.
 */
package com.quanerex.android.advertising.adn.presentation.base.template

import android.content.Context
import android.view.View
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.presentation.thb.v2.TopHomeBannerImageView

class AdnTemplateViewFactory(
    private val context: Context,
    private val template: AdnTemplate,
    private val listener: (eventType: String, urls: List<String>) -> Unit,
    private val metricfyListener: ((event: String) -> Unit)? = null
) : AdnTemplateView {

    /**
     * Creates a new view instance on every call.
     */
    override fun createView(): View = TopHomeBannerImageView(
        context,
        template,
        listener,
        metricfyListener
    )
}
