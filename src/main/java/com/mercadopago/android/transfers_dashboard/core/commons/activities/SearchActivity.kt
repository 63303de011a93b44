/*
 * Shows the recent accounts matching a search box and lets the user pick one or delete one. In
 * onCreate it asks the view model for static texts and observes two streams. A search status
 * either ends the screen as canceled or fills the list, and every delete status starts a new load.
 * The trimmed query is kept in a field so that selection and deletion events can record it.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.authentication.AuthenticationInstance
import com.mercadopago.android.digital_accounts_components.track_handler.TrackFactory
import com.mercadopago.android.transfers_dashboard.core.commons.extensions.addFlowAndJourneyIds
import com.mercadopago.android.transfers_dashboard.core.commons.tracking.DashboardTrackFactory
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget.SearchViewModel
import com.mercadopago.android.transfers_dashboard.core.databinding.ActivitySearchBinding
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccountsModel

/**
 * Lets the user search among the recent accounts, select one of them
 * or delete it.
 */
internal class SearchActivity : BaseActivity() {
    /**
     * Inflated lazily on first use, so setContentView and every listener share one binding
     * instance.
     */
    private val binding: ActivitySearchBinding by lazy {
        ActivitySearchBinding.inflate(layoutInflater)
    }

    var filters: Map<Any, Any?>? = null
    /**
     * The trimmed text of the search box, updated on every change; it starts empty, so events sent
     * before any typing record an empty value.
     */
    private var searchQuery = ""

    private val viewModel: SearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        supportActionBar?.hide()

        trackScreen(DashboardTrackFactory.buildTrack("/transfer/dashboard/filter_recents"))
        // Starts the first load, and its results arrive through searchAccountStatus below.
        viewModel.loadTextFromStaticResources()

        viewModel.searchAccountStatus.observe(this) { searchAccountStatus ->
            when (searchAccountStatus) {
                // A Supports status closes the screen with RESULT_CANCELED instead of showing
                // results, and statuses other than Supports and Validated are ignored.
                SearchAccountStatus.Supports -> finishAsCanceled()
                is SearchAccountStatus.Validated -> showRecentAccounts(searchAccountStatus.accounts)
                else -> { }
            }
        }

        // Any delete status, whatever its value, triggers a fresh load, which then refills the
        // list through the observer above.
        viewModel.deleteAccountStatus.observe(this) {
            loadStaticResources()
        }

        binding.searchWidget.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun afterTextChanged(p0: Editable?) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchQuery = s?.toString()?.trim().orEmpty()
                // For example, typing "  ab " stores "ab" and shows the clear button, while a box
                // holding only spaces leaves the query empty and hides the button.
                binding.searchWidget.clearButton.isVisible = searchQuery.isNotEmpty()
            }
        })

        binding.searchWidget.clearButton.setOnClickListener {
            // Clearing the text fires onTextChanged, which resets the query and hides this button.
            binding.searchWidget.editText.text = null
        }

        binding.searchWidget.backButton.setOnClickListener {
            finishAsCanceled()
        }
    }

    private fun showRecentAccounts(recentAccounts: List<RecentAccountsModel.RecentAccount>) {
        val searchRecentAccounts = binding.recentAccounts
        // If the list has no adapter, nothing is submitted, but the empty-state views are still
        // hidden.
        searchRecentAccounts.adapter?.submitList(recentAccounts)

        val recentsBinding = searchRecentAccounts.binding
        recentsBinding.emptyStateImage.isVisible = false
        recentsBinding.emptyRecentAccountsContainer.isVisible = false
        recentsBinding.emptyStateDescription.isVisible = false
        recentsBinding.emptyStateDescriptionSubtitle.isVisible = false
        recentsBinding.recentsAccountRecycler.isVisible = true
    }

    fun onAccountSelected(recentAccount: RecentAccountsModel.RecentAccount) {
        val trackEvent = HashMap<String, Any>()
        recentAccount.type?.let { type ->
            trackEvent["type"] = type
        }
        viewModel.saveRecentAccountSelected()
        trackEvent["search_account_filter"] = "true"
        trackEvent["search_account_value"] = searchQuery
        trackEvent["account_id"] = recentAccount.recentId
        trackScreen(
            TrackFactory.createEventTrack(
                "/transfer/dashboard/account_selected",
                "TRANSFERS_DASHBOARD",
                trackEvent.addFlowAndJourneyIds()
            )
        )

        recentAccount.deeplink?.let {
            // The deeplink is opened with request code 3 and this activity then finishes; an
            // account without a deeplink only sends the event.
            startActivityForResult(SafeIntent(this, Uri.parse(it)), 3)
            finish()
        }
    }

    fun onAccountDeleted(recentAccount: RecentAccountsModel.RecentAccount?) {
        val trackEvent = HashMap<String, Any>()
        // The selection is saved only when both the account and its type are non-null.
        recentAccount?.type?.let { type ->
            viewModel.saveRecentAccountSelected()
            trackEvent["type"] = type
        }
        trackEvent["search_account_filter"] = "true"
        trackEvent["search_account_value"] = searchQuery
        // Here account_id holds the signed-in user's id rather than the deleted account's id, and
        // falls back to an empty string.
        trackEvent["account_id"] = AuthenticationInstance.INSTANCE.userId ?: ""
        trackScreen(
            TrackFactory.createEventTrack(
                "/transfer/dashboard/delete_account_button_clicked",
                "TRANSFERS_DASHBOARD",
                trackEvent.addFlowAndJourneyIds()
            )
        )
        // The view model is called even when recentAccount is null.
        viewModel.onAccountDeleted(recentAccount)
    }

    fun loadStaticResources() {
        viewModel.loadTextFromStaticResources()
    }

    override fun onResume() {
        super.onResume()

        binding.searchWidget.requestFocus()
    }

    private fun finishAsCanceled() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private companion object {

        private const val NO_FLAGS = 0

    }
}
