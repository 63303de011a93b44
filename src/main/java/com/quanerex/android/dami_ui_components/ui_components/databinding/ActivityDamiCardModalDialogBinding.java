/*
 * Connects the views of the card-style modal layout to typed fields, so callers can use them
 * without doing their own lookups. bind walks an inflated tree and finds each required view by its
 * IdRes id. It casts each view to its widget type and hands three included sections (buttons,
 * extra info and loader) to their own binding classes, which check their own children. The
 * instance is built only when every lookup succeeds; the first missing view stops the process with
 * a NullPointerException that names its id. inflate builds the tree from the layout resource and
 * then runs the same bind.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.ui_components.IdRes;
import com.quanerex.android.dami_ui_components.ui_components.LayoutRes;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;

/**
 * Holds final references to the views that bind found, set once in the constructor, so pointing at
 * a different view tree needs a new inflate or bind call.
 */
public final class ActivityDamiCardModalDialogBinding implements ViewBinding {
    /**
     * The layout's top view, cast to ConstraintLayout by bind and handed out by getRoot for
     * attaching to a window or parent.
     */
    public final ConstraintLayout rootView;
    public final AndesProgressIndicatorIndeterminate andesProgressIndicatorCardModal;
    /**
     * Binding of the included buttons section, built by DamiModalButtonsContainerBinding.bind on
     * the view found under buttons_container, so its six buttons have already been checked to
     * exist.
     */
    public final DamiModalButtonsContainerBinding buttonsContainer;
    public final ImageView closeButton;
    public final DamiModalExtraInfoContainerBinding extraInfoContainer;
    public final LinearLayoutCompat footerContainer;
    public final LinearLayout footerImageContainer;
    public final AndesTextView footerLabel;
    public final AndesTextView footerLink;
    public final View footerSeparatorCardModal;
    public final ImageView headerImageView;
    public final CanvasAnimationView headerLottieAnimation;
    public final RecyclerView labelsRecycler;
    /**
     * Binding of the included loader section, built by CircularIndeterminateLoaderBinding.bind on
     * the view found under loader_container.
     */
    public final CircularIndeterminateLoaderBinding loaderContainer;
    public final AndesTextView title;

    /**
     * Private, so instances come only from bind, after every argument has been found non-null.
     * bodyScrollView, cardContainer and modalCard must exist for bind to succeed, but no field
     * holds them, so callers cannot reach them through this binding.
     */
    private ActivityDamiCardModalDialogBinding(ConstraintLayout rootView, AndesProgressIndicatorIndeterminate andesProgressIndicatorCardModal, NestedScrollView bodyScrollView, DamiModalButtonsContainerBinding buttonsContainer, ConstraintLayout cardContainer, ImageView closeButton, DamiModalExtraInfoContainerBinding extraInfoContainer, LinearLayoutCompat footerContainer, LinearLayout footerImageContainer, AndesTextView footerLabel, AndesTextView footerLink, View footerSeparatorCardModal, ImageView headerImageView, CanvasAnimationView headerLottieAnimation, RecyclerView labelsRecycler, CircularIndeterminateLoaderBinding loaderContainer, CardView modalCard, AndesTextView title) {
        this.rootView = rootView;
        this.andesProgressIndicatorCardModal = andesProgressIndicatorCardModal;
        this.buttonsContainer = buttonsContainer;
        this.closeButton = closeButton;
        this.extraInfoContainer = extraInfoContainer;
        this.footerContainer = footerContainer;
        this.footerImageContainer = footerImageContainer;
        this.footerLabel = footerLabel;
        this.footerLink = footerLink;
        this.footerSeparatorCardModal = footerSeparatorCardModal;
        this.headerImageView = headerImageView;
        this.headerLottieAnimation = headerLottieAnimation;
        this.labelsRecycler = labelsRecycler;
        this.loaderContainer = loaderContainer;
        this.title = title;
    }

