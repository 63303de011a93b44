/*
 * Builds a tappable location bar inside a host activity's layout and keeps its label in step with
 * a shipping address store, as a Behaviour attached to that activity. Every companion addBehaviour
 * overload ends in initNavigationCPBehaviour, which creates the instance, stores the activity and
 * click settings, registers it in the BehaviourCollection and then inflates the bar through
 * setContentView. A tap runs the click action and, when propagation is on, opens the address hub
 * deep link for a result. onActivityResult then either refreshes the label or fires the cancel
 * observer. All label and cancel work goes to NavigationCoroutineHelper on one scope, and
 * onDestroy cancels that scope.
 */
package com.quanerex.android.navigationcp

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.firebase.perf.config.u
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.shippingaddress.ShippingAddressStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.concurrent.ConcurrentHashMap

/**
 * Silences the deprecation warnings that the startActivityForResult and onActivityResult calls in
 * this class would raise.
 */
@Suppress(
    "DEPRECATION"
)
class NavigationCPBehaviour : Behaviour {
    //context where this behaviour is added
    private var context: Activity? = null
    //container view
    private var navigationContainer: View? = null
    //store the fixed text if it's informed
    private var fixedText: String? = null
    //cancel listener
    private var cancelCallback: NavigationObserver? = null
    //navigation cp listener
    private var handler: NavigationListener? = null
    //click on cp bar
    private var onClickListener: NavigationAction? = null
    //should propagate the click
    private var shouldPropagateClick = false
    //shipping address store
    private var shippingAddressHelper: ShippingAddressStore? = null

    /**
     * Optional source of query parameters, read again each time goToDirectionsHUB runs, and merged
     * over the static params in mergeExtraParams.
     */
    private var extraParamsListener: ParamsProvider? = null

    /**
     * The SupervisorJob keeps one failed label or cancel job from cancelling the scope and its
     * sibling jobs. No dispatcher is given, so launched blocks start on Dispatchers.Default and
     * the helper switches context itself.
     */
    private val scope = CoroutineScope(SupervisorJob())


    constructor() : super()
    /**
     * Used by CREATOR; this class reads none of its own fields from the parcel, so a restored
     * instance starts with every field at its default.
     */
    constructor(parcel: Parcel) : super(parcel)

    /**
     * Resolved again on every read, so it needs a context; it is the label used when there is no
     * fixed text and the store yields null.
     */
    private val defaultText: String
        get() = getContext().getString(NavigationStrings.navigationcp_default_text)

    /**
     * Created from the stored activity on first read and cached in shippingAddressHelper, so every
     * later label update reuses one store instance.
     */
    private val shippingAddressStore: ShippingAddressStore
        get() = shippingAddressHelper ?: ShippingAddressStore(context)
            .also { shippingAddressHelper = it }

    private fun appendExtraParamsToUri(
        builder: Uri.Builder,
        extraParams: Map<String, String>?,
    ) {
        // A null or empty map leaves the builder unchanged, and entries with a null key or value
        // are skipped. For example, {"from" to "home"} appends from=home as a query parameter.
        extraParams?.takeIf { it.isNotEmpty() }?.forEach { param ->
            param.key?.let { key ->
                param.value?.let { value ->
                    builder.appendQueryParameter(key, value)
                }
            }
        }
    }

    /**
     * Click handler wired in setContentView. The click action always runs first; tracking and the
     * hub launch happen only when shouldPropagateClick is true. The view argument is not read.
     */
    private fun 
        onContainerClick(
        extraParams: Map<String, String>?,
        v: View,
    ) {
        triggerOnClick()
        if (shouldPropagateClick) {
            trackOnClick()
            goToDirectionsHUB(extraParams)
        }
    }

    /**
     * Returns staticParams unchanged when there is no provider or the provider returns null or
     * empty. Otherwise it builds a new map. For example, static {a=1, b=2} plus provider {b=9}
     * gives {a=1, b=9}.
     */
    private fun mergeExtraParams(
        staticParams: Map<String, String>?,
        extraParamsProvider: ParamsProvider?,
    ): Map<String, String>? {
        if (extraParamsProvider == null) {
            return staticParams
        }
        val extraParams = extraParamsProvider.getParams()
        if (extraParams.isNullOrEmpty()) {
            return staticParams
        }
        // A ConcurrentHashMap has no defined iteration order, so the query parameters in the URI
        // need not follow insertion order.
        val merged = ConcurrentHashMap<String, String>()
        if (!staticParams.isNullOrEmpty()) {
            merged.putAll(staticParams)
        }
        // Applied after the static params, so the provider's value wins whenever both maps hold
        // the same key.
        merged.putAll(extraParams)
        return merged
    }



