/*
 * A panel pinned to the bottom of a host container that gets an AwarenessViewModel from the view
 * tree's ViewModelStoreOwner and passes each state it observes into a linked chain of handlers
 * (show, hide, progress, button, end), three of which share one set of running animators.
 * setupComponent adds the view to its container, leaves it GONE with zero height, then connects
 * the observer and both child views to the same view model. Height changes reach a single
 * listener, and onDetachedFromWindow cancels animators, progress jobs and the strategy in this
 * view and its children, then drops every reference.
 */
package com.quanerex.android.awareness_after_a2c.view.component

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.awareness_after_a2c.R
import com.quanerex.android.awareness_after_a2c.databinding.AwarenessViewBinding
import com.quanerex.android.awareness_after_a2c.domain.model.Section
import com.quanerex.android.awareness_after_a2c.view.component.exceptions.ViewStoreNotFoundException
import com.quanerex.android.awareness_after_a2c.view.component.handlers.awarenessview.ButtonHandler
import com.quanerex.android.awareness_after_a2c.view.component.handlers.awarenessview.ChainEndHandler
import com.quanerex.android.awareness_after_a2c.view.component.handlers.awarenessview.HideHandler
import com.quanerex.android.awareness_after_a2c.view.component.handlers.awarenessview.ProgressHandler
import com.quanerex.android.awareness_after_a2c.view.component.handlers.awarenessview.ShowHandler
import com.quanerex.android.awareness_after_a2c.view.component.manager.ProgressManager
import com.quanerex.android.awareness_after_a2c.view.viewmodel.AwarenessViewModel
import com.quanerex.android.awareness_after_a2c.view.viewmodel.AwarenessViewModelFactory
import com.quanerex.android.awareness_after_a2c.view.viewmodel.ButtonActionEvent
import com.quanerex.android.awareness_after_a2c.view.viewmodel.HideInitializationEvent
import com.quanerex.android.awareness_after_a2c.domain.dispatcher.AwarenessStrategy

internal class AwarenessView private constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : LinearLayout(context, attributeSet) {

    /**
     * Handlers get this set so that onDetachedFromWindow can cancel whatever they started; being a
     * set, an animator added twice is held once.
     */
    private val animators = mutableSetOf<Animator>()
    /**
     * The two-argument view-binding inflate attaches the layout's children directly to this
     * LinearLayout.
     */
    val binding = AwarenessViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Kept only so it can be stopped on detach; setStrategy has already started it.
     */
    private var strategy: AwarenessStrategy? = null
    /**
     * Null until setupComponent finds a ViewModelStoreOwner, and null again after detach;
     * expectedHeight also reads it.
     */
    internal var awarenessViewModel: AwarenessViewModel? = null
    private var manager: ProgressManager? = null

    // Links each handler to the one after it; the first handler is the chain's entry point.
    private val handlerChain = listOf(
        ShowHandler(animators),
        HideHandler(animators),
        ProgressHandler(),
        ButtonHandler(animators) { eventKey ->
            awarenessViewModel?.onEvent?.invoke(ButtonActionEvent(context, eventKey))
        },
        ChainEndHandler()
    ).reduceRight { node, next ->
        node.apply {
            // reduceRight folds from the tail, so ButtonHandler.next = ChainEndHandler is set
            // first, then ProgressHandler.next = ButtonHandler, and so on; the fold returns
            // ShowHandler with the whole chain linked.
            this.next = next
        }
    }

    /**
     * Cleared on detach, after which size changes are reported to no one.
     */
    private var heightChangeListener: ((Int) -> Unit)? = null

    /**
     * Creates one ProgressManager on first use and reuses it until detach sets it back to null.
     */
    private fun getManager() =
        manager ?: ProgressManager().also { manager = it }

    /**
     * Both children get the same view-model instance as this view, so they observe the same state.
     */
    private fun setupChildViews(viewModel: AwarenessViewModel) {
        binding.cartView.setupView(viewModel)
        binding.progressInfo.setupView(viewModel)
    }

    /**
     * findViewTreeLifecycleOwner()!! throws if the tree has no lifecycle owner, so this must run
     * only once the view is in such a hierarchy.
     */
    private fun setupObserver(viewModel: AwarenessViewModel) {
        getManager().observe(
            findViewTreeLifecycleOwner()!!,
            viewModel.state
        ) {
            handlerChain.handle(it)
        }
    }

