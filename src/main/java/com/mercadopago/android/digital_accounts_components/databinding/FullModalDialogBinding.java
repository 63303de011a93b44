/*
 * Binds the full-screen modal dialog layout. It covers a top bar with back and close icons, an
 * image, a title, a recycler of body labels, an animation canvas, a progress indicator, and a
 * footer with label, link, image container and separator. It also covers three included sections
 * for buttons, extra information and a loader. bind resolves fifteen ids in a fixed order beneath
 * the root; for each included section it finds the section's root view and hands it to that
 * section's own bind. The first id that does not resolve stops the chain and is reported in a
 * NullPointerException, while inflate inflates the layout unattached and feeds it to bind.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class FullModalDialogBinding implements ViewBinding {
    /**
     * The dialog's root view, cast from the view passed to bind only after every lookup has
     * succeeded.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesProgressIndicatorIndeterminate andesProgressIndicatorFullModal;

    @NonNull
    public final CanvasAnimationView canvasContent;

    /**
     * A nested binding rather than a view: it wraps the view found under da_button_container, and
     * the section's contents are reached through that binding class.
     */
    @NonNull
    public final ModalButtonsContainerBinding daButtonContainer;

    @NonNull
    public final ImageView daFullModalBackButton;

    @NonNull
    public final RecyclerView daFullModalBodyLabelsRecycler;

    @NonNull
    public final ImageView daFullModalCloseButton;

    @NonNull
    public final ImageView daFullModalImageView;

    @NonNull
    public final AndesTextView daFullModalTitle;

    @NonNull
    public final ModalExtraInfoContainerBinding extraInfoContainer;

    @NonNull
    public final LinearLayoutCompat footerContainer;

    @NonNull
    public final LinearLayout footerImageContainer;

    @NonNull
    public final AndesTextView footerLabel;

    @NonNull
    public final AndesTextView footerLink;

    /**
     * Kept as a plain View because bind takes the separator without a cast.
     */
    @NonNull
    public final View footerSeparatorFullModal;

    /**
     * Nested binding for the loader section, created from the last id bind resolves.
     */
    @NonNull
    public final CircularIndeterminateLoaderBinding loaderContainer;

    /**
     * Private and called only from bind; every argument has a matching field, so each view and
     * nested binding that bind resolves stays reachable.
     */
    private FullModalDialogBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AndesProgressIndicatorIndeterminate andesProgressIndicatorFullModal,
                                   @NonNull CanvasAnimationView canvasContent,
                                   @NonNull ModalButtonsContainerBinding daButtonContainer,
                                   @NonNull ImageView daFullModalBackButton,
                                   @NonNull RecyclerView daFullModalBodyLabelsRecycler,
                                   @NonNull ImageView daFullModalCloseButton,
                                   @NonNull ImageView daFullModalImageView,
                                   @NonNull AndesTextView daFullModalTitle,
                                   @NonNull ModalExtraInfoContainerBinding extraInfoContainer,
                                   @NonNull LinearLayoutCompat footerContainer,
                                   @NonNull LinearLayout footerImageContainer,
                                   @NonNull AndesTextView footerLabel,
                                   @NonNull AndesTextView footerLink,
                                   @NonNull View footerSeparatorFullModal,
                                   @NonNull CircularIndeterminateLoaderBinding loaderContainer) {
        this.rootView = rootView;
        this.andesProgressIndicatorFullModal = andesProgressIndicatorFullModal;
        this.canvasContent = canvasContent;
        this.daButtonContainer = daButtonContainer;
        this.daFullModalBackButton = daFullModalBackButton;
        this.daFullModalBodyLabelsRecycler = daFullModalBodyLabelsRecycler;
        this.daFullModalCloseButton = daFullModalCloseButton;
        this.daFullModalImageView = daFullModalImageView;
        this.daFullModalTitle = daFullModalTitle;
        this.extraInfoContainer = extraInfoContainer;
        this.footerContainer = footerContainer;
        this.footerImageContainer = footerImageContainer;
        this.footerLabel = footerLabel;
        this.footerLink = footerLink;
        this.footerSeparatorFullModal = footerSeparatorFullModal;
        this.loaderContainer = loaderContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FullModalDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attachToRoot false: the dialog layout is not attached and its root's
        // layout_* attributes are not applied, so the caller must place getRoot() itself.
        return bind(inflater.inflate(LayoutResources.activity_da_full_modal_dialog, null, false));
    }

    @NonNull
    public static FullModalDialogBinding bind(@NonNull View rootView) {
        // Lookups start directly with the first id; the root is cast only at construction, after
        // every lookup has passed.
        int id = IdResources.andes_progress_indicator_full_modal;
        AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
        if (andesProgressIndicatorIndeterminate != null) {
            id = IdResources.canvas_content;
            CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (canvasAnimationView != null) {
                id = IdResources.da_button_container;
                // findChildViewById returns the root view of the included section; it is left
                // uncast because the nested bind takes a plain View.
                View viewda_button_container = ViewBindings.findChildViewById(rootView, id);
                if (viewda_button_container != null) {
                    // The nested bind runs before the remaining ids are checked, so anything it
                    // throws for the buttons section surfaces ahead of a missing back button or
                    // footer view; id is reassigned only on the next line, after it returns.
                    ModalButtonsContainerBinding daButtonContainer = ModalButtonsContainerBinding.bind(viewda_button_container);
                    id = IdResources.da_full_modal_back_button;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = IdResources.da_full_modal_body_labels_recycler;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = IdResources.da_full_modal_close_button;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageView2 != null) {
                                id = IdResources.da_full_modal_image_view;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageView3 != null) {
                                    id = IdResources.da_full_modal_title;
                                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (andesTextView != null) {
                                        id = IdResources.extra_info_container;
                                        View viewextra_info_container = ViewBindings.findChildViewById(rootView, id);
                                        if (viewextra_info_container != null) {
                                            // The extra information section follows the same
                                            // pattern: it is located here and then bound by its
                                            // own class before the footer lookups begin.
                                            ModalExtraInfoContainerBinding extraInfoContainer = ModalExtraInfoContainerBinding.bind(viewextra_info_container);
                                            id = IdResources.footer_container;
                                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                            if (linearLayoutCompat != null) {
                                                id = IdResources.footer_image_container;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (linearLayout != null) {
                                                    id = IdResources.footer_label;
                                                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (andesTextView2 != null) {
                                                        id = IdResources.footer_link;
                                                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (andesTextView3 != null) {
                                                            id = IdResources.footer_separator_full_modal;
                                                            // The separator is taken as a plain View with no
                                                            // cast, so any view class satisfies it.
                                                            View viewfooter_separator_full_modal = ViewBindings.findChildViewById(rootView, id);
                                                            if (viewfooter_separator_full_modal != null) {
                                                                id = IdResources.loader_container;
                                                                View viewloader_container = ViewBindings.findChildViewById(rootView, id);
                                                                if (viewloader_container != null) {
                                                                    // The loader is the last lookup; its nested bind
                                                                    // runs only after all fourteen earlier ids have
                                                                    // resolved.
                                                                    CircularIndeterminateLoaderBinding loaderContainer = CircularIndeterminateLoaderBinding.bind(viewloader_container);
                                                                    return new FullModalDialogBinding((ConstraintLayout) rootView, andesProgressIndicatorIndeterminate,
                                                                            canvasAnimationView, daButtonContainer, imageView, recyclerView,
                                                                            imageView2, imageView3, andesTextView, extraInfoContainer,
                                                                            linearLayoutCompat, linearLayout, andesTextView2, andesTextView3,
                                                                            viewfooter_separator_full_modal, loaderContainer);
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
        // Example: if the layout lacks only the footer link, twelve lookups pass, id is set to
        // footer_link's id, that lookup returns null, and the message names footer_link; a missing
        // footer separator alone would instead name that separator id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
