/*
 * Makes one entry of a link list clickable: a tap opens its deeplink when present and reports a
 * tap when it has tracking data.
 */
package com.quanerex.android.activation.ui.confirmaccount

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.quanerex.android.activation.core.dto.LinkModel

internal class LinkClickableSpan(
    private val links: List<LinkModel>,
    private val linkIndex: Int,
    private val activity: ConfirmAccountActivity
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Throws if linkIndex is outside links.
        val link = links[linkIndex]
        link.deeplink?.let { startDeeplink(activity, it, null) }
        link.track?.let {
            activity.trackConfirmLinkTap()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Links are drawn without underline.
        ds.isUnderlineText = false

        ds.color = ds.color
    }
}
