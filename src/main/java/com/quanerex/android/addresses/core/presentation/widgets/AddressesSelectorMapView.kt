/*
 * Lets the user pick a location on a map: the camera center becomes `currentCoordinates`, and it
 * counts as a selection only after the user has touched the map. A transparent overlay forwards
 * touches to the map only when loading is done. Its first ACTION_DOWN sets `hasUserMoved`, which
 * makes `selectedCoordinates` and `getValue` non-null. The first `setMapCenterAndZoom` initializes
 * the map. When the map reports loaded, `onMapLoaded` hides the spinner and reveals the map
 * through a transition; `MapTransitionEndListener` then moves the tooltip, closes the footer and
 * animates the camera. `onStart` and `onStop` swap the camera callback, and saved state carries
 * the map state and both flags.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import com.google.android.gms.internal.mlkit_vision_common.Y3
import com.google.android.gms.internal.mlkit_vision_common.Z3
import com.google.android.gms.internal.mlkit_vision_common.a4
import com.google.android.gms.internal.mlkit_vision_common.d4
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.custom.TouchDispatcher
import com.quanerex.android.addresses.core.AddressesIds
import com.quanerex.android.addresses.core.AddressesLayouts
import com.quanerex.android.addresses.core.AddressesRaws
import com.quanerex.android.addresses.core.R
import com.quanerex.android.addresses.core.core.utils.TimedExecutor
import com.quanerex.android.addresses.core.framework.flox.bricks.data.CoordinatesData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstraintSet
import com.quanerex.android.addresses.core.presentation.widgets.behaviours.ViewTranslationAnimator
import com.quanerex.android.addresses.core.presentation.widgets.states.AddressesSelectorMapSavedState
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.maps.MapPoint
import com.quanerex.android.maps.MapPointSource
import com.quanerex.android.maps.views.MapView
import com.quanerex.android.ui.widgets.MeliSpinner
import java.lang.ref.WeakReference

class AddressesSelectorMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    LifecycleAware,
    StatefulView<AddressesSelectorMapSavedState>,
    ValidatableInput {

    /**
     * Internal so `MapTransitionEndListener` can set the visible area and animate the camera after
     * the reveal.
     */
    internal val mapView: MapView
    /**
     * Hides the map until it has loaded; `onMapLoaded` sets it to GONE inside a transition.
     */
    private val mapCover: View
    private val coordinatesText: TextView
    /**
     * Internal because `MapTransitionEndListener` reads its visibility and changes its
     * constraints.
     */
    internal val tooltip: AddressesTooltipView
    /**
     * Made visible by `MapTransitionEndListener` while `tooltip` is invisible during its
     * constraint change, and hidden again one post later.
     */
    internal var tooltipDuplicate: AddressesTooltipView? = null
    private val pin: CanvasImageView
    internal val mapLegend: View
    private val mapLegendText: TextView
    val headerView: LinearLayout
    val footerView: LinearLayout
    val footerSlimBar: View
    private val footerHiddenFading: View
    private val mapLoadingView: MeliSpinner

    /**
     * Set at the start of every `setMapCenterAndZoom` call, before the map is initialized, so it
     * is assigned by the time the load transition ends and the listener reads it.
     */
    internal lateinit var initialMapPosition: Pair<MapPoint, Float?>

    /**
     * Guards the one-time map setup in `setMapCenterAndZoom`, and is saved in the state so a
     * restore re-centers the map.
     */
    var initialized: Boolean = false
    /**
     * Reports zero points; only its `point` property is set, to carry the center handed to the
     * map.
     */
    private val mapPointAdapter = EmptyMapPointAdapter()

    private val footerBehaviour: ViewTranslationAnimator

    /**
     * Null until the user's first touch, so the camera position set by code is never reported as a
     * user selection.
     */
    val selectedCoordinates: CoordinatesData?
        get() = if (hasUserMoved) currentCoordinates else null

    var currentCoordinates: CoordinatesData? = null
        /**
         * Every assignment also rewrites `coordinatesText` as "latitude, longitude"; null clears
         * the text.
         */
        private set(value) {
            field = value
            coordinatesText.text = value?.let { "${it.latitude}, ${it.longitude}" }
        }

    var legend: String?
        get() = mapLegendText.text?.toString()
        set(value) {
            // A null or empty legend hides the whole legend container, which also changes the
            // anchor `MapTransitionEndListener` uses for the visible area.
            mapLegendText.text = value
            mapLegend.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var legendTextAppearance: AddressesTextView.TextAppearance? = null
        set(value) {
            // Null is ignored, so the previously applied appearance stays in place.
            if (value == null) {
                return
            }
            field = value
            TextViewCompat.setTextAppearance(mapLegendText, value.style)
        }

    var onMapMoved: ((CoordinatesData) -> Unit)? = null
    var onStartMovement: (() -> Unit)? = null
    var onFinishMovement: (() -> Unit)? = null
    var onLoaded: (() -> Unit)? = null

    var hapticOnRequiredErrorEnabled: Boolean = true

    override var errorMessages: Map<String, String>? = null
    override var error: String? = null
        set(value) {
            field = value
            if (value != null) {
                if (value == "MOVEMENT_REQUIRED_ERROR") {
                    // Keyframes are pixel offsets that shrink from 25 to 6 and end at 0, so the
                    // tooltip returns to where it started after config_longAnimTime.
                    @SuppressLint("Recycle")
                    val animator = ObjectAnimator
                        .ofFloat(
                            tooltip,
                            "translationX",
                            0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f
                        )
                        .setDuration(
                            tooltip.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
                        )
                    animator.start()
                    if (hapticOnRequiredErrorEnabled) {
                        // FLAG_IGNORE_GLOBAL_SETTING requests the haptic pulse even where haptics
                        // are turned off in system settings.
                        tooltip.performHapticFeedback(
                            HapticFeedbackConstants.VIRTUAL_KEY,
                            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                        )
                    }
                } else {
                    AndesSnackbar(
                        context,
                        this,
                        AndesSnackbarType.ERROR,
                        value,
                        AndesSnackbarDuration.NORMAL
                    ).show()
                }
            }
        }

    /**
     * Starts true. While true, the touch overlay returns false without forwarding events, and
     * `updateTooltip` never reveals a tooltip and hides a visible one.
     */
    override var isLoading: Boolean = true

    var tooltipData: TooltipData? = TooltipData()
        set(value) {
            // Applied to both tooltips so the duplicate shows the same content when it is swapped
            // in; null hides them.
            field = value
            updateTooltip(tooltip, value)
            updateTooltip(tooltipDuplicate, value)
        }

    override var constraints: ConstraintSet? = null

    private var hasUserMoved: Boolean = false
        set(value) {
            // Changing the flag to true while the tooltip is visible calls `d4.d` on it with the
            // long duration. `setState` also goes through this setter.
            if (value) {
                if (tooltip.visibility == View.VISIBLE) {
                    d4.d(6, longAnimDuration, tooltip, null)
                }
            }
            field = value
        }

    private val hiddenFooterVisibleSize: Float by lazy {
        resources.getDimension(R.dimen.addresses_map_hidden_footer_visible_size)
    }

    private val shortAnimDuration
        by lazy { resources.getInteger(android.R.integer.config_shortAnimTime).toLong() }

    private val longAnimDuration
        by lazy { resources.getInteger(android.R.integer.config_longAnimTime).toLong() }

    /**
     * Computed on each read from the measured footer height. For example, a 300px footer with 48px
     * kept visible gives 252; an unmeasured footer gives a negative value.
     */
    private val closedFooterTranslationY: Float
        get() {
            return footerView.height - hiddenFooterVisibleSize
        }

    companion object {
        const val DEFAULT_ZERO = 0
    }

    init {
        id = d4.e(this)

        val view: View = inflate(context, AddressesLayouts.addresses_view_map, this)

        mapView = view.findViewById(AddressesIds.map_view)
        mapCover = view.findViewById(AddressesIds.map_cover)
        coordinatesText = view.findViewById(AddressesIds.coordinates_invisible_text)
        tooltip = view.findViewById(AddressesIds.tooltip)
        tooltipDuplicate = view.findViewById(AddressesIds.tooltip_duplicate)
        pin = view.findViewById(AddressesIds.pin)
        mapLegend = view.findViewById(AddressesIds.map_legend)
        mapLegendText = view.findViewById(AddressesIds.map_legend_text)
        headerView = view.findViewById(AddressesIds.header)
        footerView = view.findViewById(AddressesIds.footer)
        footerSlimBar = view.findViewById(AddressesIds.footer_slim_bar)
        footerHiddenFading = view.findViewById(AddressesIds.footer_hidden_fading)

        // The first lambda gives the target translation for the closed and open states, using the
        // same formula as `closedFooterTranslationY`. The second keeps drags between fully open
        // (0) and closed.
        footerBehaviour = ViewTranslationAnimator(
            { closed -> if (closed) footerView.height - hiddenFooterVisibleSize else 0f },
            ::clampFooterTranslation
        ).apply {
            // The footer is the view that receives the drag gestures
            val reference = WeakReference<View>(footerView)
            principalView = reference
            // Touches on the footer are routed through a `TouchDispatcher` to this animator, which
            // is what lets the footer be dragged.
            reference.get()?.setOnTouchListener(TouchDispatcher(this, 1))
            onDragStart = { fadeInFooterHidden() }
            onDragEnd = { closed ->
                if (!closed) {
                    // After a drag that leaves the footer open, the fading view is passed to
                    // `d4.d`; a closed footer leaves it as `fadeInFooterHidden` set it.
                    d4.d(6, shortAnimDuration, footerHiddenFading, null)
                }
            }
        }
        mapLoadingView = view.findViewById(AddressesIds.map_loading_view)
        // Overlay that sits on the map: every event, including moves, is forwarded to `mapView` so
        // the map pans, and returning true consumes it.
        view.findViewById<View>(AddressesIds.map_touch_view).setOnTouchListener { _, event ->
            if (!isLoading) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        hasUserMoved = true
                        error = null
                        onStartMovement?.invoke()
                    }
                    MotionEvent.ACTION_UP -> {
                        onFinishMovement?.invoke()
                        // `performClick` keeps the overlay's click and accessibility behaviour
                        // consistent with the custom touch handling.
                        performClick()
                    }
                }
                mapView.dispatchTouchEvent(event)
                true
            } else {
                false
            }
        }
        // Called from `init` so camera updates go to `onMapCameraMoved` from the start, before any
        // lifecycle callback arrives.
        onStart()
    }

    fun setFooterScrollingEnabled(enabled: Boolean) {
        footerBehaviour.enabled = enabled
    }

    private fun fadeInFooterHidden() {
        d4.b(footerHiddenFading, shortAnimDuration, 2)
    }

    fun slideFooterClosed() {
        // Reads the footer height at call time, which is why `MapTransitionEndListener` posts this
        // call instead of making it directly.
        footerBehaviour
            .animateTranslationY(closedFooterTranslationY)
    }

    fun setHeaderBackgroundColor(@ColorInt color: Int) {
        headerView.setBackgroundColor(color)
    }

    fun updateTooltip(tooltipView: AddressesTooltipView?, tooltipData: TooltipData?) {
        // Null data writes empty title and text. A hidden tooltip is revealed only when not
        // loading and data is present. A visible one is hidden when loading or when data is null.
        tooltipView?.run {
            this.title = tooltipData?.title ?: ""
            this.text = tooltipData?.text ?: ""
            if (visibility != View.VISIBLE && !isLoading && tooltipData != null) {
                d4.b(this, longAnimDuration, 2)
            } else if (visibility == View.VISIBLE && (isLoading || tooltipData == null)) {
                visibility = View.GONE
            }
        }
    }

    fun setMapCenterAndZoom(mapCenter: MapPoint, zoom: Float?) {
        initialMapPosition = mapCenter to zoom
        if (!initialized) {
            // If `a4.b` gives no fragment manager, the method returns before `initialized` is set,
            // so a later call tries the setup again.
            val fragmentManager = a4.b(context) ?: return
            initialized = true
            mapPointAdapter.point = mapCenter
            // The first setup always starts at zoom 12. The requested zoom, or 14 when null, is
            // reached later by the camera animation in `MapTransitionEndListener`.
            mapView
                .setZoom(12f)
                .setMapPointAdapter(mapPointAdapter)
                .setMapStyle(AddressesRaws.addresses_map_style)
                .setMapLoadedCallback {
                    onMapLoaded()
                }.init(fragmentManager)
        } else {
            // Later calls only move the adapter point and refresh the map; a null zoom keeps the
            // current zoom.
            mapPointAdapter.point = mapCenter
            mapView.notifyDataSetChanged()
            if (zoom != null) {
                mapView.setZoom(zoom)
            }
        }
    }

    data class TooltipData(
        val title: String? = null,
        val text: String? = null
    )

    class EmptyMapPointAdapter : MapPointSource() {
        override fun getCount(): Int = 0

        override fun getPointAt(index: Int): MapPoint? {
            return null
        }
    }

    private fun onMapLoaded() {
        // `revealMap` fades out the cover with an `AutoTransition`. The transition's end listener
        // then runs the tooltip, footer and camera steps.
        val duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        val revealMap = {
            TransitionManager.beginDelayedTransition(
                this,
                AutoTransition().setDuration(duration).addListener(MapTransitionEndListener(this))
            )
            mapCover.visibility = View.GONE
        }

        mapLoadingView.visibility = View.GONE
        // With tooltip data present and no user touch yet, `revealMap` is handed to `d4.a`
        // together with the tooltip; otherwise the map is revealed at once. `onLoaded` fires
        // without waiting for either path.
        if (tooltipData != null && !hasUserMoved) {
            d4.a(tooltip, shortAnimDuration, revealMap)
        } else {
            revealMap()
        }
        onLoaded?.invoke()
    }

    private fun onMapCameraMoved(mapCenter: MapPoint) {
        // The coordinates are always updated, but `onMapMoved` fires only after the user has
        // touched the map.
        currentCoordinates = CoordinatesData(mapCenter.latitude, mapCenter.longitude).also {
            if (hasUserMoved) {
                onMapMoved?.invoke(it)
            }
        }
    }

    private fun applyMapPointCoordinates(mapCenter: MapPoint) {
        // Used after `onStop`: coordinates stay current, but no `onMapMoved` notification is sent.
        currentCoordinates = CoordinatesData(mapCenter.latitude, mapCenter.longitude)
    }

    private fun clampFooterTranslation(desiredTranslation: Float): Float {
        // With a closed translation of 252, a desired value of 300 gives 252 and -10 gives 0. If
        // the footer is unmeasured and the closed value is negative, the result is that negative
        // value.
        return desiredTranslation
            .coerceAtLeast(0f)
            .coerceAtMost(closedFooterTranslationY)
    }

    override fun bindLifecycle(lifecycle: Lifecycle) {
        Y3.c(this, lifecycle)
    }

    override fun restoreState(bundle: Bundle) {
        Z3.c(bundle, this)
    }

    override fun saveState(bundle: Bundle) {
        Z3.b(bundle, this)
    }

    override fun setErrorText(error: String?) {
    }

    override fun applyConstraints(flox: Flox, showError: Boolean, executor: TimedExecutor?): Boolean {
        return ConstraintEvaluator.evaluate(this, flox, showError, executor)
    }

    override fun revalidate() {
        // Only clears the stored error; the setter does nothing else for null.
        error = null
    }

    override fun onStart() {
        this.mapView.setMapStateCallback { onMapCameraMoved(it!!) }
    }

    override fun onStop() {
        this.mapView.setMapStateCallback { applyMapPointCoordinates(it!!) }
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    /**
     * Captures the map's instance state together with both flags, which `setState` uses to rebuild
     * the view.
     */
    override fun getState(): AddressesSelectorMapSavedState {
        return AddressesSelectorMapSavedState(
            mapView.onSaveInstanceState(),
            hasUserMoved,
            initialized
        )
    }

    override fun setState(state: AddressesSelectorMapSavedState) {
        // Restored first, so the setter's tooltip handling runs before the map is re-centered.
        // Re-centering runs `setMapCenterAndZoom`, which sets the map up first if this instance
        // has not yet done so, and only then is the map's own instance state applied.
        hasUserMoved = state.hasUserMoved
        if (state.isInitialized) {
            state.mapState?.mapCenter?.let {
                setMapCenterAndZoom(MapPoint(it.latitude, it.longitude), state.mapState?.currentZoom)
            }
        }

        mapView.onRestoreInstanceState(state.mapState)
    }

    override fun getValue(): CoordinatesData? =
        selectedCoordinates
}
