/*
 * Hosts the automatic Pix review-and-confirm web page in a child WebkitPageFragment and keeps the
 * native confirm button and navigation bar in step with it. onAttach takes the listener from the
 * host when the host implements ReviewAndConfirmListener. onCreateView then styles the screen from
 * arguments, disables the button, builds the page URL from ryc_url and the payment data, and adds
 * the web fragment. The page answers through the two native actions from extendsPageConfig, one of
 * which re-enables the button.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.t
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.BridgeConnectedListener
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.AndesColorStyles
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.nativeactions.ChangePaymentMethodAction
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.nativeactions.TermsCheckoutStateAction
import com.mercadopago.android.px.configuration.NavigationBarPropertiesConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmButton
import com.mercadopago.android.px.configuration.ReviewAndConfirmListener
import com.mercadopago.android.px.core.BaseReviewAndConfirmData
import com.mercadopago.android.px.core.v2.ReviewAndConfirmData
import java.net.URI

internal class RycAutomaticPixWebViewFragment :
    CustomReviewAndConfirmEventHandler(),
    BridgeConnectedListener,
    WebkitPageConfigProvider {

    private val tag = RycAutomaticPixWebViewFragment::class.java.simpleName

    /**
     * Set in onAttach and cleared in onDetach; every use is a safe call, so nothing happens while
     * it is null.
     */
    private var reviewAndConfirmListener: ReviewAndConfirmListener? = null
    /**
     * Reset in onCreateView so the first onStart after a view is built does not reload the page;
     * later starts do.
     */
    private var hasStarted = false
    private var webkitFragment: WebkitPageFragment? = null

    /**
     * The actions keep the listener value present at this call; later changes to the field,
     * including the null set in onDetach, do not reach them.
     */
    override fun extendsPageConfig(): WebkitPageConfig {
        val nativeApis = listOf(
            TermsCheckoutStateAction(reviewAndConfirmListener),
            ChangePaymentMethodAction(reviewAndConfirmListener),
        )

        val interceptors = WebkitPageInterceptors(
            bridgeConnectedListeners = listOf(this)
        )

        return WebkitPageConfig(
            nativeApis = nativeApis,
            pageInterceptors = interceptors
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ReviewAndConfirmListener) {
            reviewAndConfirmListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.debug(tag)
        with(inflater.inflate(LayoutIds.billpayments_aut_pix_ryc_webview, container, false)) {
            // This is the fragment's Bundle, since the inflated View has no such member; when it
            // is null each read below is skipped.
            val arguments = arguments
            // The same color name styles the root view through a color resource and the navigation
            // bar below through a theme attribute. A name AndesColorStyles does not know leaves
            // both unchanged.
            arguments?.getString("background_color")?.let { name ->
                AndesColorStyles.fromName(name)?.let {
                    setBackgroundColor(ContextCompat.getColor(requireContext(), it.color))
                }
            }

            hasStarted = false

            reviewAndConfirmListener?.updateNavigationBar(
                with(NavigationBarPropertiesConfiguration.Builder()) {
                    arguments?.getString("background_color")?.let { name ->
                        AndesColorStyles.fromName(name)?.let {
                            setBackgroundColorAttribute(it.attr)
                        }
                    }
                    arguments?.getString("component_color")?.let { name ->
                        AndesColorStyles.fromName(name)?.let {
                            setComponentsColorAttribute(it.attr)
                        }
                    }
                    arguments?.getString("faq_img_url")?.let { setRightItemImageUrl(it) }
                    setShowTitle(false)
                    build()
                }
            )

            reviewAndConfirmListener?.apply {
                disableConfirmButton()
                changeConfirmButtonText(
                    ReviewAndConfirmButton(
                        arguments?.getString("confirm_button_text"),
                        arguments?.getString("confirm_button_progress_text")
                    )
                )
            }

            // Both v2 and v3 ReviewAndConfirmData yield their payment data list; any other or
            // missing parcelable gives an empty list, and null arguments give null.
            val reviewAndConfirmData = arguments?.let {
                when (val data = it.getParcelable<Parcelable?>("review_and_confirm_data") as? BaseReviewAndConfirmData) {
                    is ReviewAndConfirmData -> data.getPaymentDataList()
                    is com.mercadopago.android.px.core.v3.ReviewAndConfirmData -> data.getPaymentDataList()
                    else -> emptyList()
                }
            }

            val rycUrl = arguments?.getString("ryc_url", "") ?: ""
            val uriWithExtraData = Uri.parse(rycUrl)
            // A nested "url" parameter gets the payment data and is put back encoded through a placeholder
            val urlToReplaceParams = if (!uriWithExtraData.getQueryParameters("url").isEmpty()) {
                val uri = Uri.parse(rycUrl)
                val urlToDecorate = uri.getQueryParameter("url").toString()
                val decoratedUrl = t.d(
                    urlToDecorate,
                    reviewAndConfirmData
                )
                // Keeps only the scheme, authority, path and fragment, with the placeholder as the
                // whole query, so outer parameters other than url are dropped.
                val newUri = URI(
                    uri.scheme,
                    uri.authority,
                    uri.path,
                    "url=query_fake_param",
                    uri.fragment
                )
                val newUriStr = newUri.toString()
                val urlToAppend = decoratedUrl.toString()
                val newUriStrWithCleanHeader = newUriStr.replace(
                    "query_fake_param",
                    Uri.encode(urlToAppend)
                )
                Uri.parse(newUriStrWithCleanHeader)
            } else {
                t.d(
                    rycUrl.toString(), reviewAndConfirmData
                )
            }
            val builder = urlToReplaceParams.buildUpon()
            builder.appendQueryParameter("bar_visibility", "gone")
            val ryc = builder.build()

            Log.debug(tag)

            // Kept in a field so onStart can reload it; the commit runs asynchronously.
            webkitFragment = WebkitPageFragment.newInstance(ryc)
            childFragmentManager.beginTransaction().apply {
                add(
                    BillPaymentsViewIds.billpayments_aut_pix_ryc_webview_container,
                    webkitFragment!!
                )
                commit()
            }

            return this
        }
    }

    override fun onDetach() {
        super.onDetach()
        reviewAndConfirmListener = null
    }

    override suspend fun onLoadFinished(url: String?, error: WebKitCoreError.LoadWebViewError?) {
        Log.debug(tag)
        // Runs whether or not error is set, so every load ends with the button disabled until the
        // page enables it again.
        reviewAndConfirmListener?.disableConfirmButton()
    }

    override fun onStart() {
        Log.debug(tag)
        super.onStart()
        // On a restart the button is disabled and validateAndLoadUrl runs again, so the page must
        // report its terms state anew.
        if (hasStarted) {
            Log.debug(tag)
            reviewAndConfirmListener?.disableConfirmButton()
            webkitFragment?.validateAndLoadUrl()
        }
        hasStarted = true
    }
}
