/*
 * Renders a scrollable container brick inside a FrameLayout, choosing between a RecyclerView and
 * an inflated linear layout according to the ScrollableData flag. In the RecyclerView path, each
 * row view is built from the first child brick. BrickViewHolder then re-tags that row's views with
 * ids derived from the bricks, and binding walks the brick tree, finding child views by those
 * tags. Binding depends on the tags set when a holder is created, so a holder must come from the
 * adapter before onBindViewHolder can bind into it. Both bind and bindChildren route to the same
 * populate.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.quanerex.android.addresses.core.AddressesIds
import com.quanerex.android.addresses.core.AddressesLayouts
import com.quanerex.android.addresses.core.framework.flox.bricks.data.DividerData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.ScrollableData
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.addresses.core.presentation.widgets.itemdecorations.BrickDividerItemDecoration
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Builds a scrollable container for the child bricks, using a recycler view when all contents are similar.
 */
@BrickBinding(
    dataType = ScrollableData::class,
    keys = ["addresses_list"]
)
internal class AddressesScrollableContainerBrickViewBuilder : AbstractContainerBrickViewBuilder() {

    companion object {

        private class BrickViewHolder(
            flox: Flox,
            brick: FloxBrick<*>?,
            view: View,
        ) : RecyclerView.ViewHolder(view) {

            companion object {

                /**
                 * Binds a brick subtree onto a row view. A ViewGroup recurses into each child
                 * brick, looking up that child's view by its adapter tag, while a leaf view is
                 * bound through Flox. The walk stops at any view that is null or whose tag does
                 * not match the brick's id.
                 */
                fun bindBrickTree(
                    flox: Flox,
                    view: View?,
                    floxBrick: FloxBrick<*>
                ) {
                    // For example, a view tagged for brick "a" is left alone when asked to bind
                    // brick "b", and so is its whole subtree.
                    if (view == null || view.tag != tagFor(floxBrick)) {
                        return
                    }

                    if (view is ViewGroup) {
                        floxBrick.bricks.forEach { brick ->
                            val childView = view.findViewWithTag<View>(
                                tagFor(brick)
                            )
                            bindBrickTree(
                                flox,
                                childView,
                                brick
                            )
                        }
                    } else {
                        flox.bindBrick(
                            view,
                            floxBrick
                        )
                        // Leaves the leaf tagged in adapter form after binding, so a later bind of
                        // the same holder still passes the tag check.
                        view.tag = tagFor(floxBrick)
                    }
                }

                /**
                 * tagChildren and bindBrickTree both derive tags here, so views are only found
                 * when both use this same form.
                 */
                private fun tagFor(brick: FloxBrick<*>): String {
                    val id: String = brick.id
                    return "addresses_recycler_view_adapter_$id"
                }

                /**
                 * Replaces the builder tags from BrickViewBuilderCallbacks.viewTag with adapter
                 * tags across the subtree. A brick whose view cannot be found is skipped together
                 * with its descendants, and a null list does nothing.
                 */
                fun tagChildren(
                    view: View,
                    bricks: List<FloxBrick<*>>?
                ) {
                    if (bricks == null) return

                    for (brick in bricks) {
                        val tag = BrickViewBuilderCallbacks.viewTag(brick.id)
                        val childView = view.findViewWithTag<View>(
                            tag
                        ) ?: continue
                        childView.tag = tagFor(brick)
                        tagChildren(
                            childView,
                            brick.bricks
                        )
                    }
                }
            }

            init {
                // With no brick, the placeholder view gets no tag, so bindBrickTree never binds
                // into it.
                brick?.let {
                    view.tag = tagFor(it)
                    tagChildren(view, brick.bricks)
                }
            }

        }

        private class ScrollableBricksAdapter(
            private val flox: Flox,
            private val bricks: List<FloxBrick<*>>,
        ) : RecyclerView.Adapter<BrickViewHolder>() {

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int,
            ): BrickViewHolder {
                // Every holder is built from the first brick, which relies on all contents being
                // similar. An empty list yields a bare View.
                val brick = bricks.firstOrNull()
                val view = brick?.let { flox.buildBrick(it) } ?: View(flox.currentContext)
                return BrickViewHolder(flox, brick, view)
            }

            override fun getItemCount(): Int = bricks.count()

            override fun onBindViewHolder(holder: BrickViewHolder, position: Int) {
                val brickAtPosition = bricks[position]

                BrickViewHolder.bindBrickTree(flox, holder.itemView, brickAtPosition)
            }
        }
    }

    override fun bindChildren(flox: Flox, view: ViewGroup, brick: FloxBrick<*>) {
        populate(flox, view as FrameLayout, brick)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        populate(flox, view as FrameLayout, brick)
    }

    override fun build(flox: Flox): View {
        return FrameLayout(flox.currentContext)
    }

    private fun populate(flox: Flox, view: FrameLayout, brick: FloxBrick<*>) {
        // Null data counts as not similar, so the linear layout path is taken.
        val data = brick.data as ScrollableData?

        val areAllContentsSimilar = data?.areAllContentsSimilar ?: false

        if (areAllContentsSimilar) {
            // Dividers are drawn as item decorations instead of list items
            val bricks = brick.bricks
                .filterNot { b ->
                    b.type in Q3.c(DividerBrickViewBuilder::class).keys }


            // The divider style comes from the second child of the unfiltered list, e.g. index 1
            // in [item, divider, item]. If that child's data is not DividerData, no decoration is
            // added.
            val divider = brick.bricks.getOrNull(1)?.data as? DividerData

            val recyclerView = RecyclerView(flox.currentContext).apply {
                layoutManager = LinearLayoutManager(flox.currentContext)
                adapter = ScrollableBricksAdapter(flox, bricks)

                divider?.let {
                    addItemDecoration(BrickDividerItemDecoration(flox.currentContext, it))
                }
            }

            view.addView(recyclerView)
        } else {
            // The FrameLayout is passed as root, so the inflated views attach to it, and the child
            // bricks then go into its inner linear layout.
            View.inflate(
                flox.currentContext,
                AddressesLayouts.addresses_scrollable_view,
                view
            )
            val linearLayout: ViewGroup = view.findViewById(
                AddressesIds.addresses_scrollable_view_linear_layout
            )

            addBricks(flox, linearLayout, brick.bricks)
        }
    }
}
