/*
 * Handles a deep link that starts a DEBIN money-in redirect to another bank, driving the screen
 * from states that the view model emits as one-shot events. onCreate passes the URI query values
 * to createDebinParams, and the params state then starts loadDebinData and a view track. A success
 * state shows the bank UI and asks for the redirect, which arrives as a redirect state that opens
 * the bank URL in InAppBrowserActivity. A web view state instead saves a URL and deeplink and
 * opens DebinErrorActivity. The debinParams field is set by the params state and read by every
 * later branch, which also copy it to DebinSessionHolder and local storage before leaving.
 */
package com.quanerex.android.opb_redirect.redirect.debin.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.google.android.gms.internal.mlkit_vision_common.c8
import com.quanerex.android.andesui.bottomsheet.BottomSheetListener
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.mlwebkit.inappbrowser.InAppBrowserActivity
import com.quanerex.android.on.demand.resources.core.FrescoProvider
import com.quanerex.android.opb_redirect.redirect.R
import com.quanerex.android.opb_redirect.redirect.commons.LocalStorageProvider
import com.quanerex.android.opb_redirect.redirect.commons.base.BaseActivity
import com.quanerex.android.opb_redirect.redirect.commons.extensions.trackError
import com.quanerex.android.opb_redirect.redirect.commons.tracker.TrackDto
import com.quanerex.android.opb_redirect.redirect.commons.tracker.TrackDtoHolder
import com.quanerex.android.opb_redirect.redirect.component.DotsProgressConfig
import com.quanerex.android.opb_redirect.redirect.component.DotsProgressView
import com.quanerex.android.opb_redirect.redirect.databinding.DebinRedirectBinding
import com.quanerex.android.opb_redirect.redirect.debin.domain.DebinSessionHolder
import com.quanerex.android.opb_redirect.redirect.debin.domain.model.DebinModel
import com.quanerex.android.opb_redirect.redirect.debin.domain.model.DebinParams
import com.quanerex.android.opb_redirect.redirect.debin.state.DebinState
import com.quanerex.android.opb_redirect.redirect.debin.state.DebinStateError
import com.quanerex.android.opb_redirect.redirect.debin.state.DebinStateErrorView
import com.quanerex.android.opb_redirect.redirect.debin.state.DebinStateFailure
import com.quanerex.android.opb_redirect.redirect.debin.state.DebinStateHideLoading
import com.quanerex.android.opb_redirect.redirect.debin.state.DebinStateLoading
import com.quanerex.android.opb_redirect.redirect.debin.state.DebinStateParams
import com.quanerex.android.opb_redirect.redirect.debin.state.DebinStateRedirect
import com.quanerex.android.opb_redirect.redirect.debin.state.DebinStateSuccess
import com.quanerex.android.opb_redirect.redirect.debin.state.DebinStateWebView
import com.mercadopago.android.digital_accounts_components.commons.Event
import com.squareup.picasso.Picasso
import org.apache.commons.lang3.exception.ExceptionUtils

class DebinRedirectActivity : BaseActivity(), BottomSheetListener {

    /**
     * Inflated on first use, so the first read of binding or rootView creates the layout.
     */
    private val binding: DebinRedirectBinding by lazy {
        DebinRedirectBinding.inflate(layoutInflater)
    }

    /**
     * Null until a DebinStateParams arrives; later branches read it through ?. so they write empty
     * strings and skip redirectToOtherBank if it was never set.
     */
    private var debinParams: DebinParams? = null

    private lateinit var dotsProgressView: DotsProgressView

    override val redirectPath: String = PATH

