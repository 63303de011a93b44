/*
 * Turns each LimitsHomeStatus posted by the view model into UI work on the fragment and its host
 * activity. ViewData sets the title, rebuilds the navbar menu items in a background coroutine and
 * shows the sections list. Redirect opens a deeplink, Error, Loading and Done go to the activity
 * only when it has the matching type, and Empty finishes the activity. It reads the fragment's
 * binding, optionsMenu and sectionAdapter, and binding is dereferenced with !!, so a ViewData must
 * arrive while the fragment's view exists.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.isVisible
import com.quanerex.android.da_management.features.limits_cross_site.LimitsCrossSiteActivity
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.viewmodel.LimitsHomeStatus
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class HandleViewModelStatusReference(
    private val fragment: LimitsHomeFragment
) : (LimitsHomeStatus) -> Unit {
    override fun invoke( status: LimitsHomeStatus) {
        when (status) {
            is LimitsHomeStatus.ViewData -> with(status.data) {
                fragment.activity?.title = navbar?.title
                // The block runs only when actions is non-null and non-empty, so a null navbar or
                // an empty list leaves the current menu as it is.
                navbar?.actions?.isNotEmpty()?.let {
                    if (it) {
                        val options = navbar!!.actions!!

                        // Clearing on the main thread before the coroutine adds items keeps items
                        // from an earlier ViewData from stacking up with the new ones.
                        fragment.optionsMenu?.clear()

                        // Icons are loaded off the main thread, and setupNavBarItems switches back
                        // to Main to add each item.
                        fragment.lifecycleScope.launch(Dispatchers.IO) {
                            setupNavBarItems(options, fragment)
                        }
                    }
                }

                // Runs for every ViewData, even when no navbar actions were given, so the activity
                // redraws its options menu.
                fragment.activity?.invalidateOptionsMenu()

                with(fragment) {
                    binding!!.limitsMlaContent.isVisible = true
                    binding!!.sections.apply {
                        this.isVisible = true
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(context)
                        adapter = sectionAdapter
                    }
                    // The list is submitted after the adapter is attached, so the rows appear in
                    // the RecyclerView that was just made visible.
                    sectionAdapter.submitList(sections)
                }
            }

            is LimitsHomeStatus.Redirect -> { fragment.openDeeplink(status.deeplink) }

            is LimitsHomeStatus.Error -> {
                val activity = fragment.activity
                // Only a LimitsCrossSiteActivity host shows the error, and any other host ignores
                // it; the retry callback reloads through OnErrorViewClickReference.
                if (activity != null && activity is LimitsCrossSiteActivity) {
                    activity.showError(
                        status.exception,
                        OnErrorViewClickReference(fragment)
                    )
                }
            }

            is LimitsHomeStatus.Loading -> {
                val activity = fragment.activity
                // Progress is toggled only for a DaBaseActivity host, and Done hides what Loading
                // showed.
                if (activity != null && activity is DaBaseActivity) {
                    activity.showProgress()
                }
            }

            is LimitsHomeStatus.Done -> {
                val activity = fragment.activity
                if (activity != null && activity is DaBaseActivity) {
                    activity.hideProgress()
                }
            }

            // Empty carries no data to show, so the host activity is closed.
            LimitsHomeStatus.Empty -> fragment.activity?.finish()
        }
    }
}
