/*
 * Builds a floating action button for the credits_floating_action_button UI type. On bind, it
 * moves the button out of the brick layout into a screen-level container, pinned to the bottom-end
 * corner. build creates the button from the ProductFabBuilder state. bind copies the brick's model
 * into that same builder, reconfigures the button and registers a global layout listener on the
 * decor view. The listener and placeFloatingButton share a Ref.BooleanRef, so a button is placed
 * once: into a CoordinatorLayout when one exists, otherwise into the android.R.id.content view.
 * Only in the coordinator case are scrollable descendants given the button's scroll listener.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton
import com.quanerex.android.andesui.floatingactionbutton.color.AndesCustomButtonColor
import com.quanerex.android.commons.core.preferences.TaskRunnable
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentIds
import com.quanerex.android.credits.ui_components.components.builders.FloatingActionButtonOptions
import com.quanerex.android.credits.ui_components.components.builders.ProductFabBuilder
import com.quanerex.android.credits.ui_components.flox.dtos.AndesFloatingActionButtonDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import kotlin.jvm.internal.Ref

/**
 * One ProductFabBuilder is reused by build and by every bind, so its fields hold whatever the last
 * call wrote.
 */
@FloxUiType(uiType = "credits_floating_action_button")
class AndesFloatingActionButtonBrickViewBuilder(val builder: ProductFabBuilder = ProductFabBuilder()) : BrickViewBuilder {

    companion object {
        /**
         * Depth-first, pre-order search. It returns viewGroup itself if it matches. Otherwise it
         * scans children in index order, descending into each child group before moving to the
         * next sibling, and returns the first match or null.
         */
        fun findCoordinatorLayout(viewGroup: ViewGroup): CoordinatorLayout? {
            if (viewGroup is CoordinatorLayout) {
                return viewGroup
            }
            
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                
                val coordinator = when (child) {
                    is CoordinatorLayout -> child
                    is ViewGroup -> findCoordinatorLayout(child)
                    else -> null
                }
                
                if (coordinator != null) {
                    return coordinator
                }
            }
            return null
        }
        
