/*
 * Reacts to a snackbar event through the override e, choosing between two exits. A non-null
 * message is opened as a deep link from the fragment's activity, and that activity is then
 * finished. A null message instead runs the onHideEvent of the static
 * RatingExperienceFragment.config, when both that config and its event exist. The override f does
 * nothing.
 */
package com.quanerex.android.cash_rails.rating.presentation;

import android.app.Activity;

import com.quanerex.android.andesui.snackbar.callback.a;
import com.quanerex.android.cash_rails.commons.presentation.extension.ViewExtensionKt;
import com.quanerex.android.cash_rails.rating.presentation.model.RatingExperienceParams;

import kotlin.jvm.functions.Function0;

/**
 * Callback for the rating snackbar.
 */
public final class RatingSnackbarCallback extends a {
    /**
     * Null selects the hide-event path; any non-null string, even an empty one, is opened as a
     * deep link.
     */
    public final String message;
    public final RatingExperienceFragment fragment;

    public RatingSnackbarCallback(String str, RatingExperienceFragment ratingExperienceFragment) {
        this.message = str;
        this.fragment = ratingExperienceFragment;
    }

    @Override // com.quanerex.android.andesui.snackbar.callback.a
    public final void e() {
        String str = this.message;
        if (str != null) {
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                ViewExtensionKt.openDeepLink(activity, str);
                activity.finish();
                return;
            }
            // With a message but no attached activity, e returns without opening anything and
            // without running the hide event.
            return;
        }
        // This reads static state owned by RatingExperienceFragment, so the result depends on
        // whatever config was last stored there.
        RatingExperienceParams ratingExperienceParams = RatingExperienceFragment.config;
        if (ratingExperienceParams != null) {
            Function0 onHideEvent = ratingExperienceParams.getOnHideEvent();
            if (onHideEvent != null) {
                onHideEvent.invoke();
            }
        }
    }

    @Override // com.quanerex.android.andesui.snackbar.callback.a
    public final void f() {
    }
}
