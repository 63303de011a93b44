/*
 * Binds the frequency-selection screen's layout to typed view references, including a list, a card
 * and shimmer placeholders shown while content loads. inflate builds the view tree from its layout
 * resource and passes it to bind, which runs seventeen required lookups in a fixed nested order
 * and builds the binding only if every one succeeds. A missing view ends the chain and raises a
 * NullPointerException naming the first ID not found. Because the views are read once into final
 * fields, a binding reflects the tree it was built from and never looks anything up again.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class ActivityFrequencyBinding implements ViewBinding {
    public final AndesButton buttonContinue;
    /**
     * Holds the same ConstraintLayout object as root, because bind passes the cast rootView for
     * both, so changes made through either field affect the one top-level view.
     */
    public final ConstraintLayout content;
    public final ConstraintLayout frequencyContainer;
    public final AndesTextView frequencyModify;
    public final AndesTextView frequencyText;
    public final AndesTextView frequencyTitle;
    public final ImageView helpIcon;
    public final AndesCard modalD0;
    public final ImageView modalD0Icon;
    public final AndesTextView modalD0Text;
    /**
     * The top-level view returned by getRoot, taken by casting the view given to bind rather than
     * by an ID lookup.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout recyclerContainer;
    public final RecyclerView recyclerView;
    /**
     * Like every other view here, this shimmer container must be present in the layout or bind
     * throws.
     */
    public final ShimmerFrameLayout shimmerFrequencyContainer;
    /**
     * Typed only as View, so bind accepts any view class under this ID with no cast that could
     * fail.
     */
    public final View shimmerFrequencyText;
    public final View shimmerFrequencyTitle;
    public final AndesTextView title;
    public final Toolbar toolbar;

    /**
     * Private, so a binding is only built from views bind has already checked for null; the
     * constructor just assigns fields and does no lookups.
     */
    private ActivityFrequencyBinding(ConstraintLayout root2, AndesButton buttonContinue2, ConstraintLayout content2, ConstraintLayout frequencyContainer2, AndesTextView frequencyModify2, AndesTextView frequencyText2, AndesTextView frequencyTitle2, ImageView helpIcon2, AndesCard modalD02, ImageView modalD0Icon2, AndesTextView modalD0Text2, ConstraintLayout recyclerContainer2, RecyclerView recyclerView2, ShimmerFrameLayout shimmerFrequencyContainer2, AndesTextView shimmerFrequencyModify, View shimmerFrequencyText2, View shimmerFrequencyTitle2, AndesTextView title2, Toolbar toolbar2) {
        this.root = root2;
        this.buttonContinue = buttonContinue2;
        this.content = content2;
        this.frequencyContainer = frequencyContainer2;
        this.frequencyModify = frequencyModify2;
        this.frequencyText = frequencyText2;
        this.frequencyTitle = frequencyTitle2;
        this.helpIcon = helpIcon2;
        this.modalD0 = modalD02;
        this.modalD0Icon = modalD0Icon2;
        this.modalD0Text = modalD0Text2;
        this.recyclerContainer = recyclerContainer2;
        this.recyclerView = recyclerView2;
        this.shimmerFrequencyContainer = shimmerFrequencyContainer2;
        this.shimmerFrequencyText = shimmerFrequencyText2;
        this.shimmerFrequencyTitle = shimmerFrequencyTitle2;
        this.title = title2;
        this.toolbar = toolbar2;
    }

    /**
     * Every lookup uses ViewBindings.findChildViewById on the children of rootView, and each runs
     * only if the one before returned non-null. id is reassigned before each lookup, so it holds
     * the ID that failed when the chain breaks; if recycler_view is missing, for example, the six
     * later lookups never run and the message names recycler_view. A view of the wrong class under
     * an expected ID fails with ClassCastException at its cast instead.
     */
    public static ActivityFrequencyBinding bind(View rootView) {
        int id = ReviewAndConfirmIds.button_continue;
        AndesButton buttonContinue = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (buttonContinue != null) {
            // The root is cast right after the first lookup, so a root that is not a
            // ConstraintLayout fails here before the remaining sixteen lookups run.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = ReviewAndConfirmIds.frequency_container;
            ConstraintLayout frequencyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (frequencyContainer != null) {
                id = ReviewAndConfirmIds.frequency_modify;
                AndesTextView frequencyModify = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (frequencyModify != null) {
                    id = ReviewAndConfirmIds.frequency_text;
                    AndesTextView frequencyText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (frequencyText != null) {
                        id = ReviewAndConfirmIds.frequency_title;
                        AndesTextView frequencyTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (frequencyTitle != null) {
                            id = ReviewAndConfirmIds.help_icon;
                            ImageView helpIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (helpIcon != null) {
                                id = ReviewAndConfirmIds.modal_d0;
                                AndesCard modalD0 = (AndesCard) ViewBindings.findChildViewById(rootView, id);
                                if (modalD0 != null) {
                                    id = ReviewAndConfirmIds.modal_d0_icon;
                                    ImageView modalD0Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (modalD0Icon != null) {
                                        id = ReviewAndConfirmIds.modal_d0_text;
                                        AndesTextView modalD0Text = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (modalD0Text != null) {
                                            id = ReviewAndConfirmIds.recycler_container;
                                            ConstraintLayout recyclerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (recyclerContainer != null) {
                                                id = ReviewAndConfirmIds.recycler_view;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                if (recyclerView != null) {
                                                    id = ReviewAndConfirmIds.shimmer_frequency_container;
                                                    ShimmerFrameLayout shimmerFrequencyContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (shimmerFrequencyContainer != null) {
                                                        // This ID is mandatory like the rest: if it is
                                                        // absent, bind throws even when all the later views
                                                        // are present.
                                                        id = ReviewAndConfirmIds.shimmer_frequency_modify;
                                                        AndesTextView shimmerFrequencyModify = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (shimmerFrequencyModify != null) {
                                                            id = ReviewAndConfirmIds.shimmer_frequency_text;
                                                            // No cast is applied, matching the plain View field
                                                            // it fills, so only absence can make this step fail.
                                                            View shimmerFrequencyText = ViewBindings.findChildViewById(rootView, id);
                                                            if (shimmerFrequencyText != null) {
                                                                id = ReviewAndConfirmIds.shimmer_frequency_title;
                                                                View shimmerFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
                                                                if (shimmerFrequencyTitle != null) {
                                                                    id = ReviewAndConfirmIds.title;
                                                                    AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (title != null) {
                                                                        id = ReviewAndConfirmIds.toolbar;
                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                                        if (toolbar != null) {
                                                                            // The cast rootView is passed twice, filling both
                                                                            // root and content with the same object.
                                                                            return new ActivityFrequencyBinding(constraintLayout, buttonContinue, constraintLayout, frequencyContainer, frequencyModify, frequencyText, frequencyTitle, helpIcon, modalD0, modalD0Icon, modalD0Text, recyclerContainer, recyclerView, shimmerFrequencyContainer, shimmerFrequencyModify, shimmerFrequencyText, shimmerFrequencyTitle, title, toolbar);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a null lookup; getResourceName turns the int held in id into a
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The tree is inflated without a parent and not attached, so the caller must add getRoot() to
     * its window or container.
     */
    public static ActivityFrequencyBinding inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_activity_frequency, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        // Returns the same object as the public root field and content.
        return this.root;
    }
}
