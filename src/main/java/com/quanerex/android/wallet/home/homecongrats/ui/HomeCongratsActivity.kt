/*
 * Shows a transparent web page taken from a deeplink. onCreate reads the url, fading,
 * closeButtonDelay and screenId query parameters, keeps the container hidden and loads the page.
 * CongratsLoadFinishedInterceptor reveals the container when loading ends. Every close path (close
 * button, back, load error, missing url) goes through fadeOutAndFinish, whose FadeOutListener
 * calls finish when the alpha animation ends. System transitions are turned off on entry and exit,
 * so only this fade is seen.
 */
package com.quanerex.android.wallet.home.homecongrats.ui

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.component.auth.AuthModeEnum
import com.quanerex.android.wallet.home.databinding.WalletHomeCongratsBinding
import com.quanerex.android.wallet.home.homecongrats.di.HomeCongratsDependencies
import com.quanerex.android.wallet.home.homecongrats.tracking.HomeCongratsTracking

internal class HomeCongratsActivity : AbstractActivity() {

    /**
     * Builds a fresh dependency holder and takes its use case only when the view model is first
     * read.
     */
    private val viewModel by lazy {
        HomeCongratsViewModel(HomeCongratsDependencies().secondaryLazy.value)
    }

    internal var binding: WalletHomeCongratsBinding? = null
    private var webView: WebkitComponentView? = null
    private var fadingDuration: Long? = null
    /**
     * Milliseconds the close button waits before fading in. CongratsLoadFinishedInterceptor reads
     * it, and it stays 0 unless the deeplink gives a parseable value.
     */
    internal var closeButtonDelay: Long = DEFAULT_LONG_ZERO
    private var isFadingOut = DEFAULT_BOOLEAN
    /**
     * Set once the url has been handed to the web view, and checked before loading.
     */
    private var isUrlLoaded = DEFAULT_BOOLEAN
    private var screenId: String? = null

    private val tracking by lazy {
        HomeCongratsTracking()
    }

    companion object {
        private const val DEFAULT_BOOLEAN = false
        private const val DEFAULT_LONG_ZERO = 0L
        private const val DEFAULT_REQUEST_CODE = 0
        private const val DEFAULT_FADING_DURATION = 500L
    }

    /**
     * Passing 0 for both animations removes the system exit transition, so the alpha fade is the
     * only visible close effect.
     */
    override fun finish() {
        overridePendingTransition(DEFAULT_REQUEST_CODE, DEFAULT_REQUEST_CODE)
        super.finish()
    }

    override fun onBackPressed() {
        // Back is tracked and faded only while the container is fully shown. Before that, the
        // default back handling runs without tracking or a fade.
        if (isContentVisible()) {
            trackButtonClick(
                buttonId = "system_button",
            )
            fadeOutAndFinish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(DEFAULT_REQUEST_CODE, DEFAULT_REQUEST_CODE)

        binding = WalletHomeCongratsBinding.inflate(layoutInflater)
        binding?.rootLayout?.let(::setContentView)

        // The container starts transparent and invisible. It becomes visible only when the
        // load-finished handler sets alpha 1 and VISIBLE.
        binding?.container?.apply {
            alpha = 0f
            visibility = View.INVISIBLE
            setBackgroundColor(Color.TRANSPARENT)
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        binding?.container?.apply {
            binding?.container?.isClickable = DEFAULT_BOOLEAN
            binding?.container?.isFocusable = DEFAULT_BOOLEAN
        }

        binding?.btnClose?.setOnClickListener {
            trackButtonClick(
                buttonId = "closeButton",
            )
            fadeOutAndFinish()
        }

        webView = WebkitComponentView(this).apply {
            setup {
                loadingSpinnerEnabled = DEFAULT_BOOLEAN
                authMode = AuthModeEnum.OPTIONAL
                properties {
                    containerName = "HomeCongratsActivity"
                    // The whole deeplink uri is passed in the properties, while the page itself
                    // comes from its url query parameter below.
                    uri = intent.data
                }
                interceptors {
                    handler(
                        handler = CongratsLoadFinishedInterceptor(
                            activity = this@HomeCongratsActivity,
                        )
                    )
                    errorInterceptor(
                        interceptor = WebkitErrorInterceptor(
                            activity = this@HomeCongratsActivity,
                        )
                    )
                }
            }
        }

        webView?.setBackgroundColor(Color.TRANSPARENT)
        // The web view lives inside the container, so the container's alpha hides, reveals and
        // fades the page as well.
        webView?.let { binding?.container?.addView(it) }

        // A missing or blank url parameter closes the screen at once; for example url=%20 decodes
        // to a blank string and fades out. This runs before fading is read, so that fade uses the
        // 500 ms fallback in fadeOutAndFinish.
        intent.data?.getQueryParameter("url")?.let { url ->
            if (!isUrlLoaded) {
                if (url.isBlank()) {
                    runOnUiThread {
                        fadeOutAndFinish()
                    }
                } else {
                    webView?.loadUrl(url = url)
                    isUrlLoaded = true
                }
            }
        } ?: fadeOutAndFinish()

        // fading=800 gives an 800 ms fade. fading=abc fails toLong, is reported and falls back to
        // 500, and a missing parameter also means 500.
        intent.data
                ?.getQueryParameter("fading")?.let { fadingDurationString ->
                    fadingDuration = try {
                        fadingDurationString.toLong()
                    } catch (exception: Exception) {
                        AppMonitoring.errorTracking.addCustomError(
                            Exception("Failed to parse fading duration parameter from deeplink", exception),
                        )
                        DEFAULT_FADING_DURATION
                    }
                } ?: run {
            fadingDuration = DEFAULT_FADING_DURATION
        }

        // An unparseable closeButtonDelay is reported and becomes 0, and a missing one keeps the
        // default 0.
        intent.data?.getQueryParameter("closeButtonDelay")?.let { closeButtonDelaySting ->
            closeButtonDelay = try {
                closeButtonDelaySting.toLong()
            } catch (exception: Exception) {
                AppMonitoring.errorTracking.addCustomError(
                    Exception("Failed to parse closeButtonDelay parameter from deeplink", exception),
                )
                DEFAULT_LONG_ZERO
            }
        }

        // screenId stays null when absent and is then tracked as an empty string.
        intent.data?.getQueryParameter("screenId")?.let { screenIdValue ->
            screenId = screenIdValue
        }
    }
    /**
     * Animates the container from its current alpha down to 0, and FadeOutListener finishes the
     * activity when the animation ends. If binding or container is null, nothing animates and
     * finish is not called here.
     */
    internal fun fadeOutAndFinish() {
        binding?.container?.let { container ->
            val currentAlpha = container.alpha
            ObjectAnimator.ofFloat(container, "alpha", currentAlpha, 0f).apply {
                duration = fadingDuration ?: DEFAULT_FADING_DURATION
                addListener(FadeOutListener(this@HomeCongratsActivity))
                start()
                isFadingOut = true
            }
        }
    }

    private fun isContentVisible(): Boolean {
        // Alpha must be exactly 1 and visibility VISIBLE. This holds only after the load-finished
        // handler runs and before a fade starts lowering alpha.
        return binding?.container?.alpha == 1f && binding?.container?.visibility == View.VISIBLE
    }

    private fun trackButtonClick(
        buttonId: String
    ) {
        tracking.trackButtonClick(screenId, buttonId)
    }
}