    /**
     * Delivers the observer callback through the helper on the main thread; with a null observer
     * the launched job does nothing.
     */
    private fun notifyCancel() {
        NavigationCoroutineHelper.notifyCancel(scope, cancelCallback)
    }

    /**
     * inflate is called with attachToRoot true, so it returns parent itself and the container is
     * looked up inside it. The static params are captured by the click listener set up at the end.
     */
    private fun setContentView(parent: ViewGroup, extraParams: Map<String, String>?) {
        val activity = activity
        if (activity != null) {
            val inflater = activity.layoutInflater
            val headerView = inflater.inflate(NavigationLayouts.navigationcp_bar_v2, parent, true)
            val container: View = headerView.findViewById(NavigationIds.navigationcp_container)
            // Every later visibility, icon and label call reads this field, and it stays null when
            // the activity is null.
            navigationContainer = container

            // Configure icons
            try {
                // Icon setup errors are reported and swallowed, so the bar is still added and
                // clickable without its icons.
                val iconView = container.findViewById<ImageView>(NavigationIds.navigationcp_bar_icon)
                val chevronView =
                    container.findViewById<ImageView>(NavigationIds.navigationcp_bar_chevron)

                // Ensure icon has full height
                if (FeatureFlagChecker.isFeatureEnabled("resize_navigation_cp", false)) {
                    // With the resize flag on, the pin fills the bar's height; the same flag
                    // drives the container resize below.
                    val params = iconView.layoutParams
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    iconView.layoutParams = params
                }

                iconView.setImageResource(NavigationDrawables.navigationcp_ic_location_pin)
                chevronView.setImageResource(NavigationDrawables.navigationcp_ic_chevron_right)
            } catch (e: Exception) {
                AppMonitoring.errorTracking.addCustomError(TrackableException("Error setting NavigationCP icons", e))
            }

            // Each flag check has its own try, so a failure while setting the icons does not skip
            // the resize, and the reverse holds too.
            if (FeatureFlagChecker.isFeatureEnabled("resize_navigation_cp", false)) {
                try {
                    val context = activity.resources.displayMetrics
                    // Converts 28dp to pixels using the device density and truncates the result;
                    // at density 2.0 this gives 56px.
                    val newSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, context).toInt()
                    
                    // Resize the container to 28dp
                    val frameLayoutParams = container.layoutParams
                    frameLayoutParams.height = newSize
                    
                    // Shift the container up by 4dp
                    if (frameLayoutParams is ViewGroup.MarginLayoutParams) {
                        // -4dp becomes a negative top margin, for example -8px at density 2.0,
                        // which pulls the container up; the other three margins are set to 0.
                        val marginTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -4f, context).toInt()
                        frameLayoutParams.setMargins(0, marginTop, 0, 0)
                    }
                    
                    // Assigning layoutParams again is what makes the view take up the changed
                    // height and margin on its next layout.
                    container.layoutParams = frameLayoutParams
                    
                    val navigationBar = container.findViewById<LinearLayout>(NavigationIds.navigationcp_bar)
                    // The cast expects the bar's parent to be a FrameLayout; any other parent
                    // throws here, and the catch below reports it.
                    val barParams = navigationBar.layoutParams as FrameLayout.LayoutParams
                    barParams.setMargins(0, 0, 0, 0) // Reset margins

                    // Align to start, vertically centered
                    val resolvedGravity = Gravity.START or Gravity.CENTER_VERTICAL
                    // START with CENTER_VERTICAL pins the bar to the leading edge of the resized
                    // 28dp container.
                    barParams.gravity = resolvedGravity
                    
                    navigationBar.layoutParams = barParams
                    
                } catch (e: Exception) {
                    AppMonitoring.errorTracking.addCustomError(TrackableException("Error setting NavigationCP dimensions", e))
                }
            }

