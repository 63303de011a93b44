/*
 * Shows the details of one hub, whose id comes from the "id" query parameter of the deep link that
 * opened the activity. onCreate builds the layout, starts a location fetch through
 * loadUserLocation and routes every event from the view model to handleState. That method drives
 * the flow: a HubDetailLocation event asks for the hub at those coordinates, HubDetailLoaded fills
 * the views, and follow-up events supply fallback texts. Errors open either ErrorScreen or
 * LocationErrorActivity. The view model's locationCallback is shared state: it is created on each
 * load and detached in onDestroy.
 */
package com.quanerex.android.cashout.presentation.hubitemdetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.m0
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.cash_rails.commons.crowding.getStringSingular
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorScreen
import com.quanerex.android.cash_rails.commons.presentation.CashoutViewModelFactory
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackHelper
import com.quanerex.android.cashout.activities.CashoutBaseActivity
import com.quanerex.android.cashout.cashout.R
import com.quanerex.android.cashout.cashout.databinding.CashoutActivityHubDetailBinding
import com.quanerex.android.cashout.common.LocationErrors
import com.quanerex.android.cashout.crowding.CashoutCrowding
import com.quanerex.android.cashout.crowding.CashoutStorageKey
import com.quanerex.android.cashout.presentation.CashoutLocationCallback
import com.quanerex.android.cashout.presentation.HubEvent
import com.quanerex.android.cashout.presentation.LocationErrorActivity
import com.quanerex.android.cashout.presentation.di.CashoutDependencies
import com.quanerex.android.cashout.presentation.di.CashoutDependencyHolder
import com.quanerex.android.cashout.presentation.hub.fragment.bottomsheet.RestrictionButtonClickListener
import com.quanerex.android.errorhandler.v2.utils.ErrorInfo
import com.squareup.picasso.Picasso

class CashoutHubDetailActivity : CashoutBaseActivity() {

    /**
     * Created on first access. onCreate calls loadUserLocation before anything else touches it, so
     * that is where the instance is first obtained.
     */
    private val cashoutHubDetailViewModel: CashoutHubDetailViewModel by lazy {
        ViewModelProvider(CashoutViewModelFactory).get(CashoutHubDetailViewModel::class.java)
    }
    /**
     * Stays null until onCreate binds the layout. Every binding!! in this class relies on onCreate
     * having run first.
     */
    private var binding: CashoutActivityHubDetailBinding? = null
    private var trackHelper: TrackHelper? = null
    /**
     * Assigned in onCreate from the deep link's "id" parameter, or an empty string when it is
     * missing. It is used only for the screen-view tracking call.
     */
    private lateinit var idLightHouse: String

    /**
     * Reverses the visibility switch in loadUserLocation. It runs after both a loaded hub and an
     * error, so the shimmer never stays over content or an error screen.
     */
    private fun hideLoader() = with(binding!!) {
        cashoutHubDetailsLoader.root.apply {
            visibility = View.GONE
            stopShimmer()
        }
        cashoutHubDetailsContainer.visibility = View.VISIBLE
    }