    /**
     * Returns the same ConstraintLayout on every call; it is the view that inflate created or the
     * one passed to bind.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Binds a tree that is already inflated, whether from inflate or from the caller's own
     * inflation. Lookups run in a fixed order, each nested inside the previous success, so only
     * the first missing id in that order is reported, not all of them. A view that is found but
     * has the wrong type fails at its cast with ClassCastException.
     */
    public static ActivityDamiCardModalDialogBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the id just
        // tried and the throw at the end can name it.
        int id = IdRes.andes_progress_indicator_card_modal;
        // ViewBindings.findChildViewById searches the views below rootView and returns null when
        // none of them has the id; each if below tests for that null.
        AndesProgressIndicatorIndeterminate andesProgressIndicatorCardModal = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
        if (andesProgressIndicatorCardModal != null) {
            id = IdRes.body_scroll_view;
            NestedScrollView bodyScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (bodyScrollView != null) {
                id = IdRes.buttons_container;
                View buttonsContainerView = ViewBindings.findChildViewById(rootView, id);
                if (buttonsContainerView != null) {
                    // The nested bind runs at once, so a missing button inside the include throws
                    // from there with that include's id, before the views further down this chain
                    // are checked.
                    DamiModalButtonsContainerBinding buttonsContainer = DamiModalButtonsContainerBinding.bind(buttonsContainerView);
                    id = IdRes.card_container;
                    ConstraintLayout cardContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (cardContainer != null) {
                        id = IdRes.close_button;
                        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (closeButton != null) {
                            id = IdRes.extra_info_container;
                            View extraInfoContainerView = ViewBindings.findChildViewById(rootView, id);
                            if (extraInfoContainerView != null) {
                                // As with the buttons, a missing view inside the extra-info
                                // include is reported by DamiModalExtraInfoContainerBinding.bind,
                                // not by the throw below.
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
                                                id = IdRes.footer_separator_card_modal;
                                                View footerSeparatorCardModal = ViewBindings.findChildViewById(rootView, id);
                                                if (footerSeparatorCardModal != null) {
                                                    id = IdRes.header_image_view;
                                                    ImageView headerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (headerImageView != null) {
                                                        id = IdRes.header_lottie_animation;
                                                        CanvasAnimationView headerLottieAnimation = (CanvasAnimationView) ViewBindings.findChildViewById(rootView, id);
                                                        if (headerLottieAnimation != null) {
                                                            id = IdRes.labels_recycler;
                                                            RecyclerView labelsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                            if (labelsRecycler != null) {
                                                                id = IdRes.loader_container;
                                                                View loaderContainerView = ViewBindings.findChildViewById(rootView, id);
                                                                if (loaderContainerView != null) {
                                                                    // Any failure inside the loader include comes from
                                                                    // CircularIndeterminateLoaderBinding.bind, with its
                                                                    // own missing id.
                                                                    CircularIndeterminateLoaderBinding loaderContainer = CircularIndeterminateLoaderBinding.bind(loaderContainerView);
                                                                    id = IdRes.modal_card;
                                                                    CardView modalCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (modalCard != null) {
                                                                        id = IdRes.title;
                                                                        AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (title != null) {
                                                                            // rootView is cast only here, after all its children
                                                                            // were found, so a root that is not a
                                                                            // ConstraintLayout fails at this point with
                                                                            // ClassCastException.
                                                                            return new ActivityDamiCardModalDialogBinding((ConstraintLayout) rootView, andesProgressIndicatorCardModal, bodyScrollView, buttonsContainer, cardContainer, closeButton, extraInfoContainer, footerContainer, footerImageContainer, footerLabel, footerLink, footerSeparatorCardModal, headerImageView, headerLottieAnimation, labelsRecycler, loaderContainer, modalCard, title);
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
        // Reached only when a lookup returned null. getResourceName turns the int id into its full
        // resource name; for example, a missing close view gives a message ending in
        // ":id/close_button".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates the card modal layout and binds it in one step; the returned root is not attached
     * anywhere, so the caller must add getRoot() to a window or container.
     */
    public static ActivityDamiCardModalDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree comes back detached, and layout
        // attributes on the XML root do not become LayoutParams until the caller adds it to a
        // parent.
        View rootView = inflater.inflate(LayoutRes.activity_dami_card_modal_dialog, null, false);
        return bind(rootView);
    }
}
