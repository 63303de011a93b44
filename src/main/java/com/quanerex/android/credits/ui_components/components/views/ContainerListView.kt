/*
 * Holds a list of child views in a full-screen constraint layout and can move the first one into
 * an app-bar header and the last one into a bottom anchor area. Setting views asks the anchors
 * controller to clear, then appends every view to the list container. Setting anchors reads those
 * list children back, clears again and hands them out by the top and bottom anchor modes. Because
 * anchors only acts on children present when it is assigned, views must be set first. Every view
 * reference comes lazily from one binding, and the background property paints the inner container
 * by color name.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.quanerex.android.credits.ui_components.components.databinding.ContainerListBinding
import com.quanerex.android.credits.ui_components.components.helpers.AppBarOffsetListener
import com.quanerex.android.credits.ui_components.components.interfaces.AnchorableContainer
import com.quanerex.android.credits.ui_components.components.models.AnchorsModel
import com.quanerex.android.credits.ui_components.components.models.BackgroundModel
import com.quanerex.android.credits.ui_components.components.models.BottomAnchors
import com.quanerex.android.credits.ui_components.components.models.SimpleBackgroundModel
import com.quanerex.android.credits.ui_components.components.models.TopAnchors
import com.quanerex.android.credits.ui_components.components.utils.ContainerViewHolder
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.ViewVisibilityController
import kotlin.properties.Delegates

/**
 * With defStyle left at zero, no default style attribute is applied.
 */
class ContainerListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_INT
) : ConstraintLayout(context, attrs, defStyle), AnchorableContainer {

    /**
     * The init block reads this binding, so the layout is inflated during construction, before any
     * setter can run.
     */
    private val binding: ContainerListBinding by lazy {
        inflateChildBinding(ContainerListBinding::inflate, true)
    }

    override val appBarLayout: AppBarLayout by lazy { binding.appBarLayout }

    override val fixedBottomView: FrameLayout by lazy { binding.bottomViewAnchorFixed }

    override val headerCollapsingView: LinearLayout by lazy { binding.collapsingToolbarLayout }

    override val anchorsBottomView: LinearLayout by lazy { binding.anchorBottomLayout }

    override val listChildView: LinearLayout by lazy { binding.listContainer }

    /**
     * Assigning replaces the list: the controller clears first, then each view is added to
     * listChildView in list order. Anchors are not reapplied here, so views set after anchors all
     * stay in the list.
     */
    var views: List<View> by Delegates.observable(emptyList()) { _, _, newValue ->
        anchorsController.clearAndHideViews()

        newValue.forEach { view -> listChildView.addView(view) }
    }

    /**
     * The initial white value does not run the observer, so nothing is painted until the first
     * assignment. A null assignment falls back to white, and any model other than
     * SimpleBackgroundModel leaves the color unchanged.
     */
    var background: BackgroundModel? by Delegates.observable(
        SimpleBackgroundModel("#FFFFFF")
    ) { _, _, newValue ->
        when (val safeNewValue = newValue ?: SimpleBackgroundModel("#FFFFFF")) {
            is SimpleBackgroundModel -> {
                ViewUtils.setBackgroundColorByName(containerBackgroundController.containerView, safeNewValue.color)
            }
        }
    }

    var anchors: AnchorsModel? by Delegates.observable(AnchorsModel()) { _, _, newValue ->
        val anchorsModel = newValue ?: AnchorsModel()
        anchorsController.apply {
            // The children are copied out before clearAndHideViews runs, and all later placement
            // re-adds views from this copy.
            val children = (0 until provider.listChildView.childCount).map { index ->
                provider.listChildView.getChildAt(index)
            }

            clearAndHideViews()
            if (children.isNotEmpty()) {
                // Each branch returns the children still to be placed. Both header modes take the
                // first child, so [A, B, C] puts A in the header and passes [B, C] on.
                when (anchorsModel.top) {
                    TopAnchors.COLLAPSING_HEADER -> {
                        provider.headerCollapsingView.addView(children.first())
                        provider.headerCollapsingView.visibility = View.VISIBLE
                        provider.appBarLayout.removeOnOffsetChangedListener(
                            AppBarOffsetListener(provider.headerCollapsingView)
                        )

                        // With a single child this is empty, so the bottom step is skipped.
                        children.drop(1)
                    }
                    TopAnchors.NONE -> {
                        children
                    }
                    TopAnchors.FIXED_HEADER -> {
                        provider.headerCollapsingView.addView(children.first())
                        provider.headerCollapsingView.visibility = View.VISIBLE
                        provider.appBarLayout.addOnOffsetChangedListener(
                            AppBarOffsetListener(provider.headerCollapsingView)
                        )
                        children.drop(1)
                    }
                    null -> {
                        children
                    }
                }.let { siblingsChildren ->
                    if (siblingsChildren.isNotEmpty()) {
                        // Both bottom modes take the last remaining child, so [B, C] puts C in the
                        // bottom area and sends B back to the list. A null bottom returns every
                        // remaining child to the list.
                        when (anchorsModel.bottom) {
                            BottomAnchors.ANCHOR -> {
                                provider.anchorsBottomView.addView(siblingsChildren.last())
                                provider.anchorsBottomView.visibility = View.VISIBLE
                                siblingsChildren.dropLast(1)
                            }
                            BottomAnchors.FIXED_BOTTOM -> {
                                provider.fixedBottomView.addView(siblingsChildren.last())
                                provider.fixedBottomView.visibility = View.VISIBLE
                                siblingsChildren.dropLast(1)
                            }
                            null -> {
                                siblingsChildren
                            }
                        }.apply {
                            // Children that are left go back into the list container in their
                            // original order.
                            forEach(provider.listChildView::addView)
                        }
                    }
                }
            }

            // The app bar follows the header view: it is hidden only when the header is GONE and
            // shown for VISIBLE or INVISIBLE.
            if (headerCollapsingView.visibility == View.GONE) appBarLayout.visibility = View.GONE else appBarLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Wraps the inner containerList view that the background setter paints.
     */
    private val containerBackgroundController by lazy {
        ContainerViewHolder(binding.containerList)
    }

    /**
     * Built from this view on first use, which happens when views or anchors is assigned.
     */
    private val anchorsController by lazy {
        ViewVisibilityController(this)
    }

    init {
        // Touching binding forces the lazy inflation here, and the bind call works on the root
        // that inflation produced.
        ContainerListBinding.bind(binding.root)
        // The view fills its parent in both directions unless the parent supplies other params
        // when adding it.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
