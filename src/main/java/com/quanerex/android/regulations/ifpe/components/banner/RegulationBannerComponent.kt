/*
 * Shows regulation wordings in a vertical, snapping RecyclerView inside a FrameLayout, with
 * slide-in and slide-out animations. setupComponent is the entry point: setupBanner sets a
 * negative bottom margin, attaches a WordingAdapter and schedules one advance to the next wording,
 * then durations and an accessibility delegate are applied. The layout is inflated into this view
 * only on first binding access, which setupBanner triggers. scrollToNextWording lives in the
 * companion, so the manager, adapter and component are passed to it.
 */
package com.quanerex.android.regulations.ifpe.components.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.State
import androidx.recyclerview.widget.LinearSnapHelper
import com.quanerex.android.regulations.ifpe.R
import com.quanerex.android.regulations.ifpe.accessibility.WordingAccessibilityDelegate
import com.quanerex.android.regulations.ifpe.databinding.RegulationsBannerBinding
import com.quanerex.android.regulations.ifpe.models.Banner
import com.quanerex.android.regulations.ifpe.presentation.ui.ifpe.adapters.WordingAdapter
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class RegulationBannerComponent(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var onHideListener: OnHideListener? = null

    /**
     * Inflates the banner layout with this view as parent on first access, then binds to this
     * view; the first access happens in setupBanner.
     */
    private val binding: RegulationsBannerBinding by lazy {
        LayoutInflater.from(context).inflate(R.layout.regulations_banner, this)
        RegulationsBannerBinding.bind(this)
    }

    private val enterAnimation =
        AnimationUtils.loadAnimation(context, R.anim.regulations_slide_in_from_bottom)
    private val exitAnimation =
        AnimationUtils.loadAnimation(context, R.anim.regulations_slide_out_to_bottom)

    /**
     * A component created without an XML id gets a generated one, so its id is never NO_ID.
     */
    init {
        if (id == NO_ID) {
            id = generateViewId()
        }
    }

    /**
     * Timing example: screenDuration 6000 with 3 wordings schedules the task at 6000 / 3 = 2000
     * ms; schedule runs it once, on a new single-thread executor.
     */
    private fun setupBanner(banner: Banner) {
        // The component must already be attached with margin-capable layout params; if
        // layoutParams is null or of another type, this cast throws.
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams

        layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.regulations_negative_margin_bottom)

        // Vertical and not reversed; this same manager instance is later handed to
        // scrollToNextWording.
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapterWording = WordingAdapter(banner.wordings)

        with(binding.regulationsBannerWordings) {
            layoutManager = manager
            adapter = adapterWording
            // The snap helper is attached after layout manager and adapter are set on the list.
            LinearSnapHelper().attachToRecyclerView(this)
        }

        // Moves on to the next wording once its share of the screen duration has passed.
        Executors.newSingleThreadScheduledExecutor()
            .schedule(
                Runnable { scrollToNextWording(manager, adapterWording, this) },
                banner.screenDuration / banner.wordings.size,
                TimeUnit.MILLISECONDS
            )
    }

    /**
     * Calls setupBanner first, which triggers inflation through binding before later binding
     * accesses.
     */
    fun setupComponent(banner: Banner) {
        setupBanner(banner)

        // These replace the durations loaded from the animation resources at construction.
        enterAnimation.duration = banner.enterAnimationDuration
        exitAnimation.duration = banner.exitAnimationDuration

        // Marks the wording list as important so the delegate set next applies to it.
        binding.regulationsBannerWordings.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.regulationsBannerWordings.setAccessibilityDelegateCompat(
            WordingAccessibilityDelegate(binding.regulationsBannerWordings) { 0 }
        )
    }

    /**
     * Replaces any listener stored earlier.
     */
    fun setOnHideListener(listener: OnHideListener) {
        onHideListener = listener
    }

    companion object {
        /**
         * Static so the scheduled Runnable needs only the passed arguments; reaches binding
         * through the component instance.
         */
        private fun scrollToNextWording(
            layoutManager: LinearLayoutManager,
            adapterWording: WordingAdapter,
            component: RegulationBannerComponent
        ) {
            // Acts only while f1() is below the last adapter index: with 3 wordings, values 0 or 1
            // pass and Q0 gets that value plus one, a fresh State and the wording list.
            if (layoutManager.f1() < adapterWording.itemCount - 1) {
                layoutManager.Q0(
                    component.binding.regulationsBannerWordings,
                    State(),
                    layoutManager.f1() + 1
                )
            }
        }
    }
}
