/*
 * Binds the empty challenge screen, which holds only an embedded footer and header. inflate
 * creates the remedy_fragment_empty_challenge layout detached and hands it to bind. bind finds
 * each embedded view and immediately binds it through RemedyFooterBinding or HeaderBinding.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.remedy.RemedyLayouts;
import com.quanerex.android.remedy.RemedyResourceIds;

public final class RemedyFragmentEmptyChallengeBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final RemedyFooterBinding emptyChallengeFooter;
    public final HeaderBinding remedyFragmentOptionLegacyHeader;

    private RemedyFragmentEmptyChallengeBinding(ConstraintLayout rootView,
            RemedyFooterBinding emptyChallengeFooter,
            HeaderBinding remedyFragmentOptionLegacyHeader) {
        this.rootView = rootView;
        this.emptyChallengeFooter = emptyChallengeFooter;
        this.remedyFragmentOptionLegacyHeader = remedyFragmentOptionLegacyHeader;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RemedyFragmentEmptyChallengeBinding bind(View rootView) {
        int resId = RemedyResourceIds.empty_challenge_footer;
        View footerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
        if (footerView != null) {
            // The footer is bound before the header is looked up. A footer missing its children
            // throws from RemedyFooterBinding.bind even if the header view is also absent.
            RemedyFooterBinding footer = RemedyFooterBinding.bind(footerView);
            resId = RemedyResourceIds.remedy_fragment_option_legacy_header;
            View headerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
            if (headerView != null) {
                HeaderBinding header = HeaderBinding.bind(headerView);
                return new RemedyFragmentEmptyChallengeBinding((ConstraintLayout) rootView,
                        footer, header);
            }
        }

        // Thrown when either embedded view is not found under the root. resId names the footer or
        // header id.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId)));
    }

    /**
     * Inflates detached; the caller adds getRoot() to a parent.
     */
    public static RemedyFragmentEmptyChallengeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(RemedyLayouts.remedy_fragment_empty_challenge, null, false));
    }
}