    /**
     * Runs from onCreate, after the GPS settings result comes back OK, and from the ErrorScreen
     * retry action. Each call makes a new CashoutLocationCallback and shows the shimmer in place
     * of the content before fetching.
     */
    private fun loadUserLocation() {
        cashoutHubDetailViewModel.locationCallback = CashoutLocationCallback(this)
        with(binding!!) {
            cashoutHubDetailsLoader.root.apply {
                visibility = View.VISIBLE
                startShimmer()
            }
            cashoutHubDetailsContainer.visibility = View.GONE
        }
        cashoutHubDetailViewModel.apply {
            // Inside apply, this is the view model, so the view model becomes the listener. It is
            // set before fetchUserLocation so the location result has somewhere to go.
            locationCallback?.listener = this
            fetchUserLocation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the GPS settings request
        if (requestCode == 1111) {
            // Result codes other than OK and CANCELED are ignored, and the loader stays visible.
            when (resultCode) {
                RESULT_OK -> {
                    loadUserLocation()
                }
                RESULT_CANCELED -> {
                    // The extras are string keys, not display texts. The original deep link is
                    // passed along so the error screen can reopen this flow; finish then removes
                    // this screen from the back stack.
                    val locationErrorActivity = Intent(this, LocationErrorActivity::class.java).apply {
                        putExtra("title", "HUB_CASHOUT_GPS_AUTHORIZATION_DENIED_TITLE")
                        putExtra("description", "HUB_CASHOUT_GPS_AUTHORIZATION_DENIED_BODY")
                        putExtra("gpsTextButton", "HUB_CASHOUT_GPS_AUTHORIZATION_DENIED_ACTION")
                        putExtra("icon", "cashout_location_city")
                        putExtra("deeplink", intent.dataString)
                    }
                    startActivity(locationErrorActivity)
                    finish()
                }
            }
        }
    }

    private fun handleState(event: HubEvent) {
        // Each event is consumed once. If it was already handled, or its type matches no branch,
        // it falls into the empty else branch.
        when (val state = event.getContentIfNotHandled()) {
            is HubDetailLoaded -> {
                // When hubDetail is null nothing is filled in, but hideLoader below still runs, so
                // an empty container is shown.
                state.hubDetail?.let { hubDetail ->
                    val deeplink = hubDetail.deeplink
                    val drawable = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.cashout_qr_icon,
                        null
                    )
                    with(binding!!) {
                        cashoutHubDetailsButton.apply {
                            drawable?.let {
                                setIconDrawable(
                                    it,
                                    AndesButtonIconOrientation.LEFT
                                )
                            }
                            // The deeplink is passed as is, including when it is null.
                            setOnClickListener(
                                RestrictionButtonClickListener(this@CashoutHubDetailActivity, deeplink, 1)
                            )
                        }
                        // The button label is not set here. It arrives later as a ButtonLabelState
                        // event.
                        cashoutHubDetailViewModel.loadButtonQRText()
                        val distanceDetail = hubDetail.distanceDetail
                        val distance = hubDetail.distance
                        // With a distance, the detail text and the separator dot appear only if
                        // distanceDetail is also non-null. Without a distance, a fallback text
                        // comes back as a DistanceUnavailableState event.
                        if (distance != null) {
                            m0.m(cashoutHubDetailsPinIcon, "cashout_location_pin_black-")
                            cashoutHubDetailsDistance.apply {
                                text = distance
                            }
                            distanceDetail?.let {
                                cashoutHubDetailsDistanceDetail.apply {
                                    text = it
                                    visibility = View.VISIBLE
                                }
                                cashoutHubDot.visibility = View.VISIBLE
                            }
                        } else {
                            m0.m(cashoutHubDetailsPinIcon, "cashout_location_pin_gray-")
                            cashoutHubDetailViewModel.loadDistanceFieldText()
                        }
                        val schedule = hubDetail.schedule
                        // A missing schedule triggers loadScheduleFieldText. Its result arrives as
                        // HubDetailSubtitle and is written into this same schedule view in the
                        // secondary text color.
                        if (schedule != null) {
                            cashoutHubDetailsSchedule.text = schedule
                            m0.m(cashoutHubDetailsScheduleIcon, "mo_transferhub_clock")
                        } else {
                            m0.m(cashoutHubDetailsScheduleIcon, "cashout_scheduler_gray-")
                            cashoutHubDetailViewModel.loadScheduleFieldText()
                        }
                        // orEmpty turns a missing field into an empty string rather than leaving
                        // text from an earlier load.
                        cashoutHubDetailsScore.text = hubDetail.rating?.score.orEmpty()
                        cashoutHubDetailsName.text = hubDetail.name.orEmpty()
                        cashoutHubDetailsAddress.text = hubDetail.address.orEmpty()
                        cashoutHubDetailsDisclaimer.text = hubDetail.disclaimer.orEmpty()
                        cashoutHubDetailsConditions.text = hubDetail.conditions.orEmpty()
                        cashoutHubDetailsDescription.text = hubDetail.description.orEmpty()
                        // A reviewsCount of 42 shows as "(42)". A null rating or count shows as an
                        // empty string.
                        cashoutHubDetailsReviewsCount.text = hubDetail.rating?.reviewsCount?.let {
                            "($it)"
                        }.orEmpty()
                        m0.m(cashoutHubDetailsStarIcon, "instore_review_filled_star")
                        m0.m(cashoutHubDetailsIconLocal, hubDetail.icon.orEmpty())

                        // Only with a banner is the action bar hidden and replaced by the back
                        // button drawn over the image. Without one, both views keep their layout
                        // defaults.
                        hubDetail.bannerUrl?.let { bannerUrl ->
                            supportActionBar?.hide()
                            cashoutHubDetailsBackButton.apply {
                                m0.m(this, "ui_left_arrow_white")
                                visibility = View.VISIBLE
                                setOnClickListener {
                                    finish()
                                }
                            }
                            cashoutHubDetailsBanner.apply {
                                visibility = View.VISIBLE
                                // The image is loaded with no callback, so a failed load leaves
                                // the banner view as it is.
                                Picasso.with(this@CashoutHubDetailActivity).load(bannerUrl).into(this, null)
                            }
                        }
                    }
                }
                hideLoader()
            }
            is ErrorState -> {
                // Destructuring is by component order, so ErrorState must declare the error code,
                // the description and the error definition in that order.
                val (errorCode, description, errorDefinition) = state

                ErrorScreen(
                    this,
                    "cashout",
                    ErrorInfo(
                        platform = "CSO",
                        errorCode = errorCode.value,
                        activity = toString(),
                        message = description
                    ),
                    trackHelper,
                    binding!!.root,
                    { loadUserLocation() },
                    errorDefinition
                )
                hideLoader()
            }
            is HubDetailLocation -> {
                // The id is read again from the deep link; it becomes an empty string when absent.
                // With null coordinates no request is made and the shimmer stays on.
                val hubId = intent.data?.getQueryParameter("id").orEmpty()
                state.coordinates?.let {
                    cashoutHubDetailViewModel.getLocalInformationById(
                        hubId,
                        it.latitude,
                        it.longitude
                    )
                }
            }
            is LocationErrorState -> {
                // Only a permission error leaves this screen. Any other location error is ignored,
                // and the loader keeps showing.
                when (state.locationError) {
                    LocationErrors.PERMISSION_ERROR -> {
                        val locationErrorActivity = Intent(this, LocationErrorActivity::class.java).apply {
                            putExtra("title", "HUB_CASHOUT_LOCATION_AUTHORIZATION_DENIED_TITLE")
                            putExtra("description", "HUB_CASHOUT_LOCATION_AUTHORIZATION_DENIED_BODY")
                            putExtra("permissionTextButton", "HUB_CASHOUT_LOCATION_AUTHORIZATION_SETTINGS_CTA")
                            putExtra("icon", "cashout_location_city")
                            putExtra("deeplink", intent.dataString)
                        }
                        startActivity(locationErrorActivity)
                        finish()
                    }

                    else -> {
                        Unit
                    }
                }
            }
            is HubDetailSubtitle -> {
                binding!!.cashoutHubDetailsSchedule.apply {
                    text = state.text
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.andes_text_color_secondary
                        )
                    )
                }
            }
            is DistanceUnavailableState -> {
                binding!!.cashoutHubDetailsDistance.apply {
                    // state.text is a storage key. It is mapped with fromValue and resolved to a
                    // singular string before display.
                    text = CashoutCrowding.getStringSingular(
                        applicationContext,
                        CashoutStorageKey.fromValue(state.text)
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.andes_text_color_secondary
                        )
                    )
                }
            }
            is ButtonLabelState -> {
                binding!!.cashoutHubDetailsButton.apply {
                    // The label from loadButtonQRText is resolved the same way as the distance
                    // fallback.
                    text = CashoutCrowding.getStringSingular(
                        applicationContext,
                        CashoutStorageKey.fromValue(state.text)
                    )
                }
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The container is passed only for layout parameters and is not attached to it.
        // setContentView(root) then makes the bound view the activity content.
        binding =
            layoutInflater.inflate(R.layout.cashout_activity_hub_detail, getContentContainer(), false).let { view ->
                CashoutActivityHubDetailBinding.bind(view).apply {
                    setContentView(root)
                }
            }

        // Dependencies must be initialized before the track helper is requested. ErrorScreen uses
        // that helper later.
        CashoutDependencies.init(application)
        trackHelper = CashoutDependencyHolder.provideTrackHelper()

        supportActionBar?.title = ""

        loadUserLocation()
        // Events are observed with this activity as lifecycle owner, so handleState runs only
        // while the activity's lifecycle allows delivery.
        cashoutHubDetailViewModel.hubDetailEvent.observe(this) { handleState(it) }
        idLightHouse = intent.data?.getQueryParameter("id").orEmpty()
        analyticsTracker.value.trackView(
            "/cashout/hub/lighthouses/details", hashMapOf(
                "id" to idLightHouse
            )
        )
    }

    /**
     * The view model can outlive the activity. Clearing both the listener and the callback breaks
     * the link from the view model to the callback created with this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        cashoutHubDetailViewModel.apply {
            locationCallback?.listener = null
            locationCallback = null
        }
    }
}
