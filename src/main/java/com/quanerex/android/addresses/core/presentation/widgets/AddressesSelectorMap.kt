/*
 * A form field where the user picks a location by panning a map under a fixed center pin. The map
 * center is always tracked as coordinates, but it becomes the field's value only after the user
 * has touched the map. The first showMapAt call initializes the map view, and its loaded callback
 * runs the intro animation: it hides the spinner and cover, shows the tooltip and moves the legend
 * and footer to the bottom. A touch overlay drops every event while isLoading is true; otherwise
 * it records user movement, fires the movement callbacks and forwards the event to the map. The
 * map-state callback only records coordinates until attachMapStateCallbackOnStart swaps in one
 * that also reports moves, and a draggable footer, error feedback and state save/restore complete
 * the field.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Parcelable
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.quanerex.android.addresses.core.R
import com.quanerex.android.addresses.core.framework.flox.bricks.data.CoordinatesData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.FormConstraints
import com.quanerex.android.addresses.core.presentation.widgets.behaviours.FooterBehaviour
import com.quanerex.android.addresses.core.presentation.widgets.extensions.fadeInView
import com.quanerex.android.addresses.core.presentation.widgets.extensions.fadeOutView
import com.quanerex.android.addresses.core.presentation.widgets.extensions.generateViewId
import com.quanerex.android.addresses.core.presentation.widgets.extensions.slideInView
import com.quanerex.android.addresses.core.presentation.widgets.states.AddressesSelectorMapSavedState
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.maps.MapPoint
import com.quanerex.android.maps.views.MapView
import com.quanerex.android.ui.widgets.MeliSpinner
import java.lang.ref.WeakReference

class AddressesSelectorMap
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FormField, BrickView, MapLifecycleObserver {

    // Part of the footer, in pixels, that stays on screen when the footer is closed.
    private val hiddenFooterVisibleSize: Float by lazy {
        resources.getDimension(R.dimen.addresses_footer_hidden_visible)
    }
    private val shortAnimDuration: Long by lazy {
        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }
    private val longAnimDuration: Long by lazy {
        resources.getInteger(android.R.integer.config_longAnimTime).toLong()
    }

    // Read on each access, so it follows the footer's current height; for example, a 300 px footer
    // with 48 px left visible gives a closed translation of 252.
    private val closedFooterTranslationY: Float
        get() = footerView.height - hiddenFooterVisibleSize

    // Holds the point the map view reads through its adapter; showMapAt writes it, then the map is
    // initialized or notified.
    private val mapPointAdapter = MapPointAdapter()
    private val mapView: MapView
    private val mapCover: View
    private val coordinatesText: TextView

    @VisibleForTesting
    val tooltip: AddressesTooltipView

    @VisibleForTesting
    val tooltipDuplicate: AddressesTooltipView?

    @VisibleForTesting
    val pin: SimpleDraweeView

    private val legendContainer: View
    private val legendText: TextView

    @VisibleForTesting
    val headerView: LinearLayout

    @VisibleForTesting
    val footerView: LinearLayout

    @VisibleForTesting
    val footerSlimBar: View

    @VisibleForTesting
    val footerHiddenFading: View
    private val footerBehaviour: FooterBehaviour

    private val loadingSpinner: MeliSpinner

    // Chooses between first-time map setup and a plain recenter in showMapAt, and is saved by
    // getState so restoreState knows whether to recenter.
    var initialized = false

    private var pendingPosition: Pair<MapPoint, Float?>? = null

    /**
     * [currentCoordinates] once the user has moved the map, `null` before.
     * */
    val selectedCoordinates: CoordinatesData?
        get() {
            // Before the first touch on the map this stays null, even though currentCoordinates
            // may already hold the programmatic center.
            return if (hasUserMoved) {
                currentCoordinates
            } else {
                null
            }
        }

    /**
     * [CoordinatesData] with the latest location the map center marker was at.
     * */
    var currentCoordinates: CoordinatesData? = null
        // Both map-state callbacks go through this setter, so the hidden text view always matches
        // the latest center.
        private set(value) {
            field = value

            // Mirrors the coordinates into an invisible text view
            coordinatesText.text = value?.let {
                "${it.latitude}, ${it.longitude}"
            }
        }

    var legendTextAppearance: AddressesTextView.TextAppearance? = null
        set(value) {
            // Assigning null is ignored, so the previous appearance and style stay in place.
            value ?: return

            field = value
            TextViewCompat.setTextAppearance(legendText, value.style)
        }
    var onMapMoved: ((CoordinatesData) -> Unit)? = null
    var onStartMovement: (() -> Unit)? = null
    var onFinishMovement: (() -> Unit)? = null
    /**
     * Invoked once the map has loaded.
     * */
    var onLoaded: (() -> Unit)? = null

    override var error: String? = null
        set(value) {
            field = value
            // The field is stored before this check, so clearError resets it to null without
            // showing any feedback.
            value ?: return
            // Only this exact key shakes the tooltip. Any other non-null string is shown directly
            // as the snackbar text, attached to this view. The shake keyframes shrink from 25 px
            // to 15 px to 6 px and end at 0 over the long animation time.
            if (value == "MOVEMENT_REQUIRED_ERROR") {
                // Shakes the tooltip horizontally
                ObjectAnimator.ofFloat(
                    tooltip,
                    "translationX",
                    0.0f, 25.0f, -25.0f, 25.0f, -25.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f
                )
                    .setDuration(tooltip.resources.getInteger(android.R.integer.config_longAnimTime).toLong())
                    .start()
                if (hapticOnRequiredErrorEnabled) {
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
    override var errorMessages: Map<String, String>? = null
    override var constraints: FormConstraints? = null

    /**
     * `true` by default. While `true`, touches don't reach the map and the tooltip stays hidden.
     * */
    override var isLoading: Boolean = true

    /**
     * `true` by default. Enables haptic feedback when the movement required error is shown.
     * */
    var hapticOnRequiredErrorEnabled: Boolean = true

    // Non-null by default, so the tooltip appears after loading unless null is set. The setter
    // updates both tooltip views, and updateTooltip returns early when the duplicate was not found
    // in the layout.
    var tooltipData: TooltipData? = TooltipData()
        set(value) {
            field = value
            updateTooltip(tooltip, value)
            updateTooltip(tooltipDuplicate, value)
        }

    /**
     * True once user moves the map at least one time. Then, [selectedCoordinates] include the
     * [currentCoordinates].
     * */
    private var hasUserMoved: Boolean = false
        set(value) {
            // Becoming true while the tooltip is visible fades it out. restoreState also goes
            // through this setter.
            if (value && tooltip.visibility == VISIBLE) {
                tooltip.fadeOutView(duration = longAnimDuration)
            }
            field = value
        }

    var legend: String?
        get() = legendText.text?.toString()
        set(value) {
            legendText.text = value
            // Null and empty text both hide the whole legend container, not just the text.
            legendContainer.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
        }

    override val value: CoordinatesData?
        get() = selectedCoordinates

    init {
        // The id is assigned and the layout inflated into this view before the findViewById
        // lookups below, which depend on those children existing.
        id = this.generateViewId()
        inflate(context, R.layout.addresses_view_map, this)

        mapView = findViewById(R.id.map_view)
        mapCover = findViewById(R.id.map_cover)
        coordinatesText = findViewById(R.id.coordinates_invisible_text)
        tooltip = findViewById(R.id.tooltip)
        tooltipDuplicate = findViewById(R.id.tooltip_duplicate)
        pin = findViewById(R.id.pin)
        legendContainer = findViewById(R.id.map_legend)
        legendText = findViewById(R.id.map_legend_text)
        headerView = findViewById(R.id.header)
        footerView = findViewById(R.id.footer)

        footerSlimBar = findViewById(R.id.footer_slim_bar)
        footerHiddenFading = findViewById(R.id.footer_hidden_fading)
        // Footer drag behaviour
        footerBehaviour = FooterBehaviour(
            formatMinValue = { yPosition ->
                yPosition.coerceAtLeast(0.0f).coerceAtMost(closedFooterTranslationY)
            },
            showingContent = { isOpen ->
                if (isOpen) footerView.height.toFloat() - hiddenFooterVisibleSize else 0.0f
            }
        )
        // The behaviour gets only a weak reference; the footerView field keeps the strong one.
        val footerReference = WeakReference<View>(footerView)
        footerBehaviour.viewReference = footerReference
        footerReference.get()?.setOnTouchListener { view, event ->
            footerBehaviour.onTouch(view, event)
        }

        footerBehaviour.startDragging = {
            footerHiddenFading.slideInView(
                duration = shortAnimDuration
            )
        }

        // The fading view is hidden again only when the gesture did not count as a drag.
        footerBehaviour.onDraggingFinished = { dragged ->
            if (!dragged) {
                footerHiddenFading.fadeOutView(
                    duration = shortAnimDuration
                )
            }
        }

        loadingSpinner = findViewById(R.id.map_loading_view)
        // While loading, touches are consumed without reaching the map
        findViewById<View>(R.id.map_touch_view).setOnTouchListener { _, event ->
            handleMapTouch(event)
            // Returning true consumes every event on the overlay, including while loading, so the
            // map receives touches only through handleMapTouch.
            true
        }
        // Until attachMapStateCallbackOnStart runs, map moves only update currentCoordinates and
        // never call onMapMoved.
        attachMapStateCallbackOnInit()
    }

    /**
     * Moves the footer to its closed position.
     * */
    fun snapFooterClosed() {
        // The closed translation is computed at call time from the footer's current height.
        footerBehaviour.snapFooterClosed(closedFooterTranslationY)
    }

    fun updateTooltip(
        tooltip: AddressesTooltipView?,
        tooltipData: TooltipData?
    ) {
        tooltip ?: return
        // When the data is null, the title and text are both cleared to empty strings.
        tooltip.setTitle(tooltipData?.title ?: "")
        tooltip.setText(tooltipData?.text ?: "")
        // When loading or tooltipData is null, invisible
        if (tooltip.visibility != VISIBLE && !isLoading && tooltipData != null) {
            tooltip.slideInView(duration = longAnimDuration)
        } else if (tooltip.visibility == VISIBLE && (isLoading || tooltipData == null)) {
            tooltip.visibility = GONE
        }
    }

    fun showMapAt(point: MapPoint, zoom: Float?) {
        pendingPosition = point to zoom
        if (!initialized) {
            // Setup runs only when this call returns non-null for the context. Otherwise
            // initialized stays false and a later call tries again.
            com.google.android.gms.internal.mlkit_vision_common.u.j(context)?.let { activity ->
                initialized = true
                mapPointAdapter.mapPoint = point
                // The first setup ignores the zoom argument and uses DEFAULT_ZOOM. The loaded
                // callback starts the intro animation.
                mapView
                    .setZoom(DEFAULT_ZOOM)
                    .setMapPointAdapter(mapPointAdapter)
                    .setMapStyle(R.raw.addresses_map_style)
                    .setMapLoadedCallback {
                        startInitAnimation()
                    }
                    .init(activity)
            }
        } else {
            // Later calls recenter through the adapter and change the zoom only when one is given.
            mapPointAdapter.mapPoint = point
            mapView.notifyDataSetChanged()
            zoom?.let {
                mapView.setZoom(it)
            }
        }
    }

    override fun getState(): AddressesSelectorMapSavedState {
        return AddressesSelectorMapSavedState(
            mapState = mapView.onSaveInstanceState(),
            hasUserMoved = hasUserMoved,
            isInitialized = initialized
        )
    }

    override fun restoreState(parcelable: Parcelable?) {
        // Any other Parcelable type, or null, makes this cast throw.
        val state = parcelable as AddressesSelectorMapSavedState

        // This is restored before recentering, so a restored true hides a visible tooltip and
        // stops the intro animation from showing it again.
        hasUserMoved = state.hasUserMoved
        // This instance starts uninitialized, so showMapAt runs the full setup again at the saved
        // center. The map's own saved state is applied afterwards in every case.
        if (state.isInitialized) {
            state.mapState?.mapCenter?.let {
                showMapAt(MapPoint(it.latitude, it.longitude), state.mapState?.currentZoom)
            }
        }
        mapView.onRestoreInstanceState(state.mapState)
    }

    fun setFooterScrollingEnabled(enabled: Boolean) {
        footerBehaviour.isScrollingEnabled = enabled
    }

    fun setHeaderBackgroundColor(color: Int) {
        headerView.setBackgroundColor(color)
    }

    private fun handleMapTouch(event: MotionEvent) {
        // While loading, events are neither handled nor forwarded, so the map cannot be panned.
        if (!isLoading) {
            // A down event marks user movement, clears any error and reports the start. An up
            // event reports the finish and calls performClick. Every event is then passed on to
            // the map.
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                hasUserMoved = true
                error = null
                onStartMovement?.invoke()
            } else if (event.actionMasked == MotionEvent.ACTION_UP) {
                onFinishMovement?.invoke()
                performClick()
            }
            mapView.dispatchTouchEvent(event)
        }
    }

    private fun updateCoordinatesFromPoint(point: MapPoint) {
        currentCoordinates = CoordinatesData(point.latitude, point.longitude)
    }

    // Unlike updateCoordinatesFromPoint, this also notifies onMapMoved, but only after the user
    // has touched the map.
    private fun handleMapPointChanged(point: MapPoint) {
        val coordinates = CoordinatesData(point.latitude, point.longitude)
        currentCoordinates = coordinates
        if (hasUserMoved) {
            onMapMoved?.invoke(coordinates)
        }
    }

    // The spinner is hidden at once. If a tooltip should show, it fades in first and then runs
    // onComplete; otherwise onComplete runs directly. onLoaded fires right away, without waiting
    // for either animation.
    private fun startInitAnimation() {
        val mediumDuration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        val onComplete: () -> Unit = {
            mapCover.fadeOutView(duration = mediumDuration) {
                val transition = AutoTransition()
                transition.setDuration(mediumDuration)
                transition.addListener(MapInitTransitionListener(this))
                TransitionManager.beginDelayedTransition(this, transition)
                // Anchors the legend above the footer and the footer to the bottom of the parent
                val constraintSet = ConstraintSet()
                // Cloning copies all current constraints, so only the legend and footer anchors
                // below change.
                constraintSet.clone(this)
                constraintSet.clear(R.id.map_legend_text, ConstraintSet.TOP)
                constraintSet.connect(R.id.map_legend_text, ConstraintSet.BOTTOM, R.id.footer, ConstraintSet.TOP)
                constraintSet.clear(R.id.footer, ConstraintSet.TOP)
                constraintSet.connect(R.id.footer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                constraintSet.applyTo(this)
            }
        }
        loadingSpinner.visibility = GONE
        if (tooltipData != null && !hasUserMoved) {
            tooltip.fadeInView(shortAnimDuration, onComplete)
        } else {
            onComplete()
        }
        onLoaded?.invoke()
    }

    // This replaces the callback set at init, so from now on map moves go through
    // handleMapPointChanged.
    override fun attachMapStateCallbackOnStart() {
        mapView.setMapStateCallback { point ->
            handleMapPointChanged(point)
        }
    }

    override fun attachMapStateCallbackOnInit() {
        mapView.setMapStateCallback { point ->
            updateCoordinatesFromPoint(point)
        }
    }

    override fun clearError() {
        error = null
    }

    companion object {

        /**
         * Zoom level used for the first map setup, whatever zoom the caller passes.
         */
        private const val DEFAULT_ZOOM = 12f
    }

}
