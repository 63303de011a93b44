/*
 * Inflates the landing screen, finds its child views and spacings, and builds the LandingBinder
 * that fills it. On first use, construction also creates the shared landing dependencies and the
 * mapper. Click listeners set up by the binder call handleAction. It records the action's tracking
 * event, then launches a link, goes back, reopens a link while clearing the top of the stack, or
 * runs a callback.
 */
package com.quanerex.android.discounts.payers.landing.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.commons.domain.Tracking
import com.quanerex.android.discounts.payers.core.di.DefaultDependencyComponent
import com.quanerex.android.discounts.payers.core.di.DependencyProvider
import com.quanerex.android.discounts.payers.core.tracking.AnalyticsTracker
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher
import com.quanerex.android.discounts.payers.landing.di.LandingDependencies
import com.quanerex.android.discounts.payers.landing.domain.mapper.LandingMapper
import com.quanerex.android.discounts.payers.landing.domain.model.LandingCallback
import com.quanerex.android.discounts.payers.landing.tracking.TrackerHolder
import com.quanerex.android.everest_canvas.core.component.CanvasImageView

open class LandingLayout : FrameLayout {

    companion object {
        const val ZERO = 0
    }

    /**
     * Null when the context is not an AppCompatActivity; finishing, back navigation and the action
     * bar title are then skipped.
     */
    private val activity: AppCompatActivity?
        get() {
            return try {
                context as AppCompatActivity
            } catch (e: ClassCastException) {
                null
            }
        }

    internal val imageView: CanvasImageView
    internal val titleView: TextView
    internal val descriptionView: TextView
    internal val linkView: TextView

    internal val spacingLarge: Int
    internal val spacingSmall: Int

    internal val binder: LandingBinder
    internal val container: LinearLayout

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, ZERO)

    /**
     * inflate must run first so the findViewById lookups find the children.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.discounts_payers_detail_landing_view, this)

        container = findViewById(R.id.discounts_payers_detail_landing_linear_layout)
        imageView = findViewById(R.id.discounts_payers_detail_landing_image)
        titleView = findViewById(R.id.discounts_payers_detail_landing_title)
        descriptionView = findViewById(R.id.discounts_payers_detail_landing_description)
        linkView = findViewById(R.id.discounts_payers_detail_landing_additional_link)
        spacingLarge = resources.getDimension(R.dimen.ui_3m).toInt()
        spacingSmall = resources.getDimension(R.dimen.ui_1m).toInt()

        // Landing dependencies are created lazily and shared
        if (DependencyProvider.landingDependencies == null) {
            DependencyProvider.landingDependencies = LandingDependencies(DependencyProvider.getComponent())
        }
        val landingDependencies = DependencyProvider.landingDependencies!!
        val component = landingDependencies.component as DefaultDependencyComponent

        // Each layout gets its own holder around the component's default tracker.
        val tracker = TrackerHolder(component.provideDefaultTracker(context.applicationContext))
        if (component.landingMapper == null) {
            component.landingMapper = LandingMapper(component.provideGson())
        }

        binder = LandingBinder(
            mapper = component.landingMapper,
            tracker = tracker
        )
    }

    /**
     * The tracking event is sent before any navigation. An empty or null actionType launches the
     * link and finishes the activity unless keepOnStack is true, so keepOnStack must be non-null
     * whenever an activity is present.
     */
    internal fun handleAction(link: String?, actionType: String?, callback: LandingCallback?, tracking: Tracking?, keepOnStack: Boolean?) {
        tracking?.let { (binder.tracker.tracker as AnalyticsTracker).trackEvent(it.path, null, it.eventData) }

        if (TextUtils.isEmpty(actionType)) {
            ActionLauncher.launch(context, link)
            activity?.run {
                if (!keepOnStack!!) {
                    finish()
                }
            }
            return
        }

        // Any other action type only records the tracking event.
        when (actionType) {
            "back" -> activity?.onBackPressed()
            "pop" -> ActionLauncher.launchWithFlags(context, link, Intent.FLAG_ACTIVITY_CLEAR_TOP)
            "confirm_shipping" -> callback?.onAction()
        }
    }

    /**
     * Does nothing without an AppCompatActivity or a support action bar.
     */
    fun setActionBarTitle(title: String?) {
        activity?.supportActionBar?.E(title)
    }
}
