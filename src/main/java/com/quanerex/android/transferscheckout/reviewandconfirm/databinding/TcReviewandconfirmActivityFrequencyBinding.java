/*
 * Binds the review-and-confirm frequency screen layout. It exposes the continue button, the
 * frequency title, text and modify texts, the help icon, the modalD0 card with its icon and text,
 * a RecyclerView and its container, the shimmer views, the title and the toolbar. inflate builds
 * the tree from the layout resource and passes its root to bind. bind looks up each required child
 * in a fixed order, aborts at the first absent one with a NullPointerException naming that
 * resource, and builds the binding only when all are found. The root is exposed both through
 * getRoot and as frequency.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.LayoutIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ViewIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class TcReviewandconfirmActivityFrequencyBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AndesButton buttonContinue;

    /**
     * Same object as rootView: bind takes it from the root instead of searching for an id, so it
     * can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout frequency;

    @NonNull
    public final ConstraintLayout frequencyContainer;

    @NonNull
    public final AndesTextView frequencyModify;

    @NonNull
    public final AndesTextView frequencyText;

    @NonNull
    public final AndesTextView frequencyTitle;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final AndesCard modalD0;

    @NonNull
    public final ImageView modalD0Icon;

    @NonNull
    public final AndesTextView modalD0Text;

    @NonNull
    public final ConstraintLayout recyclerContainer;

    /**
     * The binding only holds the RecyclerView; no adapter or layout manager is set here, so the
     * caller must supply them.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShimmerFrameLayout shimmerFrequencyContainer;

    @NonNull
    public final AndesTextView shimmerFrequencyModify;

    /**
     * shimmerFrequencyText and shimmerFrequencyTitle are typed as plain View, so callers get only
     * View methods unless they cast.
     */
    @NonNull
    public final View shimmerFrequencyText;

    @NonNull
    public final View shimmerFrequencyTitle;

    @NonNull
    public final AndesTextView title;

    @NonNull
    public final Toolbar toolbar;

    private TcReviewandconfirmActivityFrequencyBinding(@NonNull ConstraintLayout rootView,
        @NonNull AndesButton buttonContinue, @NonNull ConstraintLayout frequency,
        @NonNull ConstraintLayout frequencyContainer, @NonNull AndesTextView frequencyModify,
        @NonNull AndesTextView frequencyText, @NonNull AndesTextView frequencyTitle,
        @NonNull ImageView helpIcon, @NonNull AndesCard modalD0, @NonNull ImageView modalD0Icon,
        @NonNull AndesTextView modalD0Text, @NonNull ConstraintLayout recyclerContainer,
        @NonNull RecyclerView recyclerView,
        @NonNull ShimmerFrameLayout shimmerFrequencyContainer,
        @NonNull AndesTextView shimmerFrequencyModify, @NonNull View shimmerFrequencyText,
        @NonNull View shimmerFrequencyTitle, @NonNull AndesTextView title,
        @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.frequency = frequency;
        this.frequencyContainer = frequencyContainer;
        this.frequencyModify = frequencyModify;
        this.frequencyText = frequencyText;
        this.frequencyTitle = frequencyTitle;
        this.helpIcon = helpIcon;
        this.modalD0 = modalD0;
        this.modalD0Icon = modalD0Icon;
        this.modalD0Text = modalD0Text;
        this.recyclerContainer = recyclerContainer;
        this.recyclerView = recyclerView;
        this.shimmerFrequencyContainer = shimmerFrequencyContainer;
        this.shimmerFrequencyModify = shimmerFrequencyModify;
        this.shimmerFrequencyText = shimmerFrequencyText;
        this.shimmerFrequencyTitle = shimmerFrequencyTitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static TcReviewandconfirmActivityFrequencyBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes the id into id before searching, so a break leaves the block with id
        // naming the first view that was absent, and no later lookup runs.
        missingId:
        {
            id = ViewIds.button_continue;
            AndesButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            // The root is cast between the button_continue and frequency_container lookups. A root
            // of the wrong type therefore fails with ClassCastException after button_continue is
            // found, but before frequency_container and the later views are checked.
            ConstraintLayout frequency = (ConstraintLayout) rootView;

            id = ViewIds.frequency_container;
            ConstraintLayout frequencyContainer = ViewBindings.findChildViewById(rootView, id);
            if (frequencyContainer == null) {
                break missingId;
            }

            id = ViewIds.frequency_modify;
            AndesTextView frequencyModify = ViewBindings.findChildViewById(rootView, id);
            if (frequencyModify == null) {
                break missingId;
            }

            id = ViewIds.frequency_text;
            AndesTextView frequencyText = ViewBindings.findChildViewById(rootView, id);
            if (frequencyText == null) {
                break missingId;
            }

            id = ViewIds.frequency_title;
            AndesTextView frequencyTitle = ViewBindings.findChildViewById(rootView, id);
            if (frequencyTitle == null) {
                break missingId;
            }

            // help_icon and title are ids that the calendar binding also looks up. Each search is
            // confined to this binding's rootView, so the same id in another inflated layout is
            // never picked up here.
            id = ViewIds.help_icon;
            ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpIcon == null) {
                break missingId;
            }

            id = ViewIds.modal_d0;
            AndesCard modalD0 = ViewBindings.findChildViewById(rootView, id);
            if (modalD0 == null) {
                break missingId;
            }

            id = ViewIds.modal_d0_icon;
            ImageView modalD0Icon = ViewBindings.findChildViewById(rootView, id);
            if (modalD0Icon == null) {
                break missingId;
            }

            id = ViewIds.modal_d0_text;
            AndesTextView modalD0Text = ViewBindings.findChildViewById(rootView, id);
            if (modalD0Text == null) {
                break missingId;
            }

            id = ViewIds.recycler_container;
            ConstraintLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
            if (recyclerContainer == null) {
                break missingId;
            }

            id = ViewIds.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.shimmer_frequency_container;
            ShimmerFrameLayout shimmerFrequencyContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFrequencyContainer == null) {
                break missingId;
            }

            id = ViewIds.shimmer_frequency_modify;
            AndesTextView shimmerFrequencyModify = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFrequencyModify == null) {
                break missingId;
            }

            // Looked up as plain View, so a view of any class carrying shimmer_frequency_text
            // satisfies this check.
            id = ViewIds.shimmer_frequency_text;
            View shimmerFrequencyText = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFrequencyText == null) {
                break missingId;
            }

            id = ViewIds.shimmer_frequency_title;
            View shimmerFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFrequencyTitle == null) {
                break missingId;
            }

            id = ViewIds.title;
            AndesTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. frequency is passed
            // separately from the root even though both refer to the same view.
            return new TcReviewandconfirmActivityFrequencyBinding((ConstraintLayout) rootView,
                buttonContinue, frequency, frequencyContainer, frequencyModify, frequencyText,
                frequencyTitle, helpIcon, modalD0, modalD0Icon, modalD0Text, recyclerContainer,
                recyclerView, shimmerFrequencyContainer, shimmerFrequencyModify, shimmerFrequencyText,
                shimmerFrequencyTitle, title, toolbar);
        }
        // For example, if every view through recycler_view is found but
        // shimmer_frequency_container is not, id still holds ViewIds.shimmer_frequency_container
        // and the message ends with that resource's name. shimmer_frequency_modify and the views
        // after it are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TcReviewandconfirmActivityFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived layout params and is returned
        // unattached; the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcReviewandconfirmActivityFrequencyBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's root rather than parent, so
        // bind always receives the ConstraintLayout it casts. Attaching is left to the addView
        // call below.
        View root = inflater.inflate(LayoutIds.tc_reviewandconfirm_activity_frequency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
