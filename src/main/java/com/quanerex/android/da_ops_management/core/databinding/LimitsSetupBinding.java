/*
 * Binds the limits setup layout: a ConstraintLayout root holding a button group, a content
 * ConstraintLayout, a CustomInputLimit, empty, error and loading views, and title and subtitle
 * texts. bind resolves each child by id in a fixed order and throws a NullPointerException naming
 * the first missing resource, so a constructed binding always carries non-null views. inflate
 * creates the layout without a parent and passes it through the same bind. Some fields are named
 * differently from their ids, for example clContent is exposed as contentLayout and tvSubtitle as
 * subtitle.
 */
package com.quanerex.android.da_ops_management.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.buttongroup.AndesButtonGroup;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_ops_management.core.DaOpsResourceIds;
import com.quanerex.android.da_ops_management.core.LayoutResourceIds;
import com.quanerex.android.da_ops_management.core.common.uicomponent.LoadingScreen;
import com.quanerex.android.da_ops_management.core.common.uicomponent.custominputlimit.CustomInputLimit;

public final class LimitsSetupBinding implements ViewBinding {

    /**
     * getRoot returns this field; it is the very view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AndesButtonGroup buttonGroup;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final FrameLayout errorView;

    /**
     * Typed as CustomInputLimit rather than a platform view, so the cast in bind throws
     * ClassCastException if the layout places a different view type under input_limit.
     */
    @NonNull
    public final CustomInputLimit inputLimit;

    @NonNull
    public final LoadingScreen loadingView;

    @NonNull
    public final AndesTextView subtitle;

    @NonNull
    public final AndesTextView title;

    /**
     * Private, so instances come only from bind after every argument has passed its null check.
     * clLimitsSetup receives the root itself, obtained by a cast rather than an id lookup.
     */
    private LimitsSetupBinding(@NonNull ConstraintLayout rootView, @NonNull AndesButtonGroup buttonGroup,
        @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clLimitsSetup,
        @NonNull LinearLayout emptyView, @NonNull FrameLayout errorView,
        @NonNull CustomInputLimit inputLimit, @NonNull LoadingScreen loadingView,
        @NonNull AndesTextView subtitle, @NonNull AndesTextView title) {
        this.rootLayout = rootView;
        this.buttonGroup = buttonGroup;
        this.contentLayout = clContent;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.inputLimit = inputLimit;
        this.loadingView = loadingView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LimitsSetupBinding bind(@NonNull View rootView) {
        int id = DaOpsResourceIds.button_group;
        AndesButtonGroup buttonGroup = (AndesButtonGroup) ViewBindings.findChildViewById(rootView, id);
        if (buttonGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = DaOpsResourceIds.clContent;
        ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // No id lookup happens here; the root itself is cast. A non-ConstraintLayout root
        // therefore fails at this point, before the empty, error and later views are checked,
        // unlike the other bindings, which cast only at the end.
        ConstraintLayout clLimitsSetup = (ConstraintLayout) rootView;

        id = DaOpsResourceIds.empty_view;
        LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = DaOpsResourceIds.error_view;
        FrameLayout errorView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (errorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = DaOpsResourceIds.input_limit;
        CustomInputLimit inputLimit = (CustomInputLimit) ViewBindings.findChildViewById(rootView, id);
        if (inputLimit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = DaOpsResourceIds.loading_view;
        LoadingScreen loadingView = (LoadingScreen) ViewBindings.findChildViewById(rootView, id);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The subtitle id here is tvSubtitle, which differs from the tv_sub_title id used by the
        // empty-state binding, so the two layouts cannot be bound interchangeably.
        id = DaOpsResourceIds.tvSubtitle;
        AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = DaOpsResourceIds.tvTitle;
        AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new LimitsSetupBinding((ConstraintLayout) rootView, buttonGroup, clContent, clLimitsSetup, emptyView, errorView, inputLimit,
            loadingView, subtitle, title);
    }

    @NonNull
    public static LimitsSetupBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(LayoutResourceIds.da_ops_management_core_fragment_limits_setup, null, false);
        return bind(root);
    }
}
