/*
 * Shows a hub of Pix keys. onCreate inflates the layout, starts observing the view model's state,
 * then asks the view model to load the hub, and handleState turns each emitted state into a
 * loading, populated, empty, error or redirect screen. The view model also supplies the text map
 * read by updateTexts and the help deeplink read by the options menu. Both are therefore only
 * filled in once loading has produced them. Clicks go to PixHubClickListener, which gets this
 * activity, a payload and an integer kind (0, 1 or 2) naming the source, and screen views plus
 * back and help taps are reported to the tracker.
 */
package com.mercadopago.android.moneyin.v2.pix.hub

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.internal.mlkit_vision_common.h6
import com.google.android.gms.internal.mlkit_vision_common.n0
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.dami_ui_components.utils.ViewUtils
import com.quanerex.android.on.demand.resources.core.ktx.OnDemandResourcesUtils
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.MoneyinV2ActivityPixHubBinding
import com.mercadopago.android.moneyin.v2.pix.hub.adapter.PixHubKeysAdapter
import com.mercadopago.android.moneyin.v2.pix.hub.viewModel.EmptyState
import com.mercadopago.android.moneyin.v2.pix.hub.viewModel.ErrorState
import com.mercadopago.android.moneyin.v2.pix.hub.viewModel.LoadingState
import com.mercadopago.android.moneyin.v2.pix.hub.viewModel.PixHubState
import com.mercadopago.android.moneyin.v2.pix.hub.viewModel.PixHubViewModel
import com.mercadopago.android.moneyin.v2.pix.hub.viewModel.RedirectState
import com.mercadopago.android.moneyin.v2.pix.hub.viewModel.SuccessState

import java.net.UnknownHostException
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

internal class PixHubActivity : MoneyInBaseActivity() {

    /**
     * ViewModelProvider scoped to this activity hands back the same instance across configuration
     * changes, so a recreated activity re-observes existing state; lazy defers the lookup until
     * first use in onCreate.
     */
    private val viewModel: PixHubViewModel by lazy {
        ViewModelProvider(this)[PixHubViewModel::class.java]
    }

