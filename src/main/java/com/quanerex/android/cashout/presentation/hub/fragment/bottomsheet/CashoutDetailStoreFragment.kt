/*
 * Fills a store detail bottom sheet from a HubMapStoreDomain parcelable under the "store" argument
 * and an optional "navigation" string. onCreateView inflates the binding once and copies three of
 * its views into lateinit fields. onViewCreated then pushes the store's title, badges, benefit or
 * price, limit, address, schedule, comments and icons into the bound views. Taps leave by two
 * routes: the main button hands its deeplink to the shared companion onClick callback, and the
 * navigation button starts a Google Maps navigation intent for the store's coordinates. A
 * business-hours list is set up hidden behind a tappable schedule container when both the schedule
 * and the hours are present.
 */
package com.quanerex.android.cashout.presentation.hub.fragment.bottomsheet

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.m0
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_common.q0
import com.quanerex.android.cashout.cashout.R
import com.quanerex.android.cashout.cashout.databinding.FragmentCashoutDetailStoreBinding
import com.quanerex.android.cashout.common.components.utils.AnalyticsTracker
import com.quanerex.android.cashout.domain.models.hub.HubMapStoreDomain
import com.quanerex.android.cashout.presentation.formatText
import com.quanerex.android.cashout.presentation.setupButton
import com.quanerex.android.cashout.presentation.hub.adaper.BusinessHoursAdapter
import com.quanerex.android.cashout.presentation.hub.adaper.ServicesBadgeAdapter
import com.quanerex.android.cashout.presentation.hub.extension.HubAnalyticsEvents
import com.quanerex.android.commons.core.AbstractFragment
import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
class CashoutDetailStoreFragment : AbstractFragment() {

    companion object {
        /**
         * Lives in the companion, so every instance of this fragment shares it; the default does
         * nothing, so button taps are dropped until a caller assigns a handler.
         */
        var onClick : (deepLink: String) -> Unit = {}
    }

    // Private Properties //////////////////////////////////////////////////////////////////////////

    private var binding: FragmentCashoutDetailStoreBinding? = null

    /**
     * These three fields are assigned only on the first inflation in onCreateView; reading them
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var scheduleList: RecyclerView

    private lateinit var scheduleContainer: ConstraintLayout

    private lateinit var downArrow: ImageView

    /**
     * Evaluated once, on first read: if the fragment has no context at that moment, null is cached
     * and every later analytics call is skipped.
     */
    private val analytics: AnalyticsTracker? by lazy {
        if (context != null) {
            AnalyticsTracker.create()
        } else {
            null
        }
    }

    // Override ------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation, so a second onCreateView returns the same
        // root instead of inflating again, and the cached fields keep pointing at it.
        if (binding == null) {
            binding =
                FragmentCashoutDetailStoreBinding.bind(
                    inflater.inflate(
                        R.layout.fragment_cashout_detail_store,
                        container,
                        false
                    )
                )

            scheduleList = binding!!.scheduleList
            scheduleContainer = binding!!.scheduleContainer
            downArrow = binding!!.downArrow
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments nothing is filled; a missing "store" skips the whole store block, but
        // the "navigation" text below is still applied.
        arguments?.run {
            val dataStore =
                getParcelable<HubMapStoreDomain>("store")
            val navigation =
                getString("navigation")
            dataStore?.run {
                binding?.run {
                    // The title is lowercased with Locale.ROOT before formatText, so the result
                    // does not depend on the device locale.
                    q0.D(
                        cashoutExpressDetailTitleBottomSheet,
                        title.lowercase(
                            Locale.ROOT
                        ).formatText()
                    )

                    // A null or empty badge list hides the badge row; otherwise the badges are
                    // shown as a horizontal list.
                    if (servicesBadgeList.isNullOrEmpty()) {
                        cashoutExpressDetailRecyclerBadge.isVisible = false
                    } else {
                        val servicesBadgeAdapter = ServicesBadgeAdapter(true)
                        cashoutExpressDetailRecyclerBadge.run {
                            this.isVisible = true
                            adapter = servicesBadgeAdapter
                            layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        }
                        servicesBadgeAdapter.submitList(servicesBadgeList)
                    }

                    // Benefit and price share one text view: when both are set, the price block
                    // runs second, so its text and secondary colour are what remain; a benefit
                    // alone is shown in green.
                    withdrawalBenefit?.run {
                        q0.D(cashoutExpressDetailBenefitOrPriceBottomSheet, withdrawalBenefit)
                        cashoutExpressDetailBenefitOrPriceBottomSheet.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.andes_green_500)
                        )
                    }

                    withdrawalPrice?.run {
                        q0.z(cashoutExpressDetailBenefitOrPriceBottomSheet, withdrawalPrice, true)
                        cashoutExpressDetailBenefitOrPriceBottomSheet.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.andes_text_color_secondary
                            )
                        )
                    }

