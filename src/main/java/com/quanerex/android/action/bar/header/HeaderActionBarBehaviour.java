/*
 * Builds an action bar with a collapsing header. After the content view is set, it inflates
 * optional header and footer layouts into the app bar, applies the configured collapse mode, and
 * fades the toolbar titles with scrolling. setContentView runs the setup in a fixed order
 * (toolbar, collapsing layout, then app bar) and stores the root view first, because the header
 * step searches it for the main content. Once that content is first laid out, header scrolling is
 * turned off if everything already fits on screen. getComponent hands out components that carry
 * the header and footer ids.
 */
package com.quanerex.android.action.bar.header;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quanerex.android.action.bar.IdRes;
import com.quanerex.android.action.bar.R;
import com.quanerex.android.action.bar.base.BaseActionBarBehaviour;
import com.quanerex.android.action.bar.base.SupportToolbar;
import com.quanerex.android.action.bar.behavior.ActionBarBehavior;
import com.quanerex.android.action.bar.behavior.internal.ActionBarComponentBehavior;
import com.quanerex.android.action.bar.header.internal.HeaderInternalComponent;

/**
 * <p>
 *     Behavior for an action bar that enables a header.
 * </p>
 */
public final class HeaderActionBarBehaviour extends BaseActionBarBehaviour<HeaderActionBarBehaviour.HeaderConfig> {
    private final int collapseMode;
    private final int headerResource;
    private final int footerResource;
    private final int mainContentId;
    private View headerView;
    private View footerView;
    private View rootView;

    public HeaderActionBarBehaviour() {
        this(new HeaderConfig());
    }

    public HeaderActionBarBehaviour(final HeaderConfig config) {
        super(config);
        collapseMode = config.collapseMode;
        headerResource = config.headerResource;
        headerView = null;
        footerResource = config.footerResource;
        footerView = null;
        mainContentId = config.mainContentId;
    }

    @Override
    public View setContentView(final View view, final ViewGroup.LayoutParams params) {
        // When an action bar already exists, the plain content is returned without any header
        // setup, and rootView stays unset.
        if (getActivity().getSupportActionBar() != null || hasActionBar()) {
            return super.setContentView(view, params);
        }
        rootView = super.setContentView(view, params);
        final AppBarLayout appBarLayout = rootView.findViewById(IdRes.ui_components_action_bar_appbar_layout);
        final CollapsingToolbarLayout collapsingToolbarLayout = appBarLayout.findViewById(IdRes.ui_components_action_bar_header_collapsing_layout);
        configure((SupportToolbar) collapsingToolbarLayout.findViewById(IdRes.ui_components_toolbar_actionbar));
        configure(collapsingToolbarLayout);
        configure(appBarLayout);
        return  rootView;
    }

    private void configure(final SupportToolbar supportToolbar) {
        final CollapsingToolbarLayout.LayoutParams toolbarParams = (CollapsingToolbarLayout.LayoutParams) supportToolbar.getLayoutParams();
        toolbarParams.setCollapseMode(collapseMode);
        supportToolbar.setLayoutParams(toolbarParams);

        // a temporary subtitle is set while the toolbar's text views are made transparent
        supportToolbar.setSubtitle(".");
        // Titles start invisible without animation; HeaderToolbarListener fades them in once the
        // bar is mostly collapsed.
        HeaderToolbarListener.setTextAlpha(supportToolbar, 0f, false);
        supportToolbar.setSubtitle(null);
    }