    private val rootView: ConstraintLayout by lazy {
        binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Only a launch carrying a data URI requests params; bank_id may stay null, while
        // congrats_deeplink and from fall back to empty strings.
        intent.data?.let { data ->
            viewModel.createDebinParams(
                bankId = data.getQueryParameter("bank_id"),
                congratsDeeplink = data.getQueryParameter("congrats_deeplink") ?: "",
                from = data.getQueryParameter("from") ?: ""
            )
        }
        // Observing after createDebinParams still delivers the params state, because LiveData
        // hands its latest value to a new observer once the activity is started.
        configureObservers()
        // Sizes are set in dp and turned into pixels below with dpToPx, so the 4 dp dots and 6 dp
        // spacing look the same on every screen density.
        dotsProgressView = DotsProgressConfig().apply {
            dotSize = 4
            animationDuration = 1200L
            maxAlpha = 1.0f
            minAlpha = 0.4f
            dotCount = 3
            dotSpacing = 6
        }.let {
            DotsProgressView(this@DebinRedirectActivity).apply {
                maxAlpha = it.maxAlpha
                minAlpha = it.minAlpha
                dotCount = it.dotCount
                animationDuration = it.animationDuration
                dotSize = DotsProgressView.dpToPx(it.dotSize.toFloat(), this@DebinRedirectActivity)
                dotSpacing = DotsProgressView.dpToPx(it.dotSpacing.toFloat(), this@DebinRedirectActivity)
                // The animator is cleared before setupDots; the start call below and the cancel
                // calls use ?., so no animation runs unless one is set.
                animator = null
                dotColor = it.dotColor
                setupDots()
            }
        }
        binding.dotsContainer.addView(dotsProgressView)
        dotsProgressView.animator?.start()
        configureAndesBottomSheet()
    }

    private fun configureAndesBottomSheet() {
        binding.bottomSheet.apply {
            // Registering the activity as listener routes the sheet's back press to
            // onBottomSheetBackPressed.
            setBottomSheetListener(this@DebinRedirectActivity)
            isCollapsableOnBack = true
            setContentShadow(true)
            elevation = context.resources.getDimension(R.dimen.andes_tooltip_elevation)
            setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
            setFitContent(false)
        }
    }

    // Stops the dots animation.
    override fun onDestroy() {
        super.onDestroy()
        dotsProgressView.animator?.cancel()
    }

    override fun onBottomSheetBackPressed() {
        // Cancels the animation before navigating back so it does not keep running while the
        // screen closes.
        dotsProgressView.animator?.cancel()
        onBackPressed()
    }

    override fun onBottomSheetCollapsed() {
        // Unused
    }

    override fun onBottomSheetExpanded() {
        // Unused
    }

    override fun onBottomSheetDismissed() {
        // Unused
    }

    private val viewModel: DebinRedirectViewModel by viewModels()

    private val localStorageProvider: LocalStorageProvider by lazy {
        LocalStorageProvider.getInstance()
    }

