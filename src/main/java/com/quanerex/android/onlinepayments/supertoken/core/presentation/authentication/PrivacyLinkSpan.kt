/*
 * A clickable text span that opens the privacy link in a Custom Tab, records an analytics event,
 * and draws itself in the theme's link colour without an underline.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication

import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.onlinepayments.supertoken.core.analytics.authentication.AuthenticationAnalytics

internal class PrivacyLinkSpan(
    private val activity: SuperTokenAuthenticationActivity,
    private val textView: AndesTextView
) : ClickableSpan() {
    /**
     * The link resource is read from viewState.value at click time, so it follows whatever app
     * type the state holds at that moment.
     */
    override fun onClick(view: View) {
        val chromeTabIntent = CustomTabsIntent.Builder().build()
        chromeTabIntent.launchUrl(
            activity,
            Uri.parse(activity.getString(activity.viewModel.viewState.value.privacyLink))
        )

        AuthenticationAnalytics.trackEvent("/order/supertoken/privacy_click").send()
    }
    override fun updateDrawState(textPaint: TextPaint) {
        // super runs first, so the colour and underline set below override the ClickableSpan
        // defaults.
        super.updateDrawState(textPaint)
        textPaint.color = AndesColorUtils.getColorFromAttr(
            textView.context,
            R.attr.andesColorTextLinkDefault
        )
        textPaint.isUnderlineText = false
    }
}
