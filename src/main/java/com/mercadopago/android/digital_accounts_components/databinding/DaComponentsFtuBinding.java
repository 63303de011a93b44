/*
 * Binds the views of the da_components_ftu layout. bind looks up each required child by id in a
 * fixed order and throws as soon as one is missing. inflate creates the layout and passes it
 * through bind. The result holds the root ConstraintLayout plus fifteen child references, so
 * callers reach these views without repeating lookups. Instances come only from bind, so every
 * field is non-null once a binding exists.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

/**
 * View binding for the <i>da_components_ftu</i> layout.
 */
public final class DaComponentsFtuBinding implements ViewBinding {
    /**
     * This is the view handed to bind itself, not a child of it. The layout's top element must
     * therefore be a ConstraintLayout, or bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Found under body_labels_recycler. It is checked first, so an error about this id means no
     * other lookup ran.
     */
    @NonNull
    public final RecyclerView bodyLabelsRecycler;

    /**
     * Found under canvas_content and cast to CanvasAnimationView, so a different view type under
     * that id makes bind throw ClassCastException.
     */
    @NonNull
    public final CanvasAnimationView canvasContent;

    /**
     * Found under card_icon, the third id checked.
     */
    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final TextView cardInfo;

    @NonNull
    public final TextView cardSubtitle;

    @NonNull
    public final TextView cardTitle;

    /**
     * Found under extra_info_container, which is checked only after extra_card has been found.
     */
    @NonNull
    public final ConstraintLayout extraInfoContainer;

    @NonNull
    public final TextView extraInfoTitle;

    /**
     * The back and close buttons are both required; back is checked first.
     */
    @NonNull
    public final ImageView ftuBackButton;

    @NonNull
    public final ImageView ftuCloseButton;

    @NonNull
    public final ImageView ftuImageView;

    @NonNull
    public final TextView ftuInfo;

    @NonNull
    public final TextView ftuTitle;

    /**
     * Both action buttons are required. bind checks primary_button before secondary_button, so
     * when both are absent the error names primary_button.
     */
    @NonNull
    public final AndesButton primaryButton;

    @NonNull
    public final AndesButton secondaryButton;

    /**
     * Private so that only bind can create instances, after it has confirmed every argument is
     * non-null.
     */
    private DaComponentsFtuBinding(@NonNull final ConstraintLayout root,
        @NonNull final RecyclerView bodyLabelsRecycler,
        @NonNull final CanvasAnimationView canvasContent,
        @NonNull final ImageView cardIcon,
        @NonNull final TextView cardInfo,
        @NonNull final TextView cardSubtitle,
        @NonNull final TextView cardTitle,
        @NonNull final CardView extraCard,
        @NonNull final ConstraintLayout extraInfoContainer,
        @NonNull final TextView extraInfoTitle,
        @NonNull final ImageView ftuBackButton,
        @NonNull final ImageView ftuCloseButton,
        @NonNull final ImageView ftuImageView,
        @NonNull final TextView ftuInfo,
        @NonNull final TextView ftuTitle,
        @NonNull final AndesButton primaryButton,
        @NonNull final AndesButton secondaryButton) {

        this.root = root;
        this.bodyLabelsRecycler = bodyLabelsRecycler;
        this.canvasContent = canvasContent;
        this.cardIcon = cardIcon;
        this.cardInfo = cardInfo;
        this.cardSubtitle = cardSubtitle;
        this.cardTitle = cardTitle;
        this.extraInfoContainer = extraInfoContainer;
        this.extraInfoTitle = extraInfoTitle;
        this.ftuBackButton = ftuBackButton;
        this.ftuCloseButton = ftuCloseButton;
        this.ftuImageView = ftuImageView;
        this.ftuInfo = ftuInfo;
        this.ftuTitle = ftuTitle;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Returns the same root layout on every call.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Passing a null parent means the root element's XML layout parameters are not applied at
     * inflation.
     */
    @NonNull
    public static DaComponentsFtuBinding inflate(@NonNull final LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.da_components_ftu, null, false));
    }

    /**
     * id is reassigned just before each lookup, so when a check fails and control leaves the nest
     * it still holds the id that was not found. For example, if card_title is absent, the five
     * earlier lookups succeed, id ends as card_title, and the exception names that resource.
     */
    @NonNull
    public static DaComponentsFtuBinding bind(@NonNull final View view) {
        int id = IdResources.body_labels_recycler;
        // Looks the id up beneath view. The cast throws ClassCastException if the found view has
        // another type.
        final RecyclerView bodyLabelsRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (bodyLabelsRecycler != null) {
            id = IdResources.canvas_content;
            final CanvasAnimationView canvasContent = (CanvasAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (canvasContent != null) {
                id = IdResources.card_icon;
                final ImageView cardIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (cardIcon != null) {
                    id = IdResources.card_info;
                    final TextView cardInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (cardInfo != null) {
                        id = IdResources.card_subtitle;
                        final TextView cardSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (cardSubtitle != null) {
                            id = IdResources.card_title;
                            final TextView cardTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (cardTitle != null) {
                                id = IdResources.extra_card;
                                // extra_card must also be present; a missing card fails bind the
                                // same way as any other missing view.
                                final CardView extraCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (extraCard != null) {
                                    id = IdResources.extra_info_container;
                                    final ConstraintLayout extraInfoContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (extraInfoContainer != null) {
                                        id = IdResources.extra_info_title;
                                        final TextView extraInfoTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (extraInfoTitle != null) {
                                            id = IdResources.ftu_back_button;
                                            final ImageView ftuBackButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (ftuBackButton != null) {
                                                id = IdResources.ftu_close_button;
                                                final ImageView ftuCloseButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (ftuCloseButton != null) {
                                                    id = IdResources.ftu_image_view;
                                                    // The image view is checked after both header
                                                    // buttons, so a missing image is reported only when
                                                    // those two exist.
                                                    final ImageView ftuImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (ftuImageView != null) {
                                                        id = IdResources.ftu_info;
                                                        final TextView ftuInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (ftuInfo != null) {
                                                            id = IdResources.ftu_title;
                                                            final TextView ftuTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                            if (ftuTitle != null) {
                                                                id = IdResources.primary_button;
                                                                final AndesButton primaryButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                if (primaryButton != null) {
                                                                    id = IdResources.secondary_button;
                                                                    final AndesButton secondaryButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                    if (secondaryButton != null) {
                                                                        // Reached only after all sixteen lookups return
                                                                        // non-null views; the root is cast here rather than
                                                                        // looked up.
                                                                        return new DaComponentsFtuBinding(
                                                                            (ConstraintLayout) view,
                                                                            bodyLabelsRecycler,
                                                                            canvasContent,
                                                                            cardIcon,
                                                                            cardInfo,
                                                                            cardSubtitle,
                                                                            cardTitle,
                                                                            extraCard,
                                                                            extraInfoContainer,
                                                                            extraInfoTitle,
                                                                            ftuBackButton,
                                                                            ftuCloseButton,
                                                                            ftuImageView,
                                                                            ftuInfo,
                                                                            ftuTitle,
                                                                            primaryButton,
                                                                            secondaryButton);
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
        // Reached on the first missing view. getResourceName turns the id into its full resource
        // name, and it throws Resources.NotFoundException instead if the id is unknown to the
        // view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
