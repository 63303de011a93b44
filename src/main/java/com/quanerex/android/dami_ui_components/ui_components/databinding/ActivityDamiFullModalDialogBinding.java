/*
 * Connects the views of the full-screen modal layout to typed fields. bind finds each required
 * view by its IdRes id, checks it for null and casts it, then passes the buttons, extra-info and
 * loader includes to their own binding classes. The first missing view stops the chain with a
 * NullPointerException that names its id. The extra-info, footer and loader ids are the same IdRes
 * constants the card modal binding looks up, so both layouts must define them. inflate creates the
 * tree from the full modal layout and then runs bind.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.ui_components.IdRes;
import com.quanerex.android.dami_ui_components.ui_components.LayoutRes;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;

/**
 * Every view that bind looks up is stored in a final field, so the binding stays tied to the one
 * tree it was built from.
 */
public final class ActivityDamiFullModalDialogBinding implements ViewBinding {
    /**
     * Top view of the layout, cast to ConstraintLayout by bind and returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final AndesProgressIndicatorIndeterminate andesProgressIndicatorFullModal;
    public final ImageView backButton;
    public final RecyclerView bodyLabelsRecycler;
    public final ImageView closeButton;
    public final ImageView imageView;
    /**
     * Binding of the buttons include, found under the dami_button_container id; its six buttons
     * were checked by DamiModalButtonsContainerBinding.bind.
     */
    public final DamiModalButtonsContainerBinding buttonContainer;
    public final AndesTextView title;
    public final DamiModalExtraInfoContainerBinding extraInfoContainer;
    public final LinearLayoutCompat footerContainer;
    public final LinearLayout footerImageContainer;
    public final AndesTextView footerLabel;
    public final AndesTextView footerLink;
    public final View footerSeparatorFullModal;
    /**
     * Binding of the loader include, found under loader_container and checked by
     * CircularIndeterminateLoaderBinding.bind.
     */
    public final CircularIndeterminateLoaderBinding loaderContainer;
    public final CanvasAnimationView lottieContent;

    /**
     * Private, so only bind creates instances, after every argument has passed its null check.
     */
    private ActivityDamiFullModalDialogBinding(ConstraintLayout rootView, AndesProgressIndicatorIndeterminate andesProgressIndicatorFullModal, ImageView backButton, RecyclerView bodyLabelsRecycler, ImageView closeButton, ImageView imageView, DamiModalButtonsContainerBinding buttonContainer, AndesTextView title, DamiModalExtraInfoContainerBinding extraInfoContainer, LinearLayoutCompat footerContainer, LinearLayout footerImageContainer, AndesTextView footerLabel, AndesTextView footerLink, View footerSeparatorFullModal, CircularIndeterminateLoaderBinding loaderContainer, CanvasAnimationView lottieContent) {
        this.rootView = rootView;
        this.andesProgressIndicatorFullModal = andesProgressIndicatorFullModal;
        this.backButton = backButton;
        this.bodyLabelsRecycler = bodyLabelsRecycler;
        this.closeButton = closeButton;
        this.imageView = imageView;
        this.buttonContainer = buttonContainer;
        this.title = title;
        this.extraInfoContainer = extraInfoContainer;
        this.footerContainer = footerContainer;
        this.footerImageContainer = footerImageContainer;
        this.footerLabel = footerLabel;
        this.footerLink = footerLink;
        this.footerSeparatorFullModal = footerSeparatorFullModal;
        this.loaderContainer = loaderContainer;
        this.lottieContent = lottieContent;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Binds a tree that is already inflated. Views are checked in a fixed order, each only after
     * the one before was found, so the message names the first missing id and nothing after it. A
     * view found under an id but of another type fails at its cast with ClassCastException.
     */
    public static ActivityDamiFullModalDialogBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a check fails the throw at the end still
        // knows which id was tried last.
        int id = IdRes.andes_progress_indicator_full_modal;
        // findChildViewById looks among the views below rootView and returns null when the id is
        // absent; each if tests that result.
        AndesProgressIndicatorIndeterminate andesProgressIndicatorFullModal = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
        if (andesProgressIndicatorFullModal != null) {
            id = IdRes.da_full_modal_back_button;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton != null) {
                id = IdRes.da_full_modal_body_labels_recycler;
                RecyclerView bodyLabelsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (bodyLabelsRecycler != null) {
                    id = IdRes.da_full_modal_close_button;
                    ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (closeButton != null) {
                        id = IdRes.da_full_modal_image_view;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView != null) {
                            id = IdRes.dami_button_container;
                            View buttonContainerView = ViewBindings.findChildViewById(rootView, id);
                            if (buttonContainerView != null) {
                                // Bound straight away, so a missing button inside this include
                                // throws from DamiModalButtonsContainerBinding.bind with that
                                // include's id, before the rest of this chain is checked.
                                DamiModalButtonsContainerBinding buttonContainer = DamiModalButtonsContainerBinding.bind(buttonContainerView);
                                id = IdRes.dami_full_modal_title;
                                AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    id = IdRes.extra_info_container;
                                    View extraInfoContainerView = ViewBindings.findChildViewById(rootView, id);
                                    if (extraInfoContainerView != null) {
                                        // Failures inside the extra-info include surface from its
                                        // own bind, with its own id in the message.
                                        DamiModalExtraInfoContainerBinding extraInfoContainer = DamiModalExtraInfoContainerBinding.bind(extraInfoContainerView);
                                        id = IdRes.footer_container;
                                        LinearLayoutCompat footerContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                        if (footerContainer != null) {
                                            id = IdRes.footer_image_container;
                                            LinearLayout footerImageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (footerImageContainer != null) {
                                                id = IdRes.footer_label;
                                                AndesTextView footerLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (footerLabel != null) {
                                                    id = IdRes.footer_link;
                                                    AndesTextView footerLink = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (footerLink != null) {
                                                        id = IdRes.footer_separator_full_modal;
                                                        View footerSeparatorFullModal = ViewBindings.findChildViewById(rootView, id);
                                                        if (footerSeparatorFullModal != null) {
                                                            id = IdRes.loader_container;
                                                            View loaderContainerView = ViewBindings.findChildViewById(rootView, id);
                                                            if (loaderContainerView != null) {
                                                                // A missing view inside the loader include is
                                                                // reported by
                                                                // CircularIndeterminateLoaderBinding.bind, not here.
                                                                CircularIndeterminateLoaderBinding loaderContainer = CircularIndeterminateLoaderBinding.bind(loaderContainerView);
                                                                id = IdRes.lottie_content;
                                                                CanvasAnimationView lottieContent = (CanvasAnimationView) ViewBindings.findChildViewById(rootView, id);
                                                                if (lottieContent != null) {
                                                                    // rootView is cast only after all lookups succeed,
                                                                    // so a root of another type fails here with
                                                                    // ClassCastException rather than with the
                                                                    // missing-view message.
                                                                    return new ActivityDamiFullModalDialogBinding((ConstraintLayout) rootView, andesProgressIndicatorFullModal, backButton, bodyLabelsRecycler, closeButton, imageView, buttonContainer, title, extraInfoContainer, footerContainer, footerImageContainer, footerLabel, footerLink, footerSeparatorFullModal, loaderContainer, lottieContent);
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
        // Reached only through a failed null check; getResourceName turns the numeric id into its
        // full name, for example one ending in ":id/lottie_content" when the animation view is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates the full modal layout with no parent and binds it; the returned root is detached,
     * so the caller must attach getRoot() itself.
     */
    public static ActivityDamiFullModalDialogBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutRes.activity_dami_full_modal_dialog, null, false);
        return bind(rootView);
    }
}
