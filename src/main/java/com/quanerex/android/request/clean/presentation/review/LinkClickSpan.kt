/*
 * Makes one link of a list clickable in text: a tap opens that link's deeplink and sends its track
 * event, each only when present, and the link is drawn without an underline.
 */
package com.quanerex.android.request.clean.presentation.review

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.quanerex.android.request.clean.domain.entities.LinkModel

internal class LinkClickSpan(
    private val links : List<LinkModel>,
    private val linkIndex : Int,
    private val activity: CardReviewActivity
) : ClickableSpan() {

    /**
     * links[linkIndex] throws if linkIndex is outside the list.
     */
    override fun onClick(widget: View) {
        links[linkIndex].deeplink?.let { startDeeplink(activity, it, null) }
        links[linkIndex].track?.let {
            ReviewTracker.trackEvent(activity, it)
        }
    }


    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ds.color
    }
}
