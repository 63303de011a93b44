/*
 * Binds the views of a modal dialog layout to typed fields in one step. inflate creates the tree
 * with no parent and hands it to bind, which checks seventeen required children one after another,
 * wraps three of them in nested bindings, and builds an instance only when every check passes. The
 * first absent child ends the search and is reported by resource name, so a partially bound object
 * is never returned. The resulting fields are final, and getRoot gives back the view that was
 * bound.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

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
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

/**
 * Fields are filled once by the private constructor, so callers obtain instances only through
 * inflate or bind.
 */
public final class ActivityDaCardModalDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesProgressIndicatorIndeterminate andesProgressIndicatorCardModal;
    public final NestedScrollView bodyScrollView;
    /**
     * This field and the two other nested bindings expose included layouts, whose own children are
     * reached through them.
     */
    public final ModalButtonsContainerBinding buttonsContainer;
    public final ConstraintLayout cardContainer;
    public final ImageView closeButton;
    public final ModalExtraInfoContainerBinding extraInfoContainer;
    public final LinearLayoutCompat footerContainer;
    public final LinearLayout footerImageContainer;
    public final AndesTextView footerLabel;
    public final AndesTextView footerLink;
    /**
     * Kept as a plain View because bind reads it without a cast, so any view type at that
     * identifier is accepted.
     */
    public final View footerSeparatorCardModal;
    public final CanvasAnimationView headerCanvasAnimation;
    public final ImageView headerImageView;
    public final RecyclerView labelsRecycler;
    public final CircularIndeterminateLoaderBinding loaderContainer;
    public final AndesTextView title;

    // modalCard is looked up by bind() but not kept as a field
    private ActivityDaCardModalDialogBinding(ConstraintLayout rootView, AndesProgressIndicatorIndeterminate andesProgressIndicatorCardModal, NestedScrollView bodyScrollView, ModalButtonsContainerBinding buttonsContainer, ConstraintLayout cardContainer, ImageView closeButton, ModalExtraInfoContainerBinding extraInfoContainer, LinearLayoutCompat footerContainer, LinearLayout footerImageContainer, AndesTextView footerLabel, AndesTextView footerLink, View footerSeparatorCardModal, CanvasAnimationView headerCanvasAnimation, ImageView headerImageView, RecyclerView labelsRecycler, CircularIndeterminateLoaderBinding loaderContainer, CardView modalCard, AndesTextView title) {
        this.rootView = rootView;
        this.andesProgressIndicatorCardModal = andesProgressIndicatorCardModal;
        this.bodyScrollView = bodyScrollView;
        this.buttonsContainer = buttonsContainer;
        this.cardContainer = cardContainer;
        this.closeButton = closeButton;
        this.extraInfoContainer = extraInfoContainer;
        this.footerContainer = footerContainer;
        this.footerImageContainer = footerImageContainer;
        this.footerLabel = footerLabel;
        this.footerLink = footerLink;
        this.footerSeparatorCardModal = footerSeparatorCardModal;
        this.headerCanvasAnimation = headerCanvasAnimation;
        this.headerImageView = headerImageView;
        this.labelsRecycler = labelsRecycler;
        this.loaderContainer = loaderContainer;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        // Returns the same object bind received, typed as ConstraintLayout in the field.
        return this.rootView;
    }

    public static ActivityDaCardModalDialogBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the unattached layout root, which bind
        // then requires to be a ConstraintLayout.
        return bind(inflater.inflate(LayoutResources.activity_da_card_modal_dialog, null, false));
    }

    public static ActivityDaCardModalDialogBinding bind(View view) {
        // Updated before every lookup so that, on failure, it holds the identifier of whichever
        // child was missing first.
        int id;
        id = IdResources.andes_progress_indicator_card_modal;
        // The lookups run in the order of the fields, and each proceeds only when the previous one
        // found a view; a found view of the wrong class throws ClassCastException at its cast
        // instead of reaching the error below.
        AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
        if (andesProgressIndicatorIndeterminate != null) {
            id = IdResources.body_scroll_view;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (nestedScrollView != null) {
                id = IdResources.buttons_container;
                View buttons_container = ViewBindings.findChildViewById(view, id);
                if (buttons_container != null) {
                    // The included layout is bound as soon as it is found, so any check inside
                    // that binding runs before the remaining lookups here.
                    ModalButtonsContainerBinding buttonsContainerBinding = ModalButtonsContainerBinding.bind(buttons_container);
                    id = IdResources.card_container;
                    // This ConstraintLayout is a child looked up by its own identifier, separate
                    // from the root view, which is also a ConstraintLayout.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        id = IdResources.close_button;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = IdResources.extra_info_container;
                            View extra_info_container = ViewBindings.findChildViewById(view, id);
                            if (extra_info_container != null) {
                                ModalExtraInfoContainerBinding extraInfoContainerBinding = ModalExtraInfoContainerBinding.bind(extra_info_container);
                                id = IdResources.footer_container;
                                // Found as a LinearLayoutCompat, a different class from the
                                // LinearLayout checked next for the image container; changing
                                // either widget's class in the layout breaks its cast.
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                if (linearLayoutCompat != null) {
                                    id = IdResources.footer_image_container;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout != null) {
                                        id = IdResources.footer_label;
                                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                        if (andesTextView != null) {
                                            id = IdResources.footer_link;
                                            // Footer label, footer link and title are all
                                            // AndesTextView and are told apart only by identifier,
                                            // so their order in the constructor call must match
                                            // the parameters.
                                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                            if (andesTextView2 != null) {
                                                id = IdResources.footer_separator_card_modal;
                                                View footer_separator_card_modal = ViewBindings.findChildViewById(view, id);
                                                if (footer_separator_card_modal != null) {
                                                    id = IdResources.header_canvas_animation;
                                                    CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, id);
                                                    if (canvasAnimationView != null) {
                                                        id = IdResources.header_image_view;
                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (imageView2 != null) {
                                                            id = IdResources.labels_recycler;
                                                            // The labels list is only located here; nothing in
                                                            // this class sets its adapter or layout manager.
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                            if (recyclerView != null) {
                                                                id = IdResources.loader_container;
                                                                View loader_container = ViewBindings.findChildViewById(view, id);
                                                                if (loader_container != null) {
                                                                    // Third nested binding, created before the card and
                                                                    // title lookups.
                                                                    CircularIndeterminateLoaderBinding loaderContainerBinding = CircularIndeterminateLoaderBinding.bind(loader_container);
                                                                    id = IdResources.modal_card;
                                                                    // The card is still required here: if it is absent,
                                                                    // bind fails even though no field exposes it.
                                                                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                                                                    if (cardView != null) {
                                                                        id = IdResources.title;
                                                                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (andesTextView3 != null) {
                                                                            // The root is cast without a check, and the
                                                                            // arguments follow the constructor's parameter
                                                                            // order, including the card that is passed in.
                                                                            return new ActivityDaCardModalDialogBinding((ConstraintLayout) view, andesProgressIndicatorIndeterminate, nestedScrollView, buttonsContainerBinding, constraintLayout, imageView, extraInfoContainerBinding, linearLayoutCompat, linearLayout, andesTextView, andesTextView2, footer_separator_card_modal, canvasAnimationView, imageView2, recyclerView, loaderContainerBinding, cardView, andesTextView3);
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
        // Example: if every view through loader_container is found but modal_card is not, id holds
        // the modal_card identifier and the exception message ends with its package:type/name
        // form.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
