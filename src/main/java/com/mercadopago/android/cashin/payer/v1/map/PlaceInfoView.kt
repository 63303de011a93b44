/*
 * Fills a bottom-sheet panel with the details of one map place: name, type, either an address
 * label or an address with distance, an optional report message, a button that opens an external
 * map, and a business-hours list that expands and collapses. The init block inflates the layout
 * once and caches child views from the binding. After that, showPlaceBottomView is the entry point
 * for each place and calls setReportView and setScheduleView itself. Each call replaces the click
 * listeners and the schedule adapter, so showing a new place rebinds the same views.
 */
package com.mercadopago.android.cashin.payer.v1.map

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bbpos.bbdevice.l8
import com.google.android.gms.internal.mlkit_vision_common.i7
import com.google.android.gms.internal.mlkit_vision_common.m0
import com.google.android.gms.internal.mlkit_vision_common.m7
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cash_rails.commons.crowding.getCrowdingText
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.mercadopago.android.cashin.CashinColorRes
import com.mercadopago.android.cashin.CashinDimens
import com.mercadopago.android.cashin.CashinLayoutRes
import com.mercadopago.android.cashin.commons.components.utils.AnalyticsTracker
import com.mercadopago.android.cashin.commons.crowding.CashinStorageKey
import com.mercadopago.android.cashin.commons.crowding.CrowdingTextConfig
import com.mercadopago.android.cashin.databinding.PlaceInfoBottomSheetBinding
import com.mercadopago.android.cashin.payer.v1.map.view.BusinessHoursAdapter
import com.mercadopago.android.cashin.payer.v2.domain.models.components.CashinAndesMessage
import com.mercadopago.android.cashin.payer.v2.domain.models.components.PlaceMapPoint
import com.mercadopago.android.cashin.payer.v2.presentation.ui.customviews.CashinAndesMessageView
import com.mercadopago.android.cashin.payer.v2.presentation.ui.customviews.IconLabelView
import com.mercadopago.android.cashin.payer.v2.presentation.ui.customviews.IconSize

class PlaceInfoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Obtained lazily, so the tracker instance is first fetched when the navigate button is
     * tapped.
     */
    private val analytics: AnalyticsTracker by lazy { AnalyticsTracker.getInstance() }
    private var binding: PlaceInfoBottomSheetBinding
    private val addressLabelView: IconLabelView
    private val clockImage: ImageView
    private val downArrow: ImageView
    private val navigateButton: AndesButton
    private val placeAddress: AndesTextView
    private val placeDistance: AndesTextView
    private val placeName: AndesTextView
    private val placeSchedule: AndesTextView
    private val placeType: AndesTextView
    private val reportMessage: CashinAndesMessageView
    private val scheduleList: RecyclerView
    private val scheduleContainer: ConstraintLayout
    private val scheduleSeparator: View

    /**
     * Inflation must come before bind, because the binding looks up the children that were just
     * added to this layout.
     */
    init {
        LayoutInflater.from(context).inflate(CashinLayoutRes.cashin_place_info_bottom_sheet, this)
        val bind = PlaceInfoBottomSheetBinding.bind(this)
        this.binding = bind
        this.placeName = bind.placeName
        this.placeAddress = bind.placeAddress
        this.addressLabelView = bind.placeIconLabelAddress
        this.placeDistance = bind.placeDistance
        this.placeType = bind.placeType
        this.navigateButton = bind.placeNavigateTo
        this.reportMessage = bind.reportMessage
        this.placeSchedule = bind.placeSchedule
        this.scheduleContainer = bind.scheduleContainer
        this.scheduleSeparator = bind.scheduleSeparator
        this.scheduleList = bind.scheduleList
        this.clockImage = bind.clockImage
        this.downArrow = bind.downArrow
        setBackground(ContextCompat.getDrawable(context, CashinColorRes.andes_white))
        // The same dimension pads left, right and bottom, and the top stays zero.
        val dimensionPixelSize = context.resources.getDimensionPixelSize(CashinDimens.place_info_view_margin_bottom)
        setPadding(dimensionPixelSize, 0, dimensionPixelSize, dimensionPixelSize)
    }

    /**
     * The message is shown only when it is non-null and isBodyAndActionNullOrEmpty returns false.
     * A null message takes the else branch.
     */
    private fun setReportView(cashinAndesMessage: CashinAndesMessage?) {
        if (cashinAndesMessage != null && !cashinAndesMessage.isBodyAndActionNullOrEmpty()) {
            this.reportMessage.setData(cashinAndesMessage)
            m0.l(this.reportMessage)
        } else {
            m0.f(this.reportMessage)
        }
    }

    /**
     * Builds the schedule section only when businessHours is non-null. The adapter receives that
     * list through a smart cast from the check. Without hours, the container and separator are set
     * to GONE together.
     */
    private fun setScheduleView(placeMapPoint: PlaceMapPoint) {
        if (placeMapPoint.businessHours != null) {
            val recyclerView = this.scheduleList
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = BusinessHoursAdapter(recyclerView.context, placeMapPoint.businessHours)
            // The list starts GONE (8), so each newly shown place opens collapsed. The click
            // listener then toggles it: first tap sets 0 (VISIBLE), second tap sets 8 again.
            recyclerView.visibility = 8
            // The collapsed text comes from storeStatus.texts. If either storeStatus or texts is
            // null, the safe calls pass null.
            i7.p(this.placeSchedule, placeMapPoint.storeStatus?.texts?.collapsed, false)
            this.scheduleContainer.setOnClickListener {
                // Expands or collapses the business hours list
                recyclerView.visibility = if (recyclerView.visibility == 0) 8 else 0
            }
            setScheduleVisibility(true)
            return
        }
        setScheduleVisibility(false)
    }

    /**
     * Android visibility constants: 0 is VISIBLE and 8 is GONE. The container and separator always
     * change together.
     */
    private fun setScheduleVisibility(visible: Boolean) {
        this.scheduleContainer.visibility = if (visible) 0 else 8
        this.scheduleSeparator.visibility = if (visible) 0 else 8
    }

    suspend fun showPlaceBottomView(place: PlaceMapPoint, location: Location?) {
        // BottomSheetBehavior state 4 is STATE_COLLAPSED. The sheet is collapsed before the root
        // is made visible.
        BottomSheetBehavior.from(this.binding.root).state = 4
        this.binding.root.visibility = 0
        i7.p(this.placeName, place.name, false)
        i7.p(this.placeType, place.placeType, false)
        val addressLabel = place.addressLabel
        // With an addressLabel, only the label view is used, and the plain address and distance
        // views are hidden.
        if (addressLabel != null) {
            this.addressLabelView.setData(addressLabel, IconSize.XXX_SMALL)
            this.placeDistance.visibility = 8
            this.placeAddress.visibility = 8
        } else {
            // Builds a Location from the place's coordinates to pass, together with the nullable
            // user location, to m7.a.
            val location2 = Location("provider")
            location2.latitude = place.latitude
            location2.longitude = place.longitude
            val distance = m7.a(location2, location)
            // When m7.a returns null, none of the address, distance or label views are changed in
            // this call.
            if (distance != null) {
                i7.p(this.placeAddress, place.address, false)
                i7.p(
                    this.placeDistance,
                    CrowdingTextConfig.getCrowdingText(context, CashinStorageKey.CASHIN_PLACES_MAP_STORE_DISTANCE, l8.s("[0]", distance)),
                    false
                )
                this.addressLabelView.visibility = 8
            }
        }
        setReportView(place.reportMessage)
        // These values are copied into locals so the click listener captures this place's
        // coordinates and name at bind time.
        val latitude = place.latitude
        val longitude = place.longitude
        val name = place.name
        val andesButton = this.navigateButton
        // The button text comes from crowding config under the go-to-button key. It is reset on
        // every call.
        andesButton.setText(CrowdingTextConfig.getCrowdingText(andesButton.context, CashinStorageKey.CASHIN_PLACES_MAP_GO_TO_BUTTON))
        // Each tap first sends the go_external_map analytics event, then builds the VIEW intent.
        andesButton.setOnClickListener {
            analytics.track("/cash_in/payer/map/go_external_map", null)
            openExternalMap(andesButton, latitude, longitude, name)
        }
        setScheduleView(place)
        // Both icons are loaded by on-demand resource name on every call, after the schedule
        // section has been set up.
        OnDemandResources.getInstance().image("cashin_schedules_map_icon").into(this.clockImage)
        OnDemandResources.getInstance().image("cashin_downside_chevron").into(this.downArrow)
    }

    /**
     * Uses the button's context to start the activity, and does nothing when that context is null.
     */
    private fun openExternalMap(andesButton: AndesButton, latitude: Double, longitude: Double, name: String) {
        val context = andesButton.context
        if (context != null) {
            try {
                context.startActivity(Intent("android.intent.action.VIEW", m7.b(latitude, longitude, name)))
            } catch (unused: ActivityNotFoundException) {
                context.startActivity(Intent("android.intent.action.VIEW", m7.b(latitude, longitude, name)))
            }
        }
    }
}