            // The listener keeps this call's static extraParams; the provider's params are added
            // later, at click time, in goToDirectionsHUB.
            container.setOnClickListener { v -> onContainerClick(extraParams, v) }
        } else {
            u.y("Cannot add NavigationCP bar. getActivity() returns null")
        }
    }

    /**
     * Public so callers can fire the click action without a tap; it does nothing when no action
     * was given.
     */
    fun triggerOnClick() {
        onClickListener?.actionPerformed()
    }

    fun trackOnClick() {
        MeliDataTracker.trackEvent("/current_location/navigation/pick").send()
    }

    private fun trackOnDirectionsHUBClosed() {
        MeliDataTracker.trackEvent("/current_location/navigation/close").send()
    }

    private fun updateAddress() {
        NavigationCoroutineHelper.updateAddress(
            scope,
            shippingAddressStore,
            navigationContainer,
            fixedText,
            defaultText,
        )
    }

    /**
     * Builds the hub URI with the merged params and wraps it in a SafeIntent with ACTION_VIEW. It
     * starts only if some activity resolves the intent; otherwise nothing happens and no result
     * arrives.
     */
    fun goToDirectionsHUB(extraParams: Map<String, String>?) {
        val uriBuilder = Uri.parse(HUB_DEEPLINK).buildUpon()
        val finalParams = mergeExtraParams(extraParams, extraParamsListener)
        appendExtraParamsToUri(uriBuilder, finalParams)
        val intent = SafeIntent(getContext(), uriBuilder.build())
        intent.action = Intent.ACTION_VIEW
        val hasResolvedIntent =
            getContext().packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
        if (hasResolvedIntent) {
            // HUB_REQUEST_CODE is how onActivityResult recognises this launch; context is set in
            // initNavigationCPBehaviour before the click listener exists.
            context!!.startActivityForResult(intent, HUB_REQUEST_CODE)
        }
    }

    /**
     * Does nothing until an activity is available and setContentView has stored the container.
     */
    fun hide() {
        if (activity != null && navigationContainer != null) {
            navigationContainer!!.visibility = View.GONE
        }
    }

    /**
     * For HUB_REQUEST_CODE, RESULT_OK refreshes the label and RESULT_CANCELED notifies the
     * observer; any other result code does neither.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == HUB_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> updateAddress()
                Activity.RESULT_CANCELED -> notifyCancel()
            }
        }
        // Runs for every request code, not only for the hub's result.
        trackOnDirectionsHUBClosed()
    }

    /**
     * Cancelling the scope stops pending label and cancel jobs. A failure is reported rather than
     * thrown, so super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            scope.cancel()
        } catch (e: Throwable) {
            CrashReporter.report(TrackableException("Error disposing navigation cp behavior", e))
        }
        super.onDestroy()
    }

    /**
     * Refreshes the label once the activity finishes creating; onResume does the same each time
     * the activity comes back to the foreground.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        showText()
    }

    override fun onResume() {
        super.onResume()
        showText()
    }

    /**
     * Sets a pre-defined text instead of showing the address
     */
    fun setFixedText(text: String?) {
        // A null argument becomes an empty string, so the bar shows blank text instead of the
        // address. Only clearFixedText brings back the address lookup, and either change shows on
        // the next showText.
        fixedText = text ?: ""
    }

    fun clearFixedText() {
        fixedText = null
    }

    /**
     * Sets an icon inside navigationCPBar
     */
    fun setIconImage(iconImage: Drawable?) {
        setIconImage(iconImage, false)
    }

    /**
     * Needs setContentView to have stored the container. The animated path fades the icon to
     * transparent over 100ms and swaps the drawable when the fade ends; it does not fade back, so
     * the new icon stays hidden until setIconVisible.
     */
    fun setIconImage(iconImage: Drawable?, animated: Boolean) {
        val iconImageView =
            navigationContainer!!.findViewById<ImageView>(NavigationIds.navigationcp_bar_icon)
        if (animated) {
            // The listener stays attached to the view's animator until a later call replaces it.
            iconImageView.animate().alpha(TRANSPARENT).setDuration(100)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        iconImageView.setImageDrawable(iconImage)
                    }
                })
        } else {
            iconImageView.setImageDrawable(iconImage)
        }
    }

    /**
     * Sets the icon invisible
     */
    fun setIconInvisible() {
        setIconInvisible(false)
    }

    fun setIconInvisible(animated: Boolean) {
        val iconImageView =
            navigationContainer!!.findViewById<ImageView>(NavigationIds.navigationcp_bar_icon)
        if (animated) {
            // setListener(null) removes a swap listener left by setIconImage, so this fade does
            // not set the drawable again.
            iconImageView.animate().alpha(TRANSPARENT).setDuration(100).setListener(null)
        } else {
            // Only alpha changes, so the icon keeps its layout space and the label does not shift.
            iconImageView.alpha = TRANSPARENT
        }
    }

    /**
     * Sets the icon visible
     */
    fun setIconVisible() {
        setIconVisible(false)
    }

    fun setIconVisible(animated: Boolean) {
        val iconImageView =
            navigationContainer!!.findViewById<ImageView>(NavigationIds.navigationcp_bar_icon)
        if (animated) {
            iconImageView.animate().alpha(FULL_OPAQUE).setDuration(100).setListener(null)
        } else {
            iconImageView.alpha = FULL_OPAQUE
        }
    }

    fun show() {
        if (activity != null && navigationContainer != null) {
            navigationContainer!!.visibility = View.VISIBLE
        }
    }

    /**
     * Makes a request to get the address and show it from the ShippingAddress module
     */
    fun showText() {
        // Launches on the scope and gives no result to the caller. Called before setContentView,
        // the container is null and the resolved text is dropped.
        NavigationCoroutineHelper.showText(
            scope,
            fixedText,
            defaultText,
            shippingAddressStore,
            navigationContainer,
        )
    }

    /**
     * Nothing of this class's own state is written, so stored listeners, texts and views do not
     * survive parceling.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    @SuppressLint("CheckResult")
    companion object {
        /**
         * Key of the flag that isFeatureEnabled reads, which defaults to off.
         */
        const val GK_KEY = "is_navigation_cp_enabled"
        private const val HUB_DEEPLINK = "meli://address_hub"
        /**
         * Compared in onActivityResult to pick out the hub's result from the host activity's other
         * results.
         */
        private const val HUB_REQUEST_CODE = 1000
        private const val TRANSPARENT = 0f
        private const val FULL_OPAQUE = 1f

        /**
         * Static CREATOR that the Parcelable contract requires; it rebuilds instances through the
         * Parcel constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationCPBehaviour> =
            object : Parcelable.Creator<NavigationCPBehaviour> {
                override fun createFromParcel(source: Parcel): NavigationCPBehaviour =
                    NavigationCPBehaviour(source)

                override fun newArray(size: Int): Array<NavigationCPBehaviour?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun isFeatureEnabled(): Boolean {
            return FeatureFlagChecker.isFeatureEnabled(GK_KEY, false)
        }

        @JvmStatic
        @JvmOverloads
        fun addBehaviour(
            activity: Activity,
            addBehaviour: BehaviourCollection?,
            parent: ViewGroup,
            handler: NavigationListener? = null,
        ): NavigationCPBehaviour = addBehaviour(activity, addBehaviour, parent, handler, null)

        @JvmStatic
        fun addBehaviour(
            activity: Activity,
            addBehaviour: BehaviourCollection?,
            parent: ViewGroup,
            handler: NavigationListener?,
            onClickListener: NavigationAction?,
        ): NavigationCPBehaviour =
            addBehaviour(activity, addBehaviour, parent, handler, onClickListener, true)

        @JvmStatic
        fun addBehaviour(
            activity: Activity,
            addBehaviour: BehaviourCollection?,
            parent: ViewGroup,
            handler: NavigationListener?,
            onClickListener: NavigationAction?,
            shouldPropagateClick: Boolean,
        ): NavigationCPBehaviour =
            addBehaviour(
                activity,
                addBehaviour,
                parent,
                handler,
                onClickListener,
                shouldPropagateClick,
                true
            )


        /**
         * Shows the label at once only when showTextOnCreate is true, then sends the show event
         * for the activity.
         */
        @JvmStatic
        fun addBehaviour(
            activity: Activity,
            addBehaviour: BehaviourCollection?,
            parent: ViewGroup,
            handler: NavigationListener?,
            onClickListener: NavigationAction?,
            shouldPropagateClick: Boolean,
            showTextOnCreate: Boolean,
        ): NavigationCPBehaviour {
            val behaviour = initNavigationCPBehaviour(
                activity,
                addBehaviour,
                parent,
                handler,
                onClickListener = onClickListener,
                shouldPropagateClick = shouldPropagateClick
            )
            if (showTextOnCreate) behaviour.showText()
            trackShowView(activity)
            return behaviour
        }

        /**
         * Cancel-observer variant: it always shows the label and adds no show event beyond the one
         * in initNavigationCPBehaviour.
         */
        @JvmStatic
        fun addBehaviour(
            activity: Activity,
            addBehaviour: BehaviourCollection?,
            parent: ViewGroup,
            handler: NavigationListener?,
            cancelListener: NavigationObserver?,
            onClickListener: NavigationAction?,
            shouldPropagateClick: Boolean,
        ): NavigationCPBehaviour {
            val behaviour = initNavigationCPBehaviour(
                activity = activity,
                addBehaviour = addBehaviour,
                parent = parent,
                handler = handler,
                cancelListener = cancelListener,
                onClickListener = onClickListener,
                shouldPropagateClick = shouldPropagateClick
            )
            behaviour.showText()
            return behaviour
        }

        /**
         * The static params given here are bound into the click listener at inflation and merged
         * with any provider's params on each click.
         */
        @JvmStatic
        fun addBehaviour(
            activity: Activity,
            addBehaviour: BehaviourCollection?,
            parent: ViewGroup,
            handler: NavigationListener?,
            cancelListener: NavigationObserver?,
            onClickListener: NavigationAction?,
            extraParams: Map<String, String>?,
            shouldPropagateClick: Boolean,
        ): NavigationCPBehaviour {
            val behaviour = initNavigationCPBehaviour(
                activity = activity,
                addBehaviour = addBehaviour,
                parent = parent,
                handler = handler,
                cancelListener = cancelListener,
                onClickListener = onClickListener,
                extraParams = extraParams,
                shouldPropagateClick = shouldPropagateClick
            )
            behaviour.showText()
            return behaviour
        }

        /**
         * Unlike the other overloads it returns nothing, so the caller cannot reach the behaviour;
         * propagation and text-on-create are both on.
         */
        @JvmStatic
        fun addBehaviour(
            activity: Activity,
            addBehaviour: BehaviourCollection?,
            parent: ViewGroup,
            handler: NavigationListener?,
            onClickListener: NavigationAction?,
            extraParamsListener: ParamsProvider?,
        ) {
            addBehaviour(
                activity,
                addBehaviour,
                parent,
                handler,
                onClickListener,
                true,
                true,
                extraParamsListener
            )
        }

        @JvmStatic
        fun addBehaviour(
            activity: Activity,
            addBehaviour: BehaviourCollection?,
            parent: ViewGroup,
            handler: NavigationListener?,
            onClickListener: NavigationAction?,
            shouldPropagateClick: Boolean,
            showTextOnCreate: Boolean,
            extraParamsListener: ParamsProvider?,
        ) {
            val behaviour = initNavigationCPBehaviour(
                activity = activity,
                addBehaviour = addBehaviour,
                parent = parent,
                handler = handler,
                onClickListener = onClickListener,
                shouldPropagateClick = shouldPropagateClick,
                extraParamsListener = extraParamsListener
            )
            if (showTextOnCreate) behaviour.showText()
            trackShowView(activity)
        }

        /**
         * Sets the activity and click settings, then registers the behaviour before its view is
         * inflated. cancelListener, extraParams and extraParamsListener default to null for the
         * overloads that leave them out.
         */
        private fun initNavigationCPBehaviour(
            activity: Activity,
            addBehaviour: BehaviourCollection?,
            parent: ViewGroup,
            handler: NavigationListener?,
            cancelListener: NavigationObserver? = null,
            onClickListener: NavigationAction?,
            extraParams: Map<String, String>? = null,
            shouldPropagateClick: Boolean,
            extraParamsListener: ParamsProvider? = null,
        ): NavigationCPBehaviour {
            val behaviour = NavigationCPBehaviour()
            behaviour.context = activity
            behaviour.onClickListener = onClickListener
            behaviour.shouldPropagateClick = shouldPropagateClick
            // addBehaviour must not be null; the !! throws before any view is inflated.
            addBehaviour!!.add(behaviour)
            behaviour.setContentView(parent, extraParams)
            trackShowView(activity)
            return behaviour
        }

        /**
         * Adds the host activity's class name to the show event.
         */
        private fun trackShowView(activity: Activity) {
            MeliDataTracker.trackShow("/current_location/navigation")
                .withData("app", activity.javaClass.toString())
                .send()
        }
    }
}
