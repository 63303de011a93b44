/*
 * Shows a list of cash-out hubs near the user, with a shimmer placeholder while it loads. onCreate
 * inflates the layout and sets up dependencies. showLoader then registers a
 * CashoutLocationCallback on the view model and asks it to fetch the user's location. Results come
 * back through eventState to handleHubListState: a found location triggers getCashoutItems, and a
 * loaded list goes to the adapter. A denied permission, or a cancelled result for request 1111,
 * opens LocationErrorActivity and finishes this screen.
 */
package com.quanerex.android.cashout.presentation.hublist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.p0
import com.quanerex.android.cash_rails.commons.crowding.getCrowdingText
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorScreenHandler
import com.quanerex.android.cash_rails.commons.presentation.CashRailsViewModelStoreOwner
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import com.quanerex.android.cashout.activities.CashoutBaseActivity
import com.quanerex.android.cashout.cashout.R
import com.quanerex.android.cashout.cashout.databinding.CashoutHubListBinding
import com.quanerex.android.cashout.common.LocationErrors
import com.quanerex.android.cashout.crowding.CashoutCrowding
import com.quanerex.android.cashout.crowding.CashoutStorageKey
import com.quanerex.android.cashout.presentation.CashoutLocationCallback
import com.quanerex.android.cashout.presentation.HubEvent
import com.quanerex.android.cashout.presentation.LocationErrorActivity
import com.quanerex.android.cashout.presentation.di.CashoutDependencies
import com.quanerex.android.cashout.presentation.di.CashoutDependencyHolder
import com.quanerex.android.errorhandler.v2.utils.ErrorTrackingInfo

class CashoutHubListActivity : CashoutBaseActivity() {

    /**
     * Null until onCreate assigns it. Every later access uses !!, so the helpers below must only
     * run after that assignment.
     */
    private var binding: CashoutHubListBinding? = null

    private var tracker: TrackUtils? = null

    /**
     * Built on first use. A clicked item's deep link goes to onAction, and the callback's second
     * argument is ignored.
     */
    private val cashoutHubListAdapter: CashoutHubListAdapter by lazy {
        CashoutHubListAdapter { deeplink, _ ->
            this@CashoutHubListActivity.onAction(deeplink)
        }
    }

