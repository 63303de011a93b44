/*
 * Binds the KYC onboarding layout, whose ConstraintLayout root holds a header row, a bullets
 * container, a footer row with thumbnail and text, and a button container. The inflate overloads
 * inflate it and pass the root to bind. bind looks up six children in a fixed order and, on the
 * first null, throws with that child's resource name, so a returned holder has all seven fields
 * set. The content layout field is the root itself.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.R;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class EnrollmentKycOnboadingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat bulletsContainer;

    @NonNull
    public final TextView footerRowText;

    @NonNull
    public final ImageView footerRowThumbnail;

    @NonNull
    public final LinearLayout kycOnboardingButtonContainer;

    /**
     * Refers to the same object as rootView, because bind assigns it from the root instead of
     * searching the children.
     */
    @NonNull
    public final ConstraintLayout kycOnboardingContentLayout;

    @NonNull
    public final ConstraintLayout kycOnboardingFooterRow;

    @NonNull
    public final TextView kycOnboardingHeaderRow;

    private EnrollmentKycOnboadingBinding(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayoutCompat bulletsContainer, @NonNull TextView footerRowText,
        @NonNull ImageView footerRowThumbnail,
        @NonNull LinearLayout kycOnboardingButtonContainer,
        @NonNull ConstraintLayout kycOnboardingContentLayout,
        @NonNull ConstraintLayout kycOnboardingFooterRow,
        @NonNull TextView kycOnboardingHeaderRow) {
        this.rootView = rootView;
        this.bulletsContainer = bulletsContainer;
        this.footerRowText = footerRowText;
        this.footerRowThumbnail = footerRowThumbnail;
        this.kycOnboardingButtonContainer = kycOnboardingButtonContainer;
        this.kycOnboardingContentLayout = kycOnboardingContentLayout;
        this.kycOnboardingFooterRow = kycOnboardingFooterRow;
        this.kycOnboardingHeaderRow = kycOnboardingHeaderRow;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnrollmentKycOnboadingBinding bind(@NonNull View view) {
        // Lookups run in this order: bullets, footer text, thumbnail, button container, footer
        // row, header. id is updated before each step, so if the thumbnail is missing the message
        // names footer_row_thumbnail even when later children are also absent.
        int id = R.id.bullets_container;
        LinearLayoutCompat bulletsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
        if (bulletsContainer != null) {
            id = R.id.footer_row_text;
            // The text fields are typed with the project's own TextView, so the views in the
            // layout must be of that class or the cast fails.
            TextView footerRowText = (TextView) ViewBindings.findChildViewById(view, id);
            if (footerRowText != null) {
                id = R.id.footer_row_thumbnail;
                ImageView footerRowThumbnail = (ImageView) ViewBindings.findChildViewById(view, id);
                if (footerRowThumbnail != null) {
                    id = R.id.kyc_onboarding_button_container;
                    LinearLayout kycOnboardingButtonContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (kycOnboardingButtonContainer != null) {
                        // The root is cast here, midway through the lookups, so a root that is not
                        // a ConstraintLayout throws ClassCastException only after the first four
                        // children are found.
                        ConstraintLayout kycOnboardingContentLayout = (ConstraintLayout) view;
                        id = R.id.kyc_onboarding_footer_row;
                        ConstraintLayout kycOnboardingFooterRow = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (kycOnboardingFooterRow != null) {
                            id = R.id.kyc_onboarding_header_row;
                            TextView kycOnboardingHeaderRow = (TextView) ViewBindings.findChildViewById(view, id);
                            if (kycOnboardingHeaderRow != null) {
                                return new EnrollmentKycOnboadingBinding(
                                    (ConstraintLayout) view,
                                    bulletsContainer,
                                    footerRowText,
                                    footerRowThumbnail,
                                    kycOnboardingButtonContainer,
                                    kycOnboardingContentLayout,
                                    kycOnboardingFooterRow,
                                    kycOnboardingHeaderRow
                                );
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the six failed checks; id still holds the ID of the lookup that
        // returned null.
        String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static EnrollmentKycOnboadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollmentKycOnboadingBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The root comes back unattached; it is added to the parent only when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.enrollment_kyc_onboading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