    /**
     * Unwraps each event with getContentIfNotHandled; when that yields null the let block is
     * skipped and no state is applied.
     */
    private val stateObserver: Observer<Event<DebinState>> = Observer { event ->
        event?.getContentIfNotHandled()?.let { state ->
            when (state) {
                is DebinStateParams -> {
                    // Stored before loading starts so that the web view, redirect and error
                    // branches can read the params later.
                    debinParams = state.params
                    viewModel.loadDebinData(state.params)
                    // Tracks the screen view with the bank id, sending an empty string when the
                    // link had no bank_id.
                    trackView(
                        trackData = mutableMapOf<String, Any>(
                            "bank_id" to (state.params.bankId ?: "")
                        )
                    )
                }
                is DebinStateWebView -> {
                    // Copies the URL and deeplink into the saved params before they are shared, so
                    // the holder and storage see the same values.
                    debinParams?.run { webViewUrl = state.data.url }
                    debinParams?.run { webViewDeepLink = state.data.deeplink }
                    DebinSessionHolder.debinParams = debinParams
                    // Null values are stored as empty strings, so the stored keys always hold a
                    // string.
                    localStorageProvider.run {
                        writeValue(
                            "redirect_web_view_url_key",
                            debinParams?.webViewUrl ?: ""
                        )
                        writeValue(
                            "redirect_web_view_deeplink_key",
                            debinParams?.webViewDeepLink ?: ""
                        )
                    }
                    // DebinErrorActivity is started and this screen is finished, so back
                    // navigation does not return to it.
                    startActivity(
                        Intent(
                            this@DebinRedirectActivity,
                            DebinErrorActivity::class.java
                        )
                    )
                    finish()
                }
                is DebinStateLoading -> {
                    // Removes the current overlay before inflating a new one, so repeated loading
                    // states replace the fullscreen progress bar instead of stacking copies.
                    findViewById<ViewGroup>(android.R.id.content)?.also { rootView ->
                        rootView.removeView(view)
                        // Inflated with attachToRoot false and added by hand, so that view keeps
                        // the inflated overlay for later removal.
                        rootView.addView(
                            layoutInflater.inflate(
                                R.layout.da_components_progressbar_fullscreen,
                                findViewById<ViewGroup>(android.R.id.content),
                                false
                            ).also { view = it }
                        )
                    }
                }
                is DebinStateHideLoading -> {
                    // Removes the overlay stored in view; the content root is left untouched apart
                    // from that view.
                    findViewById<ViewGroup>(android.R.id.content)?.also { rootView ->
                        rootView.removeView(view)
                    }
                }
                is DebinStateSuccess -> {
                    // Sends any pending track from TrackDtoHolder before drawing the bank UI;
                    // nothing is sent when the holder is empty.
                    TrackDtoHolder.trackDto?.sendTrack(analytics)
                    handleDebinSuccessUi(uiModel = state.uiModel)
                }
                is DebinStateRedirect -> {
                    // Saves the params in the session holder and in local storage before leaving,
                    // since this activity is finished right after.
                    DebinSessionHolder.debinParams = debinParams

                    localStorageProvider.run {
                        writeValue("bank_id_key", debinParams?.bankId ?: "")
                        writeValue("from", debinParams?.from ?: "")
                        writeValue(
                            "congrats_url_key",
                            debinParams?.congratsUrl ?: ""
                        )
                        writeValue(
                            "redirect_url_key",
                            debinParams?.redirectUrl ?: ""
                        )
                    }

                    // ACTION_VIEW with an explicit class opens the bank URL in
                    // InAppBrowserActivity rather than letting the system choose an app.
                    val otherBankAuthentication = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(state.url)
                        setClass(this@DebinRedirectActivity, InAppBrowserActivity::class.java)
                    }
                    startActivity(otherBankAuthentication)
                    finish()
                }
                is DebinStateFailure -> {
                    handleError(state = state)
                }
            }
        }
    }

    private fun configureObservers() {
        viewModel.run {
            state.observe(this@DebinRedirectActivity, stateObserver)
        }
    }

    /**
     * Gathers the bank id, screen name and stack trace, tracks them as an app error, then shows
     * the default error view on the content area.
     */
    private fun handleError(state: DebinStateFailure) {
        binding.debinContent.apply {
            c8.J(this)
            val screenAnalytics = analytics
            val bankId = debinParams?.bankId
            val screenName = DebinRedirectActivity::class.java.name
            val stackTrace = ExceptionUtils.a(state.exception)
            val errorView = DebinStateErrorView(DebinStateError.DEFAULT_ERROR, null)
            // Tracking or showing the error view must not crash the screen.
            try {
                trackError(TrackDto.TrackActionType.APP, bankId, screenName, stackTrace, screenAnalytics)
                errorView.show(this)
            } catch (e: Exception) {
                e.toString()
            }
        }
    }

    /**
     * Fills in the loading description, loads the optional icon through Fresco and the bank logo
     * through Picasso, then asks the view model to redirect.
     */
    private fun handleDebinSuccessUi(uiModel: DebinModel.DebinUiModel) {
        binding.run {
            c8.J(debinContent)
            debinLoadingDescription.text = uiModel.loadingDescription
            uiModel.iconMp?.run {
                FrescoProvider.getInstance().let { provider ->
                    provider.loadImage(this)
                    provider.setImageOn(debinRedirectMpIcon)
                }
            }
            // The same placeholder covers both the loading and the failed-load cases for the bank
            // logo.
            Picasso.with(this@DebinRedirectActivity)
                .load(uiModel.bank.logo)
                .placeholder(R.drawable.opb_redirect_ic_bank_placeholder)
                .error(R.drawable.opb_redirect_ic_bank_placeholder)
                .f(BankLogoCallback(this@DebinRedirectActivity))
            // The redirect is only requested when params exist; without them the screen stays on
            // the success UI.
            debinParams?.let { debinParams ->
                viewModel.redirectToOtherBank(debinParams, uiModel)
            }
        }
    }

    companion object {
        /**
         * The route this activity reports through redirectPath.
         */
        const val PATH = "/debin/account_management/accounts/money_in/redirect"
    }
}