        /**
         * Appends matching descendants, but not viewGroup itself, in depth-first order. Recursion
         * continues below a match, so a scrollable container and scrollable views inside it are
         * both added.
         */
        private fun collectScrollableViews(
            builder: AndesFloatingActionButtonBrickViewBuilder,
            scrollableViews: ArrayList<View>,
            viewGroup: ViewGroup
        ) {
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                // Throws IllegalStateException if getChildAt yields null.
                checkNotNull(child)
                if (builder.isScrollableView(child)) {
                    scrollableViews.add(child)
                }
                
                if (child is ViewGroup) {
                    collectScrollableViews(builder, scrollableViews, child)
                }
            }
        }
        
        /**
         * Moves the button into the screen's CoordinatorLayout, or into the content view when there is none.
         */
        private fun placeFloatingButton(
            hasPlaced: Ref.BooleanRef,
            builder: AndesFloatingActionButtonBrickViewBuilder,
            activity: AppCompatActivity,
            decorView: View,
            button: AndesFloatingActionButton
        ) {
            // Makes repeated global-layout callbacks no-ops once placement has succeeded.
            if (hasPlaced.element) return
            
            val rootView = if (decorView is ViewGroup) decorView else null
            val contentView = builder.findContentView(activity)
            // The content view is searched for the ComponentIds.coordinator_layout id first, and
            // only then is the whole decor tree searched. An id-tagged coordinator therefore wins
            // over any other.
            var container = contentView?.findViewById<CoordinatorLayout>(ComponentIds.coordinator_layout)

            if (container == null && rootView != null) {
                container = findCoordinatorLayout(rootView)
            }

            // Example: with no coordinator anywhere, targetContainer is the content view and
            // FrameLayout params are used below.
            val targetContainer = container ?: contentView

            // If the button already sits in the target, it is only marked placed, so an earlier
            // placement is not undone.
            if (button.parent == targetContainer) {
                hasPlaced.element = true
                return
            }
            
            // A null target changes nothing and leaves hasPlaced as it was.
            if (targetContainer != null) {
                // isTopLevel is true only when a CoordinatorLayout was found. It selects the
                // params type and whether scroll wiring runs. The button is detached from its old
                // parent first, because addView throws if the view still has a parent.
                val isTopLevel = container != null
                (button.parent as? ViewGroup)?.removeView(button)

                // Both values are pixel sizes from dimension resources, applied to the end and
                // bottom edges only. Example: at density 2.0, 16dp gives a 32px end margin and
                // 32dp gives a 64px bottom margin.
                val margin = activity.resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_16dp)
                val bottomMargin = activity.resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_32dp)

                val layoutParams: ViewGroup.MarginLayoutParams = if (isTopLevel) {
                    CoordinatorLayout.LayoutParams(
                        CoordinatorLayout.LayoutParams.WRAP_CONTENT, 
                        CoordinatorLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.BOTTOM or Gravity.END
                        setMargins(0, 0, margin, bottomMargin)
                    }
                } else {
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, 
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.BOTTOM or Gravity.END
                        setMargins(0, 0, margin, bottomMargin)
                    }
                }

                // Added with bottom-end gravity. bringToFront moves it to the end of the child
                // list, and the elevation of 8f is in pixels, not dp.
                targetContainer.addView(button, layoutParams)
                button.visibility = View.VISIBLE
                button.bringToFront()
                button.elevation = 8f

                // Any RuntimeException from scroll wiring is swallowed, so placement is still
                // marked done afterwards.
                if (isTopLevel && targetContainer is CoordinatorLayout) {
                    try {
                        // The button's own listener is shared by every scrollable view found under
                        // the coordinator. setOnScrollChangeListener replaces whatever listener
                        // each view had.
                        val scrollListener = button.onScrollChangeListener
                        val scrollableViews = ArrayList<View>()
                        
                        collectScrollableViews(builder, scrollableViews, targetContainer)
                        
                        scrollableViews.forEach { it.setOnScrollChangeListener(scrollListener) }
                        // View.post runs the TaskRunnable on the UI thread after the current
                        // message, with the same view list and listener.
                        button.post(TaskRunnable(7, builder, scrollableViews, scrollListener))
                    } catch (e: RuntimeException) {
                        // Ignore scroll listener setup errors
                    }
                }
                
                hasPlaced.element = true
            }
        }
    }

    /**
     * Throws ClassCastException if brick.data is not an AndesFloatingActionButtonDTO. If the data
     * or its model is null, nothing happens: the button keeps its build configuration and is never
     * moved.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        (view as AndesFloatingActionButton).apply {
            (brick.data as AndesFloatingActionButtonDTO?)?.toModel(flox)?.let { model ->
                builder.icon = model.icon ?: ""
                // A null icon becomes an empty string. Null or blank text becomes "default", for
                // example "  " gives "default".
                builder.text = model.text?.takeIf { it.isNotBlank() } ?: "default"
                builder.size = model.size
                builder.hierarchy = model.hierarchy
                builder.backgroundColorToken = model.backgroundColor
                builder.textColorToken = model.textColor
                builder.iconColorToken = model.iconTintColor
                builder.behavior = model.behavior
                builder.onClick = model.onClick
                builder.accessibilityData = model.accessibilityData
                // Applies the model values just copied into the shared builder to this button.
                builder.configure(this, false)

                // Without a safe activity, the button is configured but left where it was built.
                flox.safeActivity?.let { activity ->
                    val decorView = activity.window.decorView.rootView
                    val viewTreeObserver = decorView.viewTreeObserver
                    // Each bind gets its own flag and listener, so each bound button is placed
                    // once independently.
                    val hasPlaced = Ref.BooleanRef()
                    
                    val layoutListener = FabGlobalLayoutListener(
                        viewTreeObserver = viewTreeObserver,
                        hasPlaced = hasPlaced,
                        builder = this@AndesFloatingActionButtonBrickViewBuilder,
                        activity = activity,
                        decorView = decorView,
                        button = this@apply
                    )
                    
                    // If the observer is dead or registration throws a RuntimeException, placement
                    // is tried once right away. On that path no listener exists to retry later.
                    try {
                        if (viewTreeObserver.isAlive) {
                            viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                        } else {
                            placeFloatingButton(hasPlaced, this@AndesFloatingActionButtonBrickViewBuilder, activity, decorView, this@apply)
                        }
                    } catch (e: RuntimeException) {
                        placeFloatingButton(hasPlaced, this@AndesFloatingActionButtonBrickViewBuilder, activity, decorView, this@apply)
                    }
                }
            }
        }
    }

    override fun build(flox: Flox): View {
        // Resets text left behind by an earlier bind, so a new button starts with the placeholder
        // label.
        builder.text = "default"
        return builder.run {
            val safeActivity = flox.safeActivity
            if (safeActivity != null) {
                AndesFloatingActionButton(
                    safeActivity,
                    this.size,
                    this.hierarchy,
                    FloatingActionButtonOptions(),
                    this.text.takeIf { it.isNotBlank() } ?: "default",
                    AndesCustomButtonColor(
                        ProductFabBuilder.resolveColor(this.backgroundColorToken, "andes-color-gray-900"),
                        ProductFabBuilder.resolveColor(this.textColorToken, "andes-color-text-inverse"),
                        ProductFabBuilder.resolveColor(this.iconColorToken, "andes-color-icon-inverse")
                    )
                ).apply { configure(this, true) }
            } else {
                // build requires a safe activity and fails with this exception otherwise.
                throw IllegalStateException("Context is null")
            }
        }
    }

    /**
     * Ignores the brick. Its data is applied in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    /**
     * A view counts by its type, or by its current content: canScrollVertically(1) checks for room
     * downward and (-1) for room upward. A plain view whose content currently overflows therefore
     * qualifies too.
     */
    private fun isScrollableView(view: View): Boolean {
        return view is RecyclerView || view is NestedScrollView || view is ScrollView ||
                view.canScrollVertically(1) || view.canScrollVertically(-1)
    }

    /**
     * Returns null when the activity has no view with the android.R.id.content id.
     */
    private fun findContentView(activity: AppCompatActivity): ViewGroup? {
        return activity.findViewById(android.R.id.content)
    }

    /**
     * Retries placement on every global layout until the shared flag is set, then unregisters
     * itself. It keeps the observer it was added to, because removal has to go through that
     * instance.
     */
    private class FabGlobalLayoutListener(
        private val viewTreeObserver: ViewTreeObserver,
        private val hasPlaced: Ref.BooleanRef,
        private val builder: AndesFloatingActionButtonBrickViewBuilder,
        private val activity: AppCompatActivity,
        private val decorView: View,
        private val button: AndesFloatingActionButton
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        
        override fun onGlobalLayout() {
            placeFloatingButton(hasPlaced, builder, activity, decorView, button)
            
            if (hasPlaced.element) {
                try {
                    // The isAlive check avoids the exception that removal throws on a dead
                    // observer. Any other removal failure is ignored, since later callbacks return
                    // at once through the hasPlaced guard.
                    if (viewTreeObserver.isAlive) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                } catch (e: Exception) {
                    // Ignore removal errors
                }
            }
        }
    }
}
