/*
 * Turns the full-screen money-in QR layout into typed view references. inflate builds the layout
 * with no parent and passes it to bind. bind casts the root to ConstraintLayout, then looks up the
 * loading frame, error frame, progress indicator, QR fragment container and toolbar in that order.
 * The first lookup that returns null ends the chain with a NullPointerException naming that id;
 * when every lookup succeeds, the private constructor fills the public final fields.
 */
package com.quanerex.android.instore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.ResourceLayouts;
import com.quanerex.android.instore.commons.view.ui.ISHeader;

public final class ActivityFullScreenMoneyInQrBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout moneyFrameLoading;

    public final FrameLayout moneyInFrameError;

    public final AndesProgressIndicatorIndeterminate moneyInProgress;

    public final ISHeader moneyInQrToolbar;

    private ActivityFullScreenMoneyInQrBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, FrameLayout frameLayout3, ISHeader iSHeader) {
        this.rootView = rootView;
        this.moneyFrameLoading = frameLayout;
        this.moneyInFrameError = frameLayout2;
        this.moneyInProgress = andesProgressIndicatorIndeterminate;
        this.moneyInQrToolbar = iSHeader;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityFullScreenMoneyInQrBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached, so the caller must place
        // it in a window or hierarchy; the root's layout_ attributes are not resolved against a
        // parent here.
        return bind(inflater.inflate(ResourceLayouts.instore_activity_full_screen_money_in_qr, null, false));
    }

    public static ActivityFullScreenMoneyInQrBinding bind(View rootView2) {
        // The root is cast instead of looked up because findChildViewById searches only the root's
        // descendants; a root of another type throws ClassCastException before any lookup runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView2;
        // id always holds the last looked-up view, so the error names the missing one
        int id = ResourceIds.money_frame_loading;
        FrameLayout moneyFrameLoading = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
        if (moneyFrameLoading != null) {
            id = ResourceIds.money_in_frame_error;
            FrameLayout moneyInFrameError = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
            if (moneyInFrameError != null) {
                id = ResourceIds.money_in_progress;
                AndesProgressIndicatorIndeterminate moneyInProgress = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView2, id);
                if (moneyInProgress != null) {
                    id = ResourceIds.money_in_qr_fragment;
                    FrameLayout moneyInQrFragment = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
                    if (moneyInQrFragment != null) {
                        id = ResourceIds.money_in_qr_toolbar;
                        ISHeader moneyInQrToolbar = (ISHeader) ViewBindings.findChildViewById(rootView2, id);
                        if (moneyInQrToolbar != null) {
                            return new ActivityFullScreenMoneyInQrBinding(constraintLayout, constraintLayout, moneyFrameLoading, moneyInFrameError, moneyInProgress, moneyInQrFragment, moneyInQrToolbar);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. Example: both frames are found but
        // money_in_progress is missing, so id still holds money_in_progress; the message ends with
        // that resource's package:type/entry name, and the fragment container and toolbar are
        // never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