    /**
     * Returns null only when a view model exists but its section is null; with no view model it
     * falls through to a pixel value. Example: a visible, measured height of 200px with a 12px
     * shadow gives 188.
     */
    internal val expectedHeight : Int?
        get() = if (awarenessViewModel.let { it != null && it.section == null }) null else
            if (binding.root.visibility == GONE || height <= 0) {
                // A view that is hidden or not yet measured has no real height, so the fixed
                // expected-height dimension is used.
                resources.getDimensionPixelSize(R.dimen.awareness_expected_height)
            } else {
                height - resources.getDimensionPixelSize(R.dimen.awareness_background_shadow)
            }


    init {
        elevation = resources.getDimension(R.dimen.dimension_6)
        // Every instance carries the same id from the companion object.
        id = CONTAINER_ID
        orientation = VERTICAL
        background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.awareness_after_a2c_top_shadow_rounded_bg,
            null
        )
        setPadding(
            0,
            resources.getDimensionPixelSize(R.dimen.dimension_16),
            0,
            resources.getDimensionPixelSize(R.dimen.dimension_16)
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        animators.forEach(Animator::cancel)
        animators.clear()

        // The child's own view-model reference and progress job are cleared here as well.
        binding.cartView.apply {
            this.awarenessViewModel = null
            this.manager?.job?.cancel()
            this.manager = null
        }

        binding.progressInfo.apply {
            this.manager?.job?.cancel()
            this.manager = null
        }

        // The strategy is stopped before its reference is dropped.
        strategy?.stop()
        strategy = null
        awarenessViewModel = null
        heightChangeListener = null
        manager?.job?.cancel()
        manager = null
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Reports only real height changes, minus the elevation dimension truncated to an int.
        // Example: h = 300 with an elevation of 18.0px reports 282.
        if (h != oldh) {
            val elevation = resources.getDimension(R.dimen.dimension_6).toInt()
            val heightWithoutElevation = h - elevation
            heightChangeListener?.invoke(heightWithoutElevation)
        }
    }

    internal fun setHeightChangeListener(listener: (Int) -> Unit) {
        heightChangeListener = listener
        // Reports the current layout-param height at once, without subtracting elevation. After
        // setupComponent this is 0, and if the view has no layout params nothing is reported.
        binding.root.layoutParams?.height?.let {
            listener(it)
        }
    }

    internal fun setHideInitialization() {
        // Does nothing before a view model exists.
        awarenessViewModel?.onEvent?.invoke(HideInitializationEvent())
    }

    internal fun setStrategy(strategy: AwarenessStrategy) {
        strategy.start()
        this.strategy = strategy
    }

    internal fun setupComponent(container: ViewGroup, section: Section, storefrontUrl: String) {
        // Adding to the container first gives this view layout params of the container's type,
        // which the when below reads.
        container.addView(this)
        visibility = GONE
        this.layoutParams.apply {
            // Pins the view to the bottom for the four parent types handled here; other parent
            // types only get the width and height below.
            when (this) {
                is ConstraintLayout.LayoutParams -> {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
                is FrameLayout.LayoutParams -> gravity = Gravity.BOTTOM
                is CoordinatorLayout.LayoutParams -> gravity = Gravity.BOTTOM
                is RelativeLayout.LayoutParams -> addRule(
                    RelativeLayout.ALIGN_PARENT_BOTTOM
                )
            }
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = 0
        }
        // The view model is created only once; ViewModelProvider returns an existing instance for
        // the same owner and class, so the factory's section and URL apply only when it is first
        // created.
        if (awarenessViewModel == null) {
            findViewTreeViewModelStoreOwner()?.let {
                awarenessViewModel =
                    ViewModelProvider(it, AwarenessViewModelFactory(section, storefrontUrl, context)).get(AwarenessViewModel::class.java)
            } ?: run {
                // With no store owner, the view stays hidden and an error is reported instead of
                // crashing.
                binding.root.visibility = GONE
                AppMonitoring.errorTracking.addCustomError(ViewStoreNotFoundException())
            }
        }

        // The observer and child views are connected only when a view model exists.
        awarenessViewModel?.let {
            setupObserver(it)
            setupChildViews(it)
        }
    }

    companion object {
        val CONTAINER_ID: Int = R.id.awareness_container
    }
}
