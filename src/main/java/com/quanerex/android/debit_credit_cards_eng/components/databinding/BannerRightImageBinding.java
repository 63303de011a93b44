/*
 * Wraps an inflated banner layout whose root is a ConstraintLayout and exposes seven of its child
 * views as final fields, so callers reach them without repeated findViewById calls. bind resolves
 * every field. It casts the root, looks up each child by its ViewIds constant in a fixed order,
 * and either builds the binding or throws naming the first ID it could not find. inflate builds
 * the view tree from the layout resource with no parent and passes it straight to bind, so both
 * entry points yield the same checked fields. Once built, the binding only holds references and
 * does not query the tree again.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.linearprogress.AndesLinearProgressIndicatorDeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;

/**
 * The type View binding.
 */
public final class BannerRightImageBinding implements ViewBinding {
    /**
     * Same object as the rootView passed to bind; getRoot returns it.
     */
    public final ConstraintLayout root;

    public final ConstraintLayout clPhysicalBannerContent;

    public final CardView cvBannerRightImageCard;

    public final ImageView ivBannerRightImage;

    public final AndesLinearProgressIndicatorDeterminate pbBannerRightImageLinearProgress;

    public final AndesTextView tvBannerRightImageLink;

    public final AndesTextView tvBannerRightImageOverline;

    public final AndesTextView tvBannerRightImageTitle;

    /**
     * Private, so instances come only from bind, which has already rejected any null child before
     * calling here.
     */
    private BannerRightImageBinding(
        final ConstraintLayout root,
        final ConstraintLayout rootLayout,
        final ConstraintLayout clPhysicalBannerContent,
        final CardView cvBannerRightImageCard,
        final ImageView ivBannerRightImage,
        final AndesLinearProgressIndicatorDeterminate pbBannerRightImageLinearProgress,
        final AndesTextView tvBannerRightImageLink,
        final AndesTextView tvBannerRightImageOverline,
        final AndesTextView tvBannerRightImageTitle) {
        this.root = root;
        this.clPhysicalBannerContent = clPhysicalBannerContent;
        this.cvBannerRightImageCard = cvBannerRightImageCard;
        this.ivBannerRightImage = ivBannerRightImage;
        this.pbBannerRightImageLinearProgress = pbBannerRightImageLinearProgress;
        this.tvBannerRightImageLink = tvBannerRightImageLink;
        this.tvBannerRightImageOverline = tvBannerRightImageOverline;
        this.tvBannerRightImageTitle = tvBannerRightImageTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * rootView must be a ConstraintLayout, or the first cast throws ClassCastException. Each
     * lookup assigns id before searching, so when one returns null the break leaves id holding
     * that view's ID and skips every later lookup. For example, if the card view is absent, id
     * stays at ViewIds.cvBannerRightImageCard and the image, progress and three text views are
     * never searched.
     */
    public static BannerRightImageBinding bind(final View rootView) {
        int id;
        // Leaving this block by break is the only way to reach the exception below; a full pass
        // ends at the return inside it.
        missingId: {
            // The root cast runs before any child lookup, so a root of the wrong type fails with
            // ClassCastException rather than with a missing-ID message.
            final ConstraintLayout root = (ConstraintLayout) rootView;

            id = ViewIds.clPhysicalBannerContent;
            // findChildViewById searches the children of rootView and returns null when none has
            // this ID; the cast accepts null, so the check below catches the absent case.
            final ConstraintLayout clPhysicalBannerContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPhysicalBannerContent == null) {
                break missingId;
            }

            id = ViewIds.cvBannerRightImageCard;
            final CardView cvBannerRightImageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvBannerRightImageCard == null) {
                break missingId;
            }

            id = ViewIds.ivBannerRightImage;
            final ImageView ivBannerRightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBannerRightImage == null) {
                break missingId;
            }

            id = ViewIds.pbBannerRightImageLinearProgress;
            final AndesLinearProgressIndicatorDeterminate pbBannerRightImageLinearProgress = (AndesLinearProgressIndicatorDeterminate) ViewBindings.findChildViewById(rootView, id);
            if (pbBannerRightImageLinearProgress == null) {
                break missingId;
            }

            id = ViewIds.tvBannerRightImageLink;
            final AndesTextView tvBannerRightImageLink = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBannerRightImageLink == null) {
                break missingId;
            }

            id = ViewIds.tvBannerRightImageOverline;
            final AndesTextView tvBannerRightImageOverline = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBannerRightImageOverline == null) {
                break missingId;
            }

            id = ViewIds.tvBannerRightImageTitle;
            final AndesTextView tvBannerRightImageTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBannerRightImageTitle == null) {
                break missingId;
            }

            // root is passed twice, once for the root field and once for the layout parameter.
            return new BannerRightImageBinding(root, root, clPhysicalBannerContent,
                cvBannerRightImageCard, ivBannerRightImage, pbBannerRightImageLinearProgress,
                tvBannerRightImageLink, tvBannerRightImageOverline, tvBannerRightImageTitle);
        }
        // getResourceName turns the numeric id left by the failed lookup into its readable
        // resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with a null parent and attach set to false, so the tree stays detached and the root
     * gets no layout parameters from a parent; the caller adds getRoot() to its own container. A
     * missing child makes bind throw from here.
     */
    public static BannerRightImageBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.debit_credit_cards_eng_components_banner_right_image, null, false));
    }
}
