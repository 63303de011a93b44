/*
 * Hosts a web page in a modal fragment built from a WebViewModel passed in its arguments.
 * onViewCreated registers the fragment as the WebViewComponent's delegate, decodes the model URL,
 * appends any missing accessToken and nativeMobile query parameters, stores the result in uri and
 * loads it. The component then calls back into the delegate methods: link loads are intercepted,
 * loading start and finish toggle a spinner, and page events go to q, with the first event handled
 * apart from later ones through isFirstLoad.
 */
package com.quanerex.android.acquisition.commons.presentation.modal.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_common.q
import com.google.android.gms.internal.mlkit_vision_common.v
import com.quanerex.android.acquisition.commons.R
import com.quanerex.android.acquisition.commons.databinding.WebViewModalBinding
import com.quanerex.android.acquisition.commons.presentation.modal.core.WebViewModel
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.utils.UrlUtils
import com.quanerex.android.mlwebkit.webkitcomponent.UrlVerifier
import com.quanerex.android.mlwebkit.webkitcomponent.WebViewComponent
import com.quanerex.android.mlwebkit.webkitcomponent.WebViewError
import com.quanerex.android.mlwebkit.webkitcomponent.WebViewRequest
import com.quanerex.android.mlwebkit.webkitcomponent.WebViewResponse
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.WebViewCallback
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.WebViewDelegate
import java.net.URLDecoder

/**
 * Path given to q.u on the first page event; the q.s call beside it uses the same path without the
 * trailing slash.
 */
private const val DEFAULT_PATH = "/cards/acquisition/webview/"
const val WEBVIEW_NAVIGATE = "WEBVIEW_NAVIGATE"

class WebViewFragment : CustomFragment(),
    WebViewDelegate {

    /**
     * Filled from the fragment arguments in onViewCreated; while it is null, onPageEvent reports
     * nothing.
     */
    var model: WebViewModel? = null
    /**
     * Assigned only in onViewCreated and only when the model has a URL; reading it through getUri
     * before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var uri: Uri
    /**
     * Turns false only after a page event that finds both a context and a model.
     */
    var isFirstLoad = true

    /**
     * The return is always true, so the component never loads the URL by itself. A web URL is
     * loaded into the same component. Otherwise v.n runs only when UrlVerifier accepts the
     * fragment's stored uri, not the url argument. Without a context, nothing happens for a
     * non-web URL.
     */
    override fun shouldOverrideUrlLoading(webview: WebViewComponent, url: String): Boolean {
        val verifyUrl = context?.let {
            UrlVerifier.canOpen(it, getUri())
        } ?: false
        if (UrlUtils.isWebUrl(url)) {
            webview.loadUrl(url, null)
        } else if (verifyUrl) {
            v.n(
                this,
                getUri().toString(),
                webview
            )
        }
        return true
    }

    override fun onPageEvent(
        name: String?,
        data: Any?,
        callback: WebViewCallback?
    ) {
        // With no attached context, no event is reported and isFirstLoad keeps its value.
        context?.let { context ->
            if (isFirstLoad) {
                model?.let { model ->
                    val flow = model.flow
                    val url = getUri().toString()

                    q.u(
                        context,
                        DEFAULT_PATH,
                        mapOf(
                            63 to url,
                            58 to flow
                        )
                    )
                    q.s(
                        context,
                        "/cards/acquisition/webview",
                        mapOf(
                            "url" to url,
                            "flow" to flow
                        ),
                        14
                    )
                    isFirstLoad = false
                }
            } else {
                model?.let { model ->
                    val flow = model.flow
                    val url = getUri().toString()

                    q.o(
                        context,
                        WEBVIEW_NAVIGATE,
                        "",
                        mapOf(
                            63 to url,
                            58 to flow
                        )
                    )
                    q.r(
                        context,
                        "/cards/acquisition/webview/navigate",
                        mapOf(
                            "url" to url,
                            "flow" to flow
                        )
                    )
                }
            }
        }
    }

    override fun shouldOverrideRequestLoading(
        webview: WebViewComponent,
        request: WebViewRequest
    ): Boolean {
        // Request-based loads go through the same URL handling; its result is discarded because
        // this method also returns true.
        shouldOverrideUrlLoading(webview, request.url.toString())
        return true
    }

    override fun onLoadingStarted() {
        // Uses the same check as shouldOverrideUrlLoading: if the stored uri is accepted, v.n
        // receives it with the hosted component and the spinner stays hidden.
        if (context?.let { UrlVerifier.canOpen(it, getUri()) } == true) {
            v.n(
                this,
                getUri().toString(),
                binding.webViewFragment
            )
        } else {
            binding.fragmentSpinner.visibility = View.VISIBLE
        }
    }

    override fun onReceivedRequestError(
        webViewComponent: WebViewComponent,
        request: WebViewRequest?,
        state: WebViewError?
    ) = Unit

    override fun onReceivedError(
        webViewComponent: WebViewComponent,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) = Unit

    override fun onLoadingFinished() {
        binding.fragmentSpinner.visibility = View.INVISIBLE
    }

    override fun onReceivedHttpError(
        webview: WebViewComponent,
        request: WebViewRequest?,
        response: WebViewResponse?
    ) = Unit

    /**
     * Set in onCreateView before the root is returned, so it is ready in onViewCreated and every
     * later callback.
     */
    internal lateinit var binding: WebViewModalBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = WebViewModalBinding.bind(
        inflater.inflate(
            R.layout.commons_modal_webview,
            container,
            false
        )
    ).apply { binding = this }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        binding.webViewFragment.setDelegate(this)
        binding.webViewFragment.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        arguments?.let {
            // The cast is non-nullable, so arguments that lack a WebViewModel under MODEL_ARGS_KEY
            // throw here.
            model = it.getSerializable(MODEL_ARGS_KEY) as WebViewModel
        }
        model?.url?.let {
            val decodedUrl = URLDecoder.decode(it, "UTF-8")
            var uri = Uri.parse(decodedUrl)

            // Each helper returns null when it adds nothing, so uri is only replaced when it
            // changes.
            computeAccessToken(uri)?.run {
                uri = this
            }
            computeNativeMobileParam(uri)?.run {
                uri = this
            }

            // The qualifier is needed because the local uri shadows the property.
            this@WebViewFragment.uri = uri
            binding.webViewFragment.loadUrl(
                getUri().toString(),
                null
            )
        }
    }

    // Adds the session access token when the URL does not carry one yet.
    private fun computeAccessToken(uri: Uri): Uri? {
        // The result stays null when the URL already has a non-blank accessToken or
        // AuthenticationFacade has no token. A blank existing value gets a second accessToken
        // appended, not replaced.
        var newUri: Uri? = null
        if (uri.getQueryParameter("accessToken").isNullOrBlank()) {
            AuthenticationFacade.getAccessToken()?.run {
                val newUrl = uri
                    .buildUpon()
                    .appendQueryParameter(
                        "accessToken",
                        this
                    )
                    .build()
                newUri = newUrl
            }
        }
        return newUri
    }

    private fun computeNativeMobileParam(uri: Uri): Uri? {
        var newUri: Uri? = null
        // Unlike the access token, the value is fixed, so the result is null only when
        // nativeMobile is already present and non-blank.
        if (uri.getQueryParameter("nativeMobile").isNullOrBlank()) {
            val newUrl = uri
                .buildUpon()
                .appendQueryParameter(
                    "nativeMobile",
                    "android"
                )
                .build()
            newUri = newUrl
        }
        return newUri
    }

    fun getUri(): Uri = uri

    companion object {
        const val MODEL_ARGS_KEY = "model_args"
    }
}