    /**
     * Assigned in initBinding; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MoneyinV2ActivityPixHubBinding

    private val errorHandler by lazy { ErrorReporter() }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the image load and the observer below, because both reach into binding
        // views.
        initBinding()
        OnDemandResourcesUtils.loadImage(binding.pixHubEmptyState.pixEmptyStateImage, "moneyin_pix_emptyestate_main")
        // The observer is tied to this activity's lifecycle, so states arrive only while it is
        // started, and the latest value is replayed to a newly registered observer.
        viewModel.state.observe(this) {
            handleState(it)
        }
        // Requested after observing, so the first state produced by the load reaches handleState.
        viewModel.loadHub()
    }

    private fun initBinding() {
        // Inflated against the container with attachToRoot false, so the container's layout params
        // apply while the root is handed to setContentView.
        binding = MoneyinV2ActivityPixHubBinding.bind(
            layoutInflater.inflate(R.layout.moneyin_v2_activity_pix_hub, getContainerView(), false)
        )
        setContentView(binding.root)
        // The loading indicator shows before any state has arrived.
        showLoading()
    }

    /**
     * Every branch except LoadingState and RedirectState ends by hiding the loader; the redirect
     * branch closes the activity instead.
     */
    private fun handleState(pixHubState: PixHubState) {
        when (pixHubState) {
            is LoadingState -> {
                showLoading()
            }
            is SuccessState -> {
                h6.l(this) {
                    // A null response leaves the screen as it is, loading indicator included.
                    pixHubState.response?.let { response ->
                        updateTexts()

                        // The widget block is only made visible here, never hidden, so its absence
                        // keeps the layout's default visibility.
                        response.widget?.let { widget ->
                            getTracker().trackView("/money_in/pix_keys/hub/open_finance_widget", null)
                            with(binding) {
                                ViewUtils.setVisible(this.pixHubOpenFinanceWidget.root, true)
                                OnDemandResourcesUtils.loadImage(this.pixHubOpenFinanceWidget.openFinanceWidgetIcon, widget.iconName)
                                this.pixHubOpenFinanceWidget.openFinanceWidgetTitle.text = widget.title
                                this.pixHubOpenFinanceWidget.openFinanceWidgetDescription.text = widget.description
                                // Listener kind 2: open finance widget
                                this.pixHubOpenFinanceWidget.root.setOnClickListener(PixHubClickListener(this@PixHubActivity, widget, 2))
                                widget.badge?.let { badge ->
                                    with(this.pixHubOpenFinanceWidget.openFinanceWidgetBadge) {
                                        ViewUtils.setVisible(this, true)
                                        this.text = badge.title
                                        // An absent or unknown hierarchy falls back to LOUD, e.g.
                                        // "quiet" gives QUIET but "soft" gives LOUD.
                                        this.setPillHierarchy(
                                            when (badge.hierarchy) {
                                                "loud" -> AndesBadgePillHierarchy.LOUD
                                                "quiet" -> AndesBadgePillHierarchy.QUIET
                                                else -> AndesBadgePillHierarchy.LOUD
                                            }
                                        )
                                        // An unknown type falls back to HIGHLIGHT, so a badge with
                                        // hierarchy "quiet" and type "info" renders as a quiet
                                        // highlight pill.
                                        this.setType(
                                            when (badge.type) {
                                                "success" -> AndesBadgeType.SUCCESS
                                                "highlight" -> AndesBadgeType.HIGHLIGHT
                                                "error" -> AndesBadgeType.ERROR
                                                "warning" -> AndesBadgeType.WARNING
                                                "neutral" -> AndesBadgeType.NEUTRAL
                                                else -> AndesBadgeType.HIGHLIGHT
                                            }
                                        )
                                    }
                                }
                            }
                        }
                        response.keyAdminOptions?.let {
                            // An empty list leaves the edit button in its layout default state
                            // with no listener attached.
                            if (it.isNotEmpty()) {
                                ViewUtils.setVisible(binding.pixHubEditButton, true)
                                // Listener kind 0: key admin options
                                binding.pixHubEditButton.setOnClickListener(PixHubClickListener(this@PixHubActivity, response, 0))
                            }
                        }
                        response.keys?.let { hubResponse ->
                            with(binding.keysRecyclerView) {
                                layoutManager = object : LinearLayoutManager(this@PixHubActivity) {
                                    override fun q(): Boolean = false
                                }
                                // A new adapter is built on each success state and takes the texts
                                // map as it is at this moment.
                                adapter =
                                    PixHubKeysAdapter(hubResponse, viewModel.texts, context, getTracker())
                            }
                            getTracker().trackView("/money_in/pix_keys/hub", null)
                            hideLoading()
                        }
                        // Any exception from setting the real-estate id hides the container
                        // instead of aborting the rest of the render.
                        if (response.realStateId != null) {
                            try {
                                // The property is read again here, so a non-null assertion is used
                                // instead of a smart cast from the check above.
                                binding.pixMerchEngineContainer.setRealEstateId(response.realStateId!!)
                                ViewUtils.setVisible(binding.pixMerchEngineContainer, true)
                            } catch (_: Exception) {
                                ViewUtils.setVisible(binding.pixMerchEngineContainer, false)
                            }
                        }
                        hideLoading()
                    }
                }
            }
            is RedirectState -> {
                onKeyCreationSuccess(pixHubState.deeplink)
            }
            is ErrorState -> {
                // Without a container view no error screen is shown, but the loader is still
                // hidden below; the retry lambda calls loadHub, which re-enters this same state
                // flow.
                getContainerView()?.let { handler ->
                    errorHandler.showError(
                        handler,
                        ApiErrorNumber.GENERIC_ERROR.value,
                        PixHubActivity::class.java.simpleName,
                        UnknownHostException()
                    ) {
                        viewModel.loadHub()
                    }
                }
                hideLoading()
            }
            is EmptyState -> {
                // Hides the edit button, title, key list and bottom sheet and shows the
                // empty-state block, whose button carries this state's deeplink.
                updateTexts()
                with(binding) {
                    ViewUtils.setVisible(pixHubEditButton, false)
                    ViewUtils.setVisible(pixKeyHubTitle, false)
                    ViewUtils.setVisible(keysRecyclerView, false)
                    ViewUtils.setVisible(pixHubBottomSheet, false)
                    ViewUtils.setVisible(pixHubEmptyState.root, true)
                    // Listener kind 1: empty state button
                    pixHubEmptyState.pixEmptyStateButton.setOnClickListener(PixHubClickListener(this@PixHubActivity, pixHubState.deeplink, 1))
                }
                getTracker().trackView("/money_in/pix_keys/hub/empty_state", null)
                hideLoading()
            }
        }
    }

    /**
     * Hands the deeplink to n0.f and then closes the hub; if that call throws, the exception is
     * swallowed and the activity stays open.
     */
    private fun onKeyCreationSuccess(message: String) {
        try {
            n0.f(this, message)
            finish()
        } catch (_: Exception) {

        }
    }

    /**
     * Each text comes from viewModel.texts, so a null map or a missing key passes null to the
     * view.
     */
    private fun updateTexts() {
        supportActionBar?.E(viewModel.texts?.get("pix_v2_hub_title"))
        ViewUtils.setOptionalText(binding.pixKeyHubTitle, viewModel.texts?.get("pix_v2_hub_description"))
        ViewUtils.setOptionalText(binding.pixHubEmptyState.pixEmptyStateTitle, viewModel.texts?.get("pix_v2_hub_empty_state_title"))
        binding.pixHubEmptyState.pixEmptyStateButton.text = viewModel.texts?.get("pix_v2_hub_add_key_title")
    }

    override fun onBackPressed() {
        // Tracked before super so the event is recorded before the activity finishes.
        getTracker().trackEvent("/money_in/pix_keys/hub/back", null)
        super.onBackPressed()
    }

    public override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to the screen loads the news content again.
        binding.pixHubNewsContainer.loadContent("pix-hub-news-moneyin")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.moneyin_v2_pix_hub, menu)
        val menuItem = menu.findItem(R.id.pix_hub_help_button)
        // Evaluated only when the menu is built: a null or empty help deeplink hides the item,
        // e.g. "" gives false.
        val showHelpRedirectButton =
            viewModel.helpDeeplink.isNullOrEmpty().not()
        menuItem.setVisible(showHelpRedirectButton)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.pix_hub_help_button) {
            viewModel.helpDeeplink?.let { redirectLink ->
                getTracker().trackEvent("/money_in/pix_keys/hub/help", null)
                // Any exception from n0.f is swallowed, and the selection still falls through to
                // super below.
                try {
                    n0.f(this, redirectLink)
                } catch (_: Exception) {
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
