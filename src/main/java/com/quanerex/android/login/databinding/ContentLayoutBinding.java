/*
 * Binds the shared content layout: a CoordinatorLayout root with two ViewStubs, two FrameLayout
 * shadows, an AppBarLayout, an ExtensibleCollapsingToolbarLayout and a Toolbar. bind checks these
 * views in a fixed order and throws NullPointerException naming the first one missing, then
 * exposes the first shadow, the coordinator and the toolbar as fields.
 * AbstractActivityBinding.bind calls bind on its included content view, and inflate builds the
 * layout standalone.
 */
package com.quanerex.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quanerex.android.login.LayoutIds;
import com.quanerex.android.login.LoginResourceIds;
import com.quanerex.android.login.actionbar.ExtensibleCollapsingToolbarLayout;

public final class ContentLayoutBinding implements ViewBinding {

    public final FrameLayout actionBarShadow;
    /**
     * Same object as rootLayout, because bind passes the cast root for both the root and
     * coordinator parameters; getRoot() and coordinatorLayout return the same view.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    public final CoordinatorLayout rootLayout;

    private ContentLayoutBinding(CoordinatorLayout rootView, ViewStub customHeaderStub, ViewStub contentViewStub, FrameLayout actionBarShadow, FrameLayout actionBarShadowForHeader, AppBarLayout appBarLayout, ExtensibleCollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        this.rootLayout = rootView;
        this.actionBarShadow = actionBarShadow;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

    /**
     * Lookups run in this order: custom header stub, content view stub, action bar shadow, header
     * shadow, toolbar container, collapsing toolbar, toolbar. Each check is nested inside the
     * previous success, so only the first missing view is reported. If both the toolbar container
     * and the toolbar are absent, the message names the toolbar container.
     */
    public static ContentLayoutBinding bind(View rootView) {
        int customHeaderId = LoginResourceIds.custom_header;
        ViewStub customHeaderStub = (ViewStub) ViewBindings.findChildViewById(rootView, customHeaderId);
        if (customHeaderStub != null) {
            int contentViewStubId = LoginResourceIds.login_abstract_layout_content_view_stub;
            ViewStub contentViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, contentViewStubId);
            if (contentViewStub != null) {
                int actionBarShadowId = LoginResourceIds.login_action_bar_shadow;
                FrameLayout actionBarShadow = (FrameLayout) ViewBindings.findChildViewById(rootView, actionBarShadowId);
                if (actionBarShadow != null) {
                    int actionBarShadowForHeaderId = LoginResourceIds.login_action_bar_shadow_for_header;
                    FrameLayout actionBarShadowForHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, actionBarShadowForHeaderId);
                    if (actionBarShadowForHeader != null) {
                        int toolbarContainerId = LoginResourceIds.login_action_bar_toolbar_container;
                        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, toolbarContainerId);
                        if (appBarLayout != null) {
                            int collapsingToolbarId = LoginResourceIds.login_collapsing_toolbar_layout;
                            ExtensibleCollapsingToolbarLayout collapsingToolbarLayout = (ExtensibleCollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, collapsingToolbarId);
                            if (collapsingToolbarLayout != null) {
                                // The root is cast only after six children are found. A wrongly
                                // typed root that is also missing a child therefore reports the
                                // missing child, not a ClassCastException.
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                                int toolbarId = LoginResourceIds.login_toolbar_actionbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, toolbarId);
                                if (toolbar != null) {
                                    return new ContentLayoutBinding(coordinatorLayout, customHeaderStub, contentViewStub, actionBarShadow, actionBarShadowForHeader, appBarLayout, collapsingToolbarLayout, coordinatorLayout, toolbar);
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(toolbarId)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(collapsingToolbarId)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(toolbarContainerId)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(actionBarShadowForHeaderId)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(actionBarShadowId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(contentViewStubId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(customHeaderId)));
    }

    /**
     * Inflates without a parent. When the layout is included in AbstractActivityBinding's layout,
     * that binding reaches this class through bind, not through inflate.
     */
    public static ContentLayoutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.login_content_layout, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
