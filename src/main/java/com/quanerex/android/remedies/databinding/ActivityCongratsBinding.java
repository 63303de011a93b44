/*
 * Binds the congrats screen by looking up seven ids under the inflated RelativeLayout in a fixed
 * order, stopping at the first one missing. Two of them are includes whose own binding classes
 * check their children as soon as they are found: ActivityButtonsBinding for the buttons and
 * CongratsHeaderBinding for the header, with LoadingBinding bound last for the loading include.
 * Only the root, the activity root container, the header binding and the message text view are
 * kept as fields for callers.
 */
package com.quanerex.android.remedies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.remedies.RemediesIds;
import com.quanerex.android.remedies.RemediesLayouts;

public final class ActivityCongratsBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout ivCongratsActivityRoot;

    /**
     * Holds the CongratsHeaderBinding built during bind, through which callers reach the header's
     * image container and secondary title.
     */
    @NonNull
    public final CongratsHeaderBinding ivCongratsHeaderInclude;

    /**
     * The message view found by iv_congrats_message_text_view; the scroll view and divider
     * container around it are checked in bind but not kept.
     */
    @NonNull
    public final AndesTextView ivCongratsMessageTextView;

    private ActivityCongratsBinding(
        @NonNull final RelativeLayout root,
        @NonNull final ActivityButtonsBinding ivButtonsInclude,
        @NonNull final RelativeLayout ivCongratsActivityRoot,
        @NonNull final CongratsHeaderBinding ivCongratsHeaderInclude,
        @NonNull final AndesTextView ivCongratsMessageTextView,
        @NonNull final ScrollView ivCongratsScrollView,
        @NonNull final LinearLayout ivDividerContainer,
        @NonNull final LoadingBinding ivLoadingInclude) {
        this.root = root;
        this.ivCongratsActivityRoot = ivCongratsActivityRoot;
        this.ivCongratsHeaderInclude = ivCongratsHeaderInclude;
        this.ivCongratsMessageTextView = ivCongratsMessageTextView;
    }

    @NonNull
    public static ActivityCongratsBinding bind(@NonNull final View rootView) {
        // Id of the view currently being looked up, reported if it is missing
        int id = RemediesIds.iv_buttons_include;
        final View ivButtonsIncludeId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ivButtonsIncludeId != null) {
            // The nested bind runs at once, so a buttons include missing one of its buttons throws
            // from ActivityButtonsBinding with that button's id, before any later id here is
            // checked.
            final ActivityButtonsBinding ivButtonsIncludeResult = ActivityButtonsBinding.bind(ivButtonsIncludeId);
            id = RemediesIds.iv_congrats_activity_root;
            final RelativeLayout ivCongratsActivityRootId =
                (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivCongratsActivityRootId != null) {
                id = RemediesIds.iv_congrats_header_include;
                final View ivCongratsHeaderIncludeId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (ivCongratsHeaderIncludeId != null) {
                    // CongratsHeaderBinding.bind casts the include to RelativeLayout and checks
                    // its four children; if one is missing, the message names that inner id, not
                    // this include's id.
                    final CongratsHeaderBinding ivCongratsHeaderIncludeResult =
                        CongratsHeaderBinding.bind(ivCongratsHeaderIncludeId);
                    id = RemediesIds.iv_congrats_message_text_view;
                    final AndesTextView ivCongratsMessageTextViewId =
                        (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (ivCongratsMessageTextViewId != null) {
                        id = RemediesIds.iv_congrats_scroll_view;
                        final ScrollView ivCongratsScrollViewId = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (ivCongratsScrollViewId != null) {
                            id = RemediesIds.iv_divider_container;
                            final LinearLayout ivDividerContainerId =
                                (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (ivDividerContainerId != null) {
                                id = RemediesIds.iv_loading_include;
                                final View ivLoadingIncludeId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (ivLoadingIncludeId != null) {
                                    // The loading include is checked last, by LoadingBinding.bind,
                                    // only after all six earlier lookups passed.
                                    final LoadingBinding ivLoadingIncludeResult = LoadingBinding.bind(ivLoadingIncludeId);
                                    // The root is cast only here, after every lookup passed, so a
                                    // wrong root type shows up as ClassCastException only when all
                                    // children exist.
                                    return new ActivityCongratsBinding(
                                        (RelativeLayout) rootView,
                                        ivButtonsIncludeResult,
                                        ivCongratsActivityRootId,
                                        ivCongratsHeaderIncludeResult,
                                        ivCongratsMessageTextViewId,
                                        ivCongratsScrollViewId,
                                        ivDividerContainerId,
                                        ivLoadingIncludeResult);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup at this level; id holds whichever of the seven ids was
        // being searched. For example, if only the scroll view is absent, four lookups pass, id
        // was set to iv_congrats_scroll_view just before the fifth, and that name goes in the
        // message.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityCongratsBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the unattached root, which bind then
        // checks.
        return bind(inflater.inflate(RemediesLayouts.iv_activity_congrats, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
