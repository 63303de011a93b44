/*
 * Shows one of two explanatory screens, chosen by the launching intent's experience parameter,
 * then follows the view model's status flow to show progress, show an error or close. onCreate
 * fills the layout once and leaves it in the content state. onStart collects the view model's
 * uiState through StatusFlowWrapper into StatusCollector, which calls back into
 * setScreenVisibility, showError and finish, and onStop cancels that collection.
 */
package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.hub_seller.hub_seller.StringIds
import com.quanerex.android.hub_seller.hub_seller.databinding.TabbarSwitchBinding
import com.quanerex.android.hub_seller.hub_seller.tabbar_switch.extension.loadPicture
import com.quanerex.android.hub_seller.hub_seller.tabbar_switch.utils.ScreenVisibility
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import kotlinx.coroutines.Job

class TabbarSwitchActivity : AbstractActivity() {

    private lateinit var binding: TabbarSwitchBinding

    /**
     * Holds the collection launched in onStart so onStop can cancel it; it is null until the first
     * start.
     */
    private var collectJob: Job? = null

    /**
     * viewModels() scopes the view model to this activity, so it and its uiState survive
     * configuration changes.
     */
    private val viewModel by viewModels<TabbarSwitchViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TabbarSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding.toolbar) {
            title = resources.getString(StringIds.hub_seller_hub_seller_toolbar_title)
            setNavigationAction(this@TabbarSwitchActivity, ToolbarConfiguration.Action.BACK)
        }

        val uri = intent.data
        // A missing intent URI and a missing experience parameter both fall back to optin.
        val queryParams = uri?.getQueryParameter("experience") ?: "optin"

        // Content is visible before any status arrives; a later Loading or error status replaces
        // it.
        setScreenVisibility(ScreenVisibility.CONTENT)

        // Any value other than optout or optin leaves the layout's own texts and images and sets
        // no click listener on either button.
        when (queryParams) {
            "optout" -> {
                with(binding) {
                    firstRowThumbnail.loadPicture("activities_blue_hub_sellers_mp")
                    secondRowThumbnail.loadPicture("drawer_blue_hub_sellers_mp")
                    title.text = resources.getString(StringIds.hub_seller_hub_seller_title_optout)
                    firstRowText.text = resources.getString(StringIds.hub_seller_hub_seller_first_row_optout)
                    secondRowText.text = resources.getString(StringIds.hub_seller_hub_seller_second_row_optout)
                    with(ctaButton) {
                        text = resources.getString(StringIds.hub_seller_hub_seller_cta_button_optout)
                        // The optout branch passes 0 to both click listeners and the optin branch
                        // passes 1; ExperienceClickListener also gets the raw query value.
                        setOnClickListener(ExperienceClickListener(queryParams, this@TabbarSwitchActivity, 0))
                    }
                    with(backButton) {
                        text = resources.getString(StringIds.hub_seller_hub_seller_back_button_optout)
                        setOnClickListener(TabbarSwitchBackClickListener(this@TabbarSwitchActivity, 0))
                    }
                }
            }
            "optin" -> {
                with(binding) {
                    firstRowThumbnail.loadPicture("your_business_blue_hub_sellers_mp")
                    secondRowThumbnail.loadPicture("drawer_blue_hub_sellers_mp")
                    title.text = resources.getString(StringIds.hub_seller_hub_seller_title_optin)
                    firstRowText.text = resources.getString(StringIds.hub_seller_hub_seller_first_row_optin)
                    secondRowText.text = resources.getString(StringIds.hub_seller_hub_seller_second_row_optin)
                    with(ctaButton) {
                        text = resources.getString(StringIds.hub_seller_hub_seller_cta_button_optin)
                        setOnClickListener(ExperienceClickListener(queryParams, this@TabbarSwitchActivity, 1))
                    }
                    with(backButton) {
                        text = resources.getString(StringIds.hub_seller_hub_seller_back_button_optin)
                        setOnClickListener(TabbarSwitchBackClickListener(this@TabbarSwitchActivity, 1))
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // launchWhenStarted suspends the block while the lifecycle is below STARTED. onStart
        // launches a new job on every start, so the cancel in onStop stops restarts from stacking
        // several collectors on the same flow.
        collectJob = lifecycleScope.launchWhenStarted {
            StatusFlowWrapper(viewModel.uiState).collect(StatusCollector(this@TabbarSwitchActivity))
        }
    }

    override fun onStop() {
        collectJob?.cancel()
        super.onStop()
    }

    /**
     * In every state exactly one of progress, error container and card is visible, and the toolbar
     * and title show only with content. Because this when is used as an expression over the enum,
     * it must stay exhaustive, so any new ScreenVisibility value has to be handled here.
     */
    internal fun setScreenVisibility(screen: ScreenVisibility) = when (screen) {
        ScreenVisibility.LOADING -> {
            binding.progress.isVisible = true
            binding.errorContainer.isVisible = false
            binding.card.isVisible = false
            binding.toolbar.isVisible = false
            binding.title.isVisible = false
        }
        ScreenVisibility.ERROR -> {
            binding.progress.isVisible = false
            binding.errorContainer.isVisible = true
            binding.card.isVisible = false
            binding.toolbar.isVisible = false
            binding.title.isVisible = false
        }
        ScreenVisibility.CONTENT -> {
            binding.progress.isVisible = false
            binding.errorContainer.isVisible = false
            binding.card.isVisible = true
            binding.title.isVisible = true
            binding.toolbar.isVisible = true
        }
    }

    companion object {
        /**
         * The two contexts are built the same way and differ only in the integer argument: 0 for
         * server errors and 3 for failed requests.
         */
        internal val serverErrorContext =
            com.quanerex.android.errorhandler.v2.core.model.b("SXH", 0, "Tabbar Switch Activity").a()
        internal val failedRequestErrorContext =
            com.quanerex.android.errorhandler.v2.core.model.b("SXH", 3, "Tabbar Switch Activity").a()

        // Switches to the error layout and lets the error handler render the failure in it.
        internal fun showError(
            activity: TabbarSwitchActivity,
            context: ErrorContext,
            showErrorForThrowable: Throwable?
        ) {
            // The error container is made visible before it is handed to the handler, and the
            // ScreenAction passed with it finishes the activity.
            activity.setScreenVisibility(ScreenVisibility.ERROR)
            ErrorHandler.e(
                activity.binding.errorContainer,
                showErrorForThrowable,
                context,
                ScreenAction(
                    action = activity::finish
                )
            )
        }
    }
}
