/*
 * Builds and binds a scroll container brick: Flox builds each child brick, and the views are
 * stacked in a LinearLayout with divider views placed between them according to the brick's
 * Separator. bind fills the layout, ties pull-to-refresh to the reload event when one exists,
 * applies scrolling options and registers reload and append listeners on the brick. Those
 * listeners hold the layout weakly and reuse the same static helpers. Reload clears the layout and
 * rebuilds it, while append first gives the old last child its divider and then adds the new
 * bricks.
 */
package com.quanerex.android.flox.engine.view_builders;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.LayoutIds;
import com.quanerex.android.flox.engine.ResourceIds;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.flox_models.ScrollableContainerBrickData;
import com.quanerex.android.flox.engine.flox_models.Scrolling;
import com.quanerex.android.flox.engine.flox_models.Separator;

import java.lang.ref.WeakReference;
import java.util.List;

public class ScrollableContainerBrickViewBuilder implements BrickViewBuilder {

    /**
     * Adds newly delivered bricks to the end of a container that is already bound.
     */
    public static class ScrollableContainerAppendListener implements AppendListener {
        private final FloxBrick<ScrollableContainerBrickData> brick;
        private final Flox flox;
        private final WeakReference<LinearLayout> linearLayoutWeakReference;

        public ScrollableContainerAppendListener(LinearLayout linearLayout, FloxBrick floxBrick, Flox flox, int i2) {
            this(linearLayout, floxBrick, flox);
        }

        @Override // com.quanerex.android.flox.engine.view_builders.AppendListener
        public void onAppend(List<FloxBrick> bricks) {
            // The layout is held weakly, so once it has been collected the append is dropped
            // without effect.
            LinearLayout linearLayout = this.linearLayoutWeakReference.get();
            if (linearLayout != null) {
                // The previous last child was added without a trailing divider, so it gets one
                // now, before the new bricks follow it.
                ScrollableContainerBrickViewBuilder.addDividerToLastChild(linearLayout, this.brick, this.brick.getData() == null ? null : this.brick.getData().getSeparator());
                ScrollableContainerBrickViewBuilder.addBricks(this.flox, bricks, linearLayout, this.brick.getData() == null ? null : this.brick.getData().getSeparator());
            }
        }

        private ScrollableContainerAppendListener(LinearLayout linearLayout, FloxBrick<ScrollableContainerBrickData> floxBrick, Flox flox) {
            this.linearLayoutWeakReference = new WeakReference<>(linearLayout);
            this.brick = floxBrick;
            this.flox = flox;
        }
    }

    /**
     * Rebuilds the container's whole content from the brick's current child list.
     */
    public static class ScrollableContainerReloadListener implements ReloadListener {
        private final FloxBrick<ScrollableContainerBrickData> brick;
        private final Flox flox;
        private final WeakReference<LinearLayout> linearLayoutWeakReference;

        public ScrollableContainerReloadListener(LinearLayout linearLayout, FloxBrick floxBrick, Flox flox, int i2) {
            this(linearLayout, floxBrick, flox);
        }

        @Override // com.quanerex.android.flox.engine.view_builders.ReloadListener
        public void onReload(FloxBrick brick) {
            LinearLayout linearLayout = this.linearLayoutWeakReference.get();
            if (linearLayout != null) {
                // Clearing first leaves no children, so the divider step below finds no last child
                // and adds nothing.
                linearLayout.removeAllViews();
                List<FloxBrick> bricks = this.brick.getBricks();
                ScrollableContainerBrickData data = this.brick.getData();
                Separator separator = null;
                if (data != null) {
                    separator = data.getSeparator();
                }
                ScrollableContainerBrickViewBuilder.addDividerToLastChild(linearLayout, this.brick, separator);
                ScrollableContainerBrickViewBuilder.addBricks(this.flox, bricks, linearLayout, separator);
            }
        }

        private ScrollableContainerReloadListener(LinearLayout linearLayout, FloxBrick<ScrollableContainerBrickData> floxBrick, Flox flox) {
            this.linearLayoutWeakReference = new WeakReference<>(linearLayout);
            this.brick = floxBrick;
            this.flox = flox;
        }
    }

    /**
     * Builds each brick through Flox and appends its view, followed by a divider where one is
     * allowed; a brick whose build returns null adds neither a view nor a divider.
     */
    public static void addBricks(Flox flox, List<FloxBrick> bricks, LinearLayout linearLayout, Separator separator) {
        int i2 = 0;
        while (i2 < bricks.size()) {
            FloxBrick brick = bricks.get(i2);
            View view = flox.buildBrick(brick);
            if (view != null) {
                linearLayout.addView(view);
                // Passing the list size stops a divider after the final index: with three bricks,
                // indices 0 and 1 get one and index 2 does not. The index also counts bricks that
                // were skipped.
                addSeparatorIfNeeded(linearLayout, separator, Integer.valueOf(bricks.size()), i2, brick.getId());
            }
            i2++;
        }
    }

