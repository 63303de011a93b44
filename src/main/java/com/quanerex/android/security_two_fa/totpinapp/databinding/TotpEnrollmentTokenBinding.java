/*
 * Binds the TOTP enrollment token layout and requires its progress bar, so a layout without that
 * view fails at bind time.
 */
package com.quanerex.android.security_two_fa.totpinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.security_two_fa.totpinapp.IdResources;
import com.quanerex.android.security_two_fa.totpinapp.TotpLayoutResources;

public final class TotpEnrollmentTokenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under the same id that TotpQrConformityBinding uses for its loading bar, so the two
     * layouts share that id.
     */
    @NonNull
    public final AndesProgressIndicatorIndeterminate progressBar;

    private TotpEnrollmentTokenBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AndesProgressIndicatorIndeterminate progressBar)
    {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TotpEnrollmentTokenBinding bind(@NonNull View rootView) {
        int id = IdResources.loadingTotpInAppProgressBar;
        // Searches the root's descendants and returns null when nothing has the id. A match that
        // is not an AndesProgressIndicatorIndeterminate fails at this cast.
        AndesProgressIndicatorIndeterminate progressBar = (AndesProgressIndicatorIndeterminate) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            // The id is turned into its resource name only on failure, so the message names the
            // missing view.
            String id2 = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(id2));
        }

        return new TotpEnrollmentTokenBinding((ConstraintLayout) rootView, progressBar);
    }

    @NonNull
    public static TotpEnrollmentTokenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and not attached. bind runs immediately, so any missing view
        // surfaces here.
        View root = inflater.inflate(TotpLayoutResources.security_two_fa_totpinapp_activity_enrollment_token, null, false);
        return bind(root);
    }
}