                    q0.D(cashoutExpressDetailLimitBottomSheet, withdrawalLimit)

                    // A null address stays null through the safe-call chain instead of being
                    // lowercased or formatted.
                    q0.D(
                        cashoutExpressAddressBottomSheet,
                        address?.lowercase(
                            Locale.ROOT
                        )?.formatText()
                    )

                    q0.D(cashoutExpressScheduleBottomSheet, schedule?.title)

                    // A tap with a null deeplink does nothing: no analytics event and no callback.
                    // With a deeplink, the click event is sent first, but only if analytics
                    // resolved to a tracker, and then onClick runs.
                    cashoutExpressButtonBottomSheet.setupButton(buttonTitle) {
                        buttonDeeplink?.let { deeplink ->
                            analytics?.let {
                                m0.k(HubAnalyticsEvents.STORE_BUTTON_CLICK, it, deeplink)
                            }
                            onClick(deeplink)
                        }
                    }

                    q0.D(cashoutExpressObservationBottomSheet, additionalComments)

                    val storeLocation = location

                    // The navigation button is made visible even when the store has no location; a
                    // tap then shows a toast instead of navigating.
                    with(cashoutExpressNavigationButton) {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            storeLocation?.run {
                                // For example, latitude 10.5 and longitude 20.25 give the URI
                                // google.navigation:q=10.5,20.25; setPackage limits the intent to
                                // the Google Maps app.
                                val gmmIntentUri =
                                    Uri.parse(
                                        "google.navigation:q=$latitude,$longitude"
                                    )
                                val mapIntent = Intent(
                                    Intent.ACTION_VIEW,
                                    gmmIntentUri
                                )
                                mapIntent.setPackage("com.google.android.apps.maps")
                                startActivity(mapIntent)
                            }
                            ?: Toast.makeText(
                                requireContext(),
                                resources.getString(R.string.hub_store_error_loading_location_message),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    m0.m(
                        cashoutExpressDistanceIconBottomSheet,
                        distanceLocationOdrKey
                    )

                    m0.m(
                        cashoutExpressScheduleIconBottomSheet,
                        scheduleOdrKey
                    )

                    // The hours list and its container are set up only when both schedule and
                    // businessHoursList are non-null; otherwise the container keeps the visibility
                    // it has in the layout.
                    schedule?.let { scheduleDetail ->
                        businessHoursList?.let { businessHours ->

                            this@CashoutDetailStoreFragment.scheduleList.run {
                                setHasFixedSize(true)
                                layoutManager =
                                    LinearLayoutManager(
                                        context,
                                        LinearLayoutManager.VERTICAL,
                                        false
                                    )
                                adapter =
                                    BusinessHoursAdapter(
                                        context,
                                        businessHours
                                    )
                                // The list starts hidden, and the arrow below is first given the
                                // closed thumbnail to match. Each container tap passes the list,
                                // container, arrow and both thumbnails to addOrRemove.
                                visibility = View.GONE
                            }

                            // The this@ qualifier picks the fragment's cached fields rather than
                            // the binding properties of the same names, which the enclosing
                            // binding?.run would resolve to first; after the first inflation both
                            // refer to the same views.
                            this@CashoutDetailStoreFragment.scheduleContainer.run {
                                visibility = View.VISIBLE
                                q0.u(
                                    this@CashoutDetailStoreFragment.downArrow,
                                    scheduleDetail.thumbnailClose
                                )
                                setOnClickListener {
                                    this@CashoutDetailStoreFragment.scheduleList.addOrRemove(
                                        this@CashoutDetailStoreFragment.scheduleContainer,
                                        this@CashoutDetailStoreFragment.downArrow,
                                        scheduleDetail.thumbnailOpen,
                                        scheduleDetail.thumbnailClose
                                    )
                                }
                            }
                        }
                    }

                    q0.w(cashoutExpressButtonBottomSheet)
                }
            }

            // This runs after the store block, so it replaces any label the navigation button had,
            // and it is applied even when no store was passed.
            navigation?.let {
                binding?.cashoutExpressNavigationButton?.text = it
            }
        }


    }

}