    /**
     * The store owner is CashRailsViewModelStoreOwner rather than this activity, so the instance
     * and its lifetime follow that owner and can outlive this screen.
     */
    private val cashoutHubListViewModel: CashoutHubListViewModel by lazy {
        ViewModelProvider(CashRailsViewModelStoreOwner).get(CashoutHubListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root container is passed as parent only for layout params; attachToRoot is false
        // because setContentView adds the view afterwards.
        binding = CashoutHubListBinding.bind(
            layoutInflater.inflate(
                R.layout.cashout_activity_hub_list,
                getRootContainer(),
                false
            )
        )

        setContentView(binding!!.root)
        CashoutDependencies.init(application)
        tracker = CashoutDependencyHolder.provideTracker()
        // The location fetch starts here, before eventState is observed further down.
        showLoader()
        getViewModel().loadSupportActionBarText()

        binding!!.run {
            cashoutHubList.setHasFixedSize(true)
            cashoutHubList.layoutManager = LinearLayoutManager(this@CashoutHubListActivity)
            cashoutHubList.adapter = cashoutHubListAdapter
        }

        getViewModel().run {
            eventState.observe(
                this@CashoutHubListActivity,
                ::handleHubListState
            )
        }

        analyticsTracker.trackView("/cashout/hub/lighthouses", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        getViewModel().run {
            // The callback was built with this activity while the view model follows a different
            // owner, so it is detached when the activity is destroyed.
            detachCallback()
        }
    }

    private fun handleHubListState(event: HubEvent) {
        // The cast is nullable, so an event whose content comes back null skips the whole when
        // below.
        val state = event.getContentIfNotHandled() as HubListState?

        state?.let {
            when (state) {
                is HubListLoading -> hideLoader()
                is HubListLoaded -> {
                    cashoutHubListAdapter.submitList(state.hubList)
                    hideLoader()
                }

                is HubListError -> {
                    // The retry lambda calls showLoader, which resets the callback and runs the
                    // location fetch again from the start.
                    ErrorScreenHandler(
                        this,
                        "cashout",
                        ErrorTrackingInfo(pluginId = "CSO", errorCode = state.errorCode.value, errorMessage = state.errorMessage, errorReason = this.toString()),
                        tracker,
                        binding!!.root,
                        {
                            showLoader()
                        },
                        state.throwable
                    )
                }

                is HubListLocationFound -> {
                    // Taken from the launch URI. It is null when there is no data or no group_id
                    // parameter, and is passed on unchanged in either case.
                    val groupId = intent.data?.getQueryParameter("group_id")
                    getViewModel().getCashoutItems(groupId, state.location)
                }

                is HubListLocationError -> {
                    when (state.error) {
                        // Only a permission error is handled. Any other location error leaves the
                        // screen as it is, with the shimmer still showing.
                        LocationErrors.PERMISSION_ERROR -> {
                            val locationErrorIntent = Intent(this@CashoutHubListActivity, LocationErrorActivity::class.java)
                            locationErrorIntent.putExtra("title", "HUB_CASHOUT_LOCATION_AUTHORIZATION_DENIED_TITLE")
                            locationErrorIntent.putExtra("description", "HUB_CASHOUT_LOCATION_AUTHORIZATION_DENIED_BODY")
                            locationErrorIntent.putExtra("permissionTextButton", "HUB_CASHOUT_LOCATION_AUTHORIZATION_SETTINGS_CTA")
                            locationErrorIntent.putExtra("icon", "cashout_location_city")
                            // Passes this screen's launch URI string through to the error screen.
                            locationErrorIntent.putExtra("deeplink", intent.dataString)
                            startActivity(locationErrorIntent)
                            // Finishing removes this activity, so the error screen replaces it
                            // rather than sitting on top of it.
                            finish()
                        }

                        else -> {
                            // do nothing
                        }
                    }
                }

                is HubListTitle -> {
                    // Skipped when there is no action bar. titleKey is mapped to a
                    // CashoutStorageKey before the text is looked up.
                    supportActionBar?.apply {
                        E(
                            getCrowdingText(
                                CashoutCrowding,
                                applicationContext,
                                CashoutStorageKey.fromKey(state.titleKey),
                                null,
                                12
                            )
                        )
                    }
                }
            }
        }
    }

    private fun hideLoader() {
        binding!!.run {
            cashoutHubList.visibility = View.VISIBLE
            cashoutShimmer.root.apply {
                visibility = View.GONE
                stopShimmer()
            }
        }
    }

    private fun showLoader() {
        getViewModel().run {
            // A fresh callback is set on every call, including retries and after a RESULT_OK.
            // attachCallback and fetchUserLocation run only once the shimmer is shown.
            setCallback(CashoutLocationCallback(this@CashoutHubListActivity))
        }
        binding!!.run {
            cashoutHubList.visibility = View.GONE
            cashoutShimmer.root.apply {
                visibility = View.VISIBLE
                startShimmer()
            }
        }
        getViewModel().run {
            attachCallback()
            fetchUserLocation()
        }
    }

    private fun getViewModel(): CashoutHubListViewModel {
        return cashoutHubListViewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1111 is handled. RESULT_OK restarts loading, and RESULT_CANCELED opens
        // the GPS variant of the error screen. Any other result code is ignored, which leaves the
        // shimmer visible.
        if (requestCode == 1111) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    showLoader()
                }

                Activity.RESULT_CANCELED -> {
                    val locationErrorIntent = Intent(this@CashoutHubListActivity, LocationErrorActivity::class.java)
                    // These keys differ from the permission case: the button extra is
                    // gpsTextButton instead of permissionTextButton.
                    locationErrorIntent.putExtra("title", "HUB_CASHOUT_GPS_AUTHORIZATION_DENIED_TITLE")
                    locationErrorIntent.putExtra("description", "HUB_CASHOUT_GPS_AUTHORIZATION_DENIED_BODY")
                    locationErrorIntent.putExtra("gpsTextButton", "HUB_CASHOUT_GPS_AUTHORIZATION_DENIED_ACTION")
                    locationErrorIntent.putExtra("icon", "cashout_location_city")
                    locationErrorIntent.putExtra("deeplink", intent.dataString)
                    startActivity(locationErrorIntent)
                    finish()
                }
            }
        }
    }

    private fun onAction(action: String) {
        p0.a(this, action)
    }
}