    // Adds the separator after the current last child, looked up by its tag among the brick's children.
    public static void addDividerToLastChild(LinearLayout linearLayout, FloxBrick brick, Separator separator) {
        int i2;
        // Index of the last child, or -1 when the layout is empty, in which case no divider is
        // added.
        int childCount = linearLayout.getChildCount() - 1;
        if (childCount != -1) {
            // The child's tag is compared with brick ids; when no brick id matches, the index
            // stays -1.
            String str = (String) linearLayout.getChildAt(childCount).getTag();
            List<FloxBrick> bricks = brick.getBricks();
            int i3 = -1;
            // Searches the brick's children from the end, so the last brick with that id wins.
            int size = bricks.size() - 1;
            while (true) {
                if (size < 0) {
                    i2 = i3;
                    break;
                } else if (bricks.get(size).getId().equals(str)) {
                    i2 = size;
                    break;
                } else {
                    size--;
                }
            }
            // No count is passed, so the last-position rule is skipped and only the separator's
            // own disable and exclusion rules apply.
            addSeparatorIfNeeded(linearLayout, separator, null, i2, str);
        }
    }

    /**
     * Adds one divider after the current last child unless the separator is missing or disabled,
     * the index is the last of a known count, or the separator excludes this id and index.
     */
    public static void addSeparatorIfNeeded(LinearLayout linearLayout, Separator separator, Integer num, int i2, String str) {
        if (separator == null || separator.isDisabled() || (num != null && i2 >= num.intValue() - 1)) {
            return;
        }
        if (separator.isExcluded(str, i2)) {
            return;
        }
        // The divider is inflated against the layout to get its layout params but is not attached
        // by inflate; it is then added at the end.
        linearLayout.addView(LayoutInflater.from(linearLayout.getContext()).inflate(LayoutIds.flox_divider, linearLayout, false));
    }

    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public final void bind(final Flox flox, View view, FloxBrick brick) {
        // Data may be null; in that case the separator, reload and scrolling options are all
        // skipped.
        final ScrollableContainerBrickData data = (ScrollableContainerBrickData) brick.getData();
        ViewBackgroundHelper.applyBackground(view, data);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(ResourceIds.flox_activity_linear_layout);
        addBricks(flox, brick.getBricks(), linearLayout, data == null ? null : data.getSeparator());
        NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(ResourceIds.flox_scrollable_container_scroll_view);
        // The refresh layout exists only in the swipeable layout that build picks for bricks with
        // a reload event, so it is looked up only then.
        if (brick.getData() != null && ((ScrollableContainerBrickData) brick.getData()).getReloadEvent() != null) {
            final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(ResourceIds.flox_scrollable_container_refresh_layout);
            if (swipeRefreshLayout != null) {
                boolean z2 = (data == null || data.getReloadEvent() == null) ? false : true;
                swipeRefreshLayout.setEnabled(z2);
                if (z2) {
                    // A pull performs the container's reload event; the spinner stops once the
                    // event completes.
                    swipeRefreshLayout.setOnRefreshListener(() ->
                        flox.performEvent(data.getReloadEvent(), () -> swipeRefreshLayout.setRefreshing(false)));
                }
            }
        }
        if (data != null && data.getScrolling() != null) {
            Scrolling scrolling = data.getScrolling();
            nestedScrollView.setVerticalScrollBarEnabled(scrolling.isVisible());
            nestedScrollView.setNestedScrollingEnabled(scrolling.isEnabled());
            if (!scrolling.hasOverscroll()) {
                // 2 is View.OVER_SCROLL_NEVER, which turns off the overscroll effect.
                nestedScrollView.setOverScrollMode(2);
            }
        }
        // These registrations let later reloads or appends from the brick rebuild into this same
        // layout.
        brick.setChildrenReloadListener(new ScrollableContainerReloadListener(linearLayout, brick, flox, 0));
        brick.setAppendListener(new ScrollableContainerAppendListener(linearLayout, brick, flox, 0));
    }

    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public final View build(Flox flox) {
        // Without a brick, the plain scrollable layout is inflated.
        return build(flox, null);
    }

    // Only a brick with a reload event gets the swipe-to-refresh container.
    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public final View build(Flox flox, FloxBrick brick) {
        LayoutInflater from = LayoutInflater.from(flox.getCurrentContext());
        if (brick == null || brick.getData() == null || ((ScrollableContainerBrickData) brick.getData()).getReloadEvent() == null) {
            return from.inflate(LayoutIds.flox_scrollable_container, null);
        }
        return from.inflate(LayoutIds.flox_swipeable_container, null);
    }
}
