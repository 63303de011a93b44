/*
 * Binds the home layout to typed fields. inflate builds the view tree from the layout id and hands
 * it to bind. bind finds each required child by id in a fixed order and, when all are present,
 * builds an instance whose final fields reference those views. The first view that is missing
 * stops the search, and bind throws a NullPointerException that carries that view's resource name.
 * getRoot returns the same root that was given to bind.
 */
package com.quanerex.android.px.pmselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.px.pmselector.LayoutIds;
import com.quanerex.android.px.pmselector.ViewIds;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

/**
 * Instances come only from bind, because the constructor is private. Each field is assigned once
 * and is never null, because bind checks every lookup for null before it constructs the binding.
 */
public final class ActivityHomeBinding implements ViewBinding {

    /**
     * This is the root of the bound tree, and getRoot returns it. bind casts the given view to
     * ConstraintLayout, so a root of another type throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout footerContainer;

    @NonNull
    public final AndesTextView headerTitle;

    @NonNull
    public final CoordinatorLayout homeContainer;

    @NonNull
    public final FrameLayout screenContainer;

    @NonNull
    public final FrameLayout skeleton;

    @NonNull
    public final AndesTextView titleToolbarStatic;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MeliToolbar toolbarError;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * The constructor receives every view that bind looked up, including the root a second time as
     * rootLayout, the four guidelines and the scroll view. The assignments below decide which
     * views become fields.
     */
    private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull FrameLayout footerContainer, @NonNull AndesTextView headerTitle,
            @NonNull ConstraintLayout rootLayout, @NonNull CoordinatorLayout homeContainer,
            @NonNull Guideline pxPmselectorGuideLineCentral, @NonNull Guideline pxPmselectorGuideLineEnd,
            @NonNull Guideline pxPmselectorGuideLineFooter, @NonNull Guideline pxPmselectorGuideLineStart,
            @NonNull FrameLayout screenContainer, @NonNull NestedScrollView scrollView,
            @NonNull FrameLayout skeleton, @NonNull AndesTextView titleToolbarStatic,
            @NonNull Toolbar toolbar, @NonNull MeliToolbar toolbarError,
            @NonNull CollapsingToolbarLayout toolbarLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.footerContainer = footerContainer;
        this.headerTitle = headerTitle;
        this.homeContainer = homeContainer;
        this.screenContainer = screenContainer;
        this.skeleton = skeleton;
        this.titleToolbarStatic = titleToolbarStatic;
        this.toolbar = toolbar;
        this.toolbarError = toolbarError;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false returns the root unattached, and the
        // root's XML layout parameters are not generated. A layout that lacks a required view
        // still inflates and fails only inside bind.
        return bind(inflater.inflate(LayoutIds.px_pmselector_activity_home, null, false));
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Leaving the block keeps the id of the first required view that was not found.
        int id;
        // Each step sets id before its lookup, so after a break id names exactly the view that was
        // null. For example, if both skeleton and toolbar are missing, skeleton is checked first
        // and is the one reported.
        missingId: {
            id = ViewIds.app_bar;
            // findChildViewById searches the root's children and their subtrees and returns null
            // when no view there has the id. The cast assumes the found view has the expected
            // class, so a view of another type throws ClassCastException instead of reaching the
            // break.
            AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.footer_container;
            FrameLayout footerContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = ViewIds.header_title;
            AndesTextView headerTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            // The root is cast here, between lookups. A root that is not a ConstraintLayout
            // therefore throws ClassCastException at this step, after the first three lookups
            // succeed, and is not reported as a missing id.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.home_container;
            CoordinatorLayout homeContainer = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (homeContainer == null) {
                break missingId;
            }

            // The guidelines and the scroll view are required too. Missing any of them ends the
            // block in the same way as a missing view that becomes a field.
            id = ViewIds.px_pmselector_guide_line_central;
            Guideline pxPmselectorGuideLineCentral = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pxPmselectorGuideLineCentral == null) {
                break missingId;
            }

            id = ViewIds.px_pmselector_guide_line_end;
            Guideline pxPmselectorGuideLineEnd = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pxPmselectorGuideLineEnd == null) {
                break missingId;
            }

            id = ViewIds.px_pmselector_guide_line_footer;
            Guideline pxPmselectorGuideLineFooter = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pxPmselectorGuideLineFooter == null) {
                break missingId;
            }

            id = ViewIds.px_pmselector_guide_line_start;
            Guideline pxPmselectorGuideLineStart = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pxPmselectorGuideLineStart == null) {
                break missingId;
            }

            id = ViewIds.screen_container;
            FrameLayout screenContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (screenContainer == null) {
                break missingId;
            }

            id = ViewIds.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.skeleton;
            FrameLayout skeleton = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (skeleton == null) {
                break missingId;
            }

            id = ViewIds.title_toolbar_static;
            AndesTextView titleToolbarStatic = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleToolbarStatic == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.toolbar_error;
            MeliToolbar toolbarError = (MeliToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarError == null) {
                break missingId;
            }

            id = ViewIds.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // This line is reached only when all fifteen lookups found a view. The root is passed
            // twice: once cast for the rootView field and once as rootLayout.
            return new ActivityHomeBinding((ConstraintLayout) rootView, appBar, footerContainer, headerTitle,
                    rootLayout, homeContainer, pxPmselectorGuideLineCentral, pxPmselectorGuideLineEnd,
                    pxPmselectorGuideLineFooter, pxPmselectorGuideLineStart, screenContainer, scrollView,
                    skeleton, titleToolbarStatic, toolbar, toolbarError, toolbarLayout);
        }
        // This line is reached only through a break, so id holds a value from ViewIds.
        // getResourceName turns it into the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException with the resource name appended.
        // Callers get it from bind directly, or through inflate, which calls bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
