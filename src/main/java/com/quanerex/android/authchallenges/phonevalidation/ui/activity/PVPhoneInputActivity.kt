/*
 * Runs the phone-number input screen by giving the base input activity a view model, an
 * AppSignatureHelper and deep-link handling. onCreate reads help_deeplink, nip and tyc_deeplink
 * from the launch URI. When both nip and tyc_deeplink are non-blank, it builds opt-in text with a
 * tappable link that opens tyc_deeplink. Setting up the toolbar comes last, because it adds the
 * help icon only when help_deeplink is non-empty. Retry actions run at once, and deep-link intents
 * are started directly.
 */
package com.quanerex.android.authchallenges.phonevalidation.ui.activity

import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.authchallenges.R
import com.quanerex.android.authchallenges.commons.ui.textfield.LinkClickableSpan
import com.quanerex.android.authchallenges.phonevalidation.ui.viewmodel.PVPhoneInputViewModel
import com.quanerex.android.authchallenges.phonevalidation.utils.AppSignatureHelper
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.uicomponents.toolbar.MeliToolbar

class PVPhoneInputActivity : BasePVPhoneInputActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val viewModelDelegate = viewModels<PVPhoneInputViewModel>()
    /**
     * This stays null until onCreate reads it from the launch URI, and setupToolbar checks it for
     * null or empty.
     */
    internal var helpDeeplink: String? = null
    private val appSignatureHelper = AppSignatureHelper()

    override fun setupToolbar(toolbar: MeliToolbar) {
        super.setupToolbar(toolbar)
        if (!helpDeeplink.isNullOrEmpty()) {
            toolbar.inflateMenu(R.menu.authchallenges_activity_pv_phone_input_menu_help)

            val iconView = AppCompatImageView(this)
            loadOdrImage("regi_helper_icon", iconView)
            iconView.setOnClickListener(PVClickListener(this, 3))
            toolbar.menu.findItem(R.id.pvPhoneValidationHelpMenuItem).actionView = iconView
        }
    }

    override fun getPhoneUtils(): AppSignatureHelper = appSignatureHelper

    override fun getViewModel(): PVPhoneInputViewModel = viewModelDelegate.value

    /**
     * The action runs immediately inside this call instead of being stored for later.
     */
    override fun setRetryAction(elseFunction: () -> Unit) {
        elseFunction()
    }

    override fun bindDeepLinkParams(callback: String, transactionId: String, contextual: String, entity: String) {
        super.bindDeepLinkParams(callback, transactionId, contextual, entity)
        // Once the deep-link parameters are bound, the input form is swapped for the loading view.
        getViewBinding().loadingContainer.visibility = View.VISIBLE
        getViewBinding().inputContainer.visibility = View.GONE
    }

    override fun onDeepLinkIntent(intent: SafeIntent) {
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        helpDeeplink = intent.data?.getQueryParameter("help_deeplink")
        val nip = intent.data?.getQueryParameter("nip")
        val optInLink = intent.data?.getQueryParameter("tyc_deeplink")
        // Both values are needed, since nip fills the string's placeholder and tyc_deeplink is the
        // link target. If either is blank, the opt-in text keeps whatever visibility the layout
        // gives it.
        if (!nip.isNullOrBlank() && !optInLink.isNullOrBlank()) {
            val colorAccent = AndesColorUtils.getColorFromAttr(this, com.quanerex.android.andesui.R.attr.andesColorFillAccent)
            getViewBinding().optInText.visibility = View.VISIBLE
            // Without LinkMovementMethod, the ClickableSpan set below would not receive taps.
            getViewBinding().optInText.movementMethod = LinkMovementMethod.getInstance()
            val optInText = getViewBinding().optInText
            val baseText = getString(R.string.authchallenges_opt_in, nip)
            val closure: () -> Unit = { startActivity(SafeIntent(this, Uri.parse(optInLink))) }
            val linkSpan = LinkClickableSpan({ closure() }, colorAccent)
            // The text between the {0} and {1} markers becomes the clickable link
            val match = Regex("\\{0\\}(.*)\\{1\\}").find(baseText)
            val wholeGroup = match?.groups?.get(0)
            val innerGroup = match?.groups?.get(1)
            // For "Accept {0}terms{1} now", wholeGroup starts at 7 and "terms" has length 5, so
            // the span covers 7 to 12. In "Accept terms now" that range is exactly "terms". The
            // greedy match runs to the last {1}.
            val builder = if (wholeGroup != null && innerGroup != null) {
                val start = wholeGroup.range.first
                val end = innerGroup.value.length + start
                SpannableStringBuilder(baseText.replace(wholeGroup.value, innerGroup.value)).apply {
                    setSpan(linkSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                // When either marker is missing, the problem is reported and the text is shown
                // unchanged with no link.
                CrashReporter.report(TrackableException("AuthChallenges: Tried to set up SpannableStringBuilder with wrong format"))
                SpannableStringBuilder(baseText)
            }
            optInText.text = builder
        }

        setupToolbar(getViewBinding().pvPhoneInputToolbar)
    }
}