    private void configure(final CollapsingToolbarLayout collapsingToolbarLayout) {

        // The toolbar alone makes one child, so more than one means the layout already holds extra
        // views, and a repeated setup adds no second header.
        if (collapsingToolbarLayout.getChildCount() > 1) {
            return;
        }

        if (headerResource != -1) {
            // Inflated without attaching, so the collapsing layout's params can be built first and
            // the view inserted at a chosen index below.
            headerView = LayoutInflater.from(getContext()).inflate(headerResource, collapsingToolbarLayout, false);
        }

        if (headerView == null) {
            return;
        }

        // -1 is View.NO_ID; a fixed id is given so the header can later be found by id.
        if (headerView.getId() == -1) {
            headerView.setId(IdRes.ui_components_action_bar_header_header_id);
        }

        final ViewGroup.LayoutParams params;
        if (headerView.getLayoutParams() == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params = headerView.getLayoutParams();
        }

        // Existing params are copied into the collapsing layout's own params type, which carries
        // the collapse mode; a header without params gets full width and wrapped height.
        final CollapsingToolbarLayout.LayoutParams headerParams = new CollapsingToolbarLayout.LayoutParams(params);
        headerParams.setCollapseMode(collapseMode);

        final ViewGroup mainContent = rootView.findViewById(mainContentId);

        if (mainContent != null) {
            // The content's size is known only after layout, so the fit check waits for the first
            // global layout pass.
            mainContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first, so the adjustment runs once and not on every later layout.
                    mainContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    onContentLaidOut(HeaderActionBarBehaviour.this, mainContent, collapsingToolbarLayout);
                }
            });
        }

        // Index 0 puts the header before the toolbar, so the header is drawn beneath it.
        collapsingToolbarLayout.addView(headerView, 0, headerParams);
    }

    public static void onContentLaidOut(final HeaderActionBarBehaviour behaviour, final ViewGroup content, final CollapsingToolbarLayout headerContainer) {
        behaviour.adjustCollapsibleHeaderToContent(content, headerContainer);
    }

    private void adjustCollapsibleHeaderToContent(final ViewGroup content, final CollapsingToolbarLayout toolbarLayout) {
        // Only the last child is checked; its bottom edge decides whether the content overflows
        // the screen.
        final int lastIndex = Math.max(content.getChildCount() - 1, 0);
        final View lastVisibleChild = content.getChildAt(lastIndex);
        if (viewExceedsCurrentHeight(lastVisibleChild)) {
            return; // too large already, nothing to do
        }
        // For example, a last child ending at 1500 px on a 1920 px tall display fits, so scroll
        // flags are cleared to 0 and the header no longer collapses on scroll; ending at 2100 px
        // keeps the flags.
        final AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
        if (params.getScrollFlags() != 0) {
            params.setScrollFlags(0);
            toolbarLayout.setLayoutParams(params);
        }
    }

    /**
     * Compares the view's bottom in screen coordinates (top y plus height) with the display height
     * in pixels; a bottom exactly at the display edge counts as fitting.
     */
    private boolean viewExceedsCurrentHeight(final View view) {
        final DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        int[] coordinates = new int[2];
        view.getLocationOnScreen(coordinates);
        final int viewBottom = coordinates[1] + view.getHeight();
        return viewBottom > displayMetrics.heightPixels;
    }

    private void configure(final AppBarLayout appBarLayout) {
        // Skipped when the app bar already has more than one child, so a footer is not added
        // twice.
        if (appBarLayout.getChildCount() > 1) {
            return;
        }

        if (footerResource != -1) {
            footerView = LayoutInflater.from(getContext()).inflate(footerResource, appBarLayout, false);
        }
        if (footerView != null) {
            if (footerView.getId() == -1) {
                footerView.setId(IdRes.ui_components_action_bar_header_footer_id);
            }
            appBarLayout.addView(footerView);
        }
        final Toolbar toolbar = appBarLayout.findViewById(IdRes.ui_components_toolbar_actionbar);
        // Each setup registers a listener that fades the toolbar titles in and out with the scroll
        // offset.
        appBarLayout.addOnOffsetChangedListener(new HeaderToolbarListener(toolbar));
    }

    @Override
    public int getLayoutResource() {
        return R.layout.ui_components_action_bar_header_view;
    }

    @Override
    public <Component> Component getComponent(final Class<Component> componentClass) {
        // isAssignableFrom is true when the requested class is HeaderInternalComponent or any of
        // its supertypes, so broad requests such as ActionBarComponent also get a new header
        // component.
        if (componentClass.isAssignableFrom(HeaderInternalComponent.class)) {
            final int headerId = headerView == null ? -1 : headerView.getId();
            final int footerId = footerView == null ? -1 : footerView.getId();
            return (Component) new HeaderInternalComponent(getActionBarComponent(), headerId, footerId);
        }
        if (componentClass.isAssignableFrom(ActionBarBehavior.class)) {
            return (Component) new ActionBarComponentBehavior(getActionBarComponent());
        }
        return super.getComponent(componentClass);
    }

    public static final class HeaderConfig extends ConfigBuilder<HeaderConfig> {

        /**
         * 1 is the library's pin collapse mode; -1 for a resource means no header or footer is
         * inflated.
         */
        public int collapseMode = 1;
        public int headerResource = -1;
        public int footerResource = -1;
        public final int mainContentId = -1;

        public HeaderConfig() {
            appBarScrollFlags = 3;
        }

        @Override
        public final HeaderActionBarBehaviour build() {
            return new HeaderActionBarBehaviour(this);
        }
    }

    /**
     * Restoring from a parcel reads nothing and builds a behaviour with a default HeaderConfig.
     */
    public static final Parcelable.Creator<HeaderActionBarBehaviour> CREATOR = new Parcelable.Creator() {
        public HeaderActionBarBehaviour createFromParcel(Parcel source) {
            return new HeaderActionBarBehaviour();
        }
        public HeaderActionBarBehaviour[] newArray(int size) {
            return new HeaderActionBarBehaviour[size];
        }
    };
}
