/*
 * Shows a banner's wordings in a vertical, snapping list and exposes slide-in and slide-out
 * animations timed by the banner. setupComponent works in a fixed order: it sets up the list and
 * its auto-advance first, then the animation durations, then accessibility for the list. The view
 * must already have margin layout params when setupComponent is called. The hide listener is kept
 * here for BannerAnimationListener, which calls it when an animation ends.
 */
package com.quanerex.android.regulations.ifpe.components.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.regulations.ifpe.R
import com.quanerex.android.regulations.ifpe.accessibility.AccessibilityDelegate
import com.quanerex.android.regulations.ifpe.databinding.BannerCardBinding
import com.quanerex.android.regulations.ifpe.models.Banner
import com.quanerex.android.regulations.ifpe.presentation.ui.ifpe.adapters.BannerAdapter
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

internal class RegulationsBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflating attaches the card layout to this view, and it happens only on first access, which
     * in this class is setupComponent.
     */
    private val binding: BannerCardBinding by lazy { BannerCardBinding.inflate(LayoutInflater.from(context), this, true) }

    internal var onHideListener: BannerClickListener? = null

    fun setOnHideListener(listener: BannerClickListener) {
        onHideListener = listener
    }

    init {
        // Generate an id only when none was set, so any id given in the layout XML is kept.
        if (id == View.NO_ID) {
            id = generateViewId()
        }
    }

    fun setupComponent(banner: Banner) {
        setupBanner(banner)

        // Both animations are loaded at construction, so only their durations depend on the
        // banner.
        with(enterAnimation) {
            duration = banner.enterAnimationDuration
        }

        with(exitAnimation) {
            duration = banner.exitAnimationDuration
        }

        binding.regulationsBannerWordings.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.regulationsBannerWordings.setAccessibilityDelegateCompat(AccessibilityDelegate(binding.regulationsBannerWordings) { })
    }

    /**
     * Requires layout params that are MarginLayoutParams, and the cast fails otherwise. Applies
     * the negative bottom margin before wiring the list.
     */
    private fun setupBanner(bannerRF: Banner) {
        (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = resources.getDimensionPixelSize(R.dimen.regulations_negative_margin_bottom)
        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        val adapter = BannerAdapter(bannerRF.wordings)
        binding.regulationsBannerWordings.apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
        LinearSnapHelper().attachToRecyclerView(binding.regulationsBannerWordings)
        // Moves to the next wording once its share of the screen duration has elapsed.
        val singleExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
        // Runs once, on a background thread, after screenDuration divided by the number of
        // wordings. With 6000 ms and three wordings it fires after 2000 ms. The bound check keeps
        // the target position below wordings.size.
        singleExecutor.schedule(Runnable {
            if (layoutManager.j1() < adapter.wordings.size - 1) {
                layoutManager.smoothScrollToPosition(binding.regulationsBannerWordings, RecyclerView.State(), layoutManager.j1() + 1)
            }
        }, bannerRF.screenDuration / bannerRF.wordings.size, TimeUnit.MILLISECONDS)
    }

    internal val enterAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.regulations_slide_in_from_bottom)
    internal val exitAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.regulations_slide_out_to_bottom)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
