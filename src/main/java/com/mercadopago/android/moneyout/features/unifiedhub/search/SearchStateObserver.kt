/*
 * Routes one-shot events from the search screen's view model onto the activity's views. The
 * constructor's type picks the path. Type 0 handles screen events: statics loaded, recents loaded
 * or filtered, empty result, submit and clear. Any other type handles the outcome of deleting a
 * recent account. Every event is consumed before dispatch, so an event that yields null is
 * ignored. The StaticTextSuccess branch stores the labels and builds the recents adapter. Snackbar
 * and error messages read those labels and are skipped while labels is null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.Q4
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import androidx.core.view.isVisible
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.utils.bindText
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.digital_accounts_components.utils.showSnackbar
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.tracking.createTrack
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount
import kotlinx.coroutines.launch

/**
 * Observer for the search screen: type [STATIC_OBSERVER] handles screen events, any other type handles
 * the results of deleting a recent account.
 */
class SearchStateObserver(private val activity: SearchActivity, private val type: Int) : (ConsumableEvent<*>) -> Unit {
    /**
     * A type of 0 (STATIC_OBSERVER) goes to the screen-event path, and every other value goes to
     * the delete-result path.
     */
    override fun invoke(event: ConsumableEvent<*>) {
        when (type) {
            STATIC_OBSERVER -> handleStaticLiveData(event)
            else -> handleLiveData(event)
        }
    }

    private fun handleLiveData(event: ConsumableEvent<*>) {
        // The payload must be a SearchState or null, otherwise the cast throws a
        // ClassCastException.
        val state = event.consume() as SearchState?
        state?.let {
            when (it) {
                is SearchIdleState -> {
                    // After a completed delete the recents are requested again, and the success
                    // snackbar appears only when that label exists.
                    activity.viewModel.getRecentAccounts()
                    activity.labels?.get("transfer_hub_snackbar_message_success")?.let { message ->
                        activity.binding.recentAccountContainer.showSnackbar(message, AndesSnackbarType.SUCCESS)
                    }
                }
                is GenericError2 -> onGenericError(it)
                is NetworkError -> onNetworkError(it)
            }
        }
    }

    private fun handleStaticLiveData(event: ConsumableEvent<*>) {
        // The payload must be a SearchEvent2 or null; a null result skips every branch.
        val state = event.consume() as SearchEvent2?
        state?.let {
            when (it) {
                is StaticTextSuccess -> {
                    // Labels are assigned first because the title lookup and the container's texts
                    // below read them.
                    activity.labels = it.mapStatics
                    activity.viewModel.getRecentAccounts()
                    val sectionTitle = activity.labels?.get("transfer_hub_recent_account_title").orEmpty()
                    val recentAccounts = activity.binding.recentAccountContainer
                    val texts = activity.labels
                    // Selecting a row is handled by the activity, while deleting goes straight to
                    // the view model.
                    val onItemSelected: (RecentAccount) -> Unit = { account -> activity.onRecentAccountSelected(account) }
                    val onItemDeleted: (RecentAccount) -> Unit = { account -> activity.viewModel.deleteRecentAccount(account) }
                    recentAccounts.texts = texts
                    val binding = recentAccounts.binding
                    binding.recentsAccountTitle.bindText(sectionTitle)
                    // Setting fromSearch to true makes a later SearchBackEvent take the not-found
                    // image and dark, bold styling branch.
                    recentAccounts.fromSearch = true
                    binding.searchBadge.setVisible(false)
                    // A vertical list that is not reversed.
                    val manager = LinearLayoutManager(recentAccounts.context, LinearLayoutManager.VERTICAL, false)
                    recentAccounts.recentAccountsAdapter = RecentAccountsAdapter(recentAccounts.context, onItemSelected)
                    binding.recentsAccountRecycler.apply {
                        visibility = View.VISIBLE
                        layoutManager = manager
                        adapter = recentAccounts.recentAccountsAdapter
                        isNestedScrollingEnabled = false
                    }
                    // Attaches the swipe-to-delete buttons to the recents list
                    RecentAccountsSwipeCallback(recentAccounts, onItemDeleted, recentAccounts.context, binding.recentsAccountRecycler)
                }
                is Success2 -> {
                    // Only Success2 removes the progress view that SearchSubmitEvent shows;
                    // FilteredSuccess updates the list and leaves progress untouched.
                    activity.updateRecentAccounts(it.data)
                    activity.removeProgressView()
                }
                is FilteredSuccess -> activity.updateRecentAccounts(it.data)
                is SearchBackEvent -> {
                    activity.trackEvent(createTrack("/money_out/transfers/home/filter_recents/empty_view", null))
                    // The recents container also serves as the empty-state screen.
                    activity.binding.recentAccountContainer.let { emptyStateScreen ->
                        if (emptyStateScreen.fromSearch) {
                            emptyStateScreen.binding.emptyStateImage.setImageDrawable(
                                ContextCompat.getDrawable(emptyStateScreen.context, R.drawable.moneyout_recent_not_found)
                            )
                            (emptyStateScreen.context as AppCompatActivity).lifecycleScope.launch {
                                emptyStateScreen.showEmptyState1()
                            }
                            emptyStateScreen.binding.emptyStateDescription.apply {
                                setTextColor(
                                    ContextCompat.getColor(
                                        emptyStateScreen.context, com.quanerex.android.andesui.R.color.andes_gray_900
                                    )
                                )
                                // The subtitle colour is set inside the description's apply block,
                                // but the bold typeface applies to the description only.
                                emptyStateScreen.binding.emptyStateDescriptionSubtitle.setTextColor(
                                    ContextCompat.getColor(
                                        emptyStateScreen.context, com.quanerex.android.andesui.R.color.andes_gray_900
                                    )
                                )
                                // Passing the current typeface keeps its family and adds bold.
                                setTypeface(typeface, Typeface.BOLD)
                            }
                        } else {
                            (emptyStateScreen.context as AppCompatActivity).lifecycleScope.launch {
                                emptyStateScreen.showEmptyState2()
                            }
                        }
                        // These visibility changes run in both branches without waiting for the
                        // launched coroutine: they show the empty-state views and hide the list
                        // and its title.
                        emptyStateScreen.binding.emptyStateImage.isVisible = true
                        emptyStateScreen.binding.emptyStateDescription.isVisible = true
                        emptyStateScreen.binding.emptyStateDescriptionSubtitle.isVisible = true
                        emptyStateScreen.binding.emptyRecentAccountsContainer.isVisible = true
                        emptyStateScreen.binding.recentsAccountRecycler.isVisible = false
                        emptyStateScreen.binding.recentsAccountTitle.isVisible = false
                    }
                }
                is SearchSubmitEvent -> activity.showProgressView()
                is SearchClearEvent -> activity.finish()
            }
        }
    }

    private fun onGenericError(genericError: GenericError2) {
        // When the error label is missing, no error message is shown.
        activity.labels?.get("transfer_hub_snackbar_message_error")?.let { message ->
            Q4.a(activity.binding.root, TAG, genericError.exception, message, null, null, 56)
        }
    }

    private fun onNetworkError(networkError: NetworkError) {
        // A null viewGroup means no error screen; the retry action requests the recent accounts
        // again.
        activity.viewGroup?.let {
            showErrorScreenFor(it, TAG, networkError.exception, false, { activity.viewModel.getRecentAccounts() }, null)
        }
    }

    companion object {
        /**
         * This tag is passed to both error helpers.
         */
        private const val TAG = "SearchActivity"
        /**
         * The type value that selects the screen-event path; every other value selects the
         * delete-result path.
         */
        private const val STATIC_OBSERVER = 0
    }
}
