/*
 * Binds the pendings item content layout to typed fields. bind looks up sixteen children of a
 * given root by ID in a fixed order and builds the object only when every one is found; otherwise
 * it throws, naming the first missing ID. inflate creates the root from the item content layout
 * and passes it straight to bind, so both entry points end in the same checks. The result exposes
 * the views as public final fields, plus the root through getRoot, and holds no other state.
 */
package com.quanerex.android.pendings.pendingsview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.pendings.pendingsview.Ids;
import com.quanerex.android.pendings.pendingsview.Layouts;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableLinearLayout;

public final class PendingsItemContentBinding implements ViewBinding {

    /**
     * Every field is non-null once bind returns, because bind throws before building a binding
     * with any view absent.
     */
    public final ConstraintLayout badgeContainer;

    public final AndesBadgeIconPill badgeIcon;

    public final AndesTextView badgeText;

    public final AndesTextView button;

    public final ActionableLinearLayout buttonActionable;

    public final CanvasImageView canvasImage;

    public final ImageButton closeButton;

    /**
     * Same object as rootView: bind passes the cast root for both parameters.
     */
    public final ConstraintLayout container;

    public final MaterialCardView imageContainer;

    public final View marker;

    public final AppCompatImageView overflowMenu;

    public final ActionableLinearLayout overflowMenuContainer;

    public final AndesTextView subtitle;

    public final AndesTextView title;

    public final LinearLayout titleContainer;

    /**
     * The root given to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public final ShimmerFrameLayout shimmerView;

    // The button container is required by bind() but is not kept as a field.
    private PendingsItemContentBinding(ConstraintLayout constraintLayout, ConstraintLayout buttonContainer, ConstraintLayout constraintLayout2, AndesBadgeIconPill andesBadgeIconPill, AndesTextView andesTextView, AndesTextView andesTextView2, ActionableLinearLayout actionableLinearLayout, CanvasImageView canvasImageView, ImageButton imageButton, ConstraintLayout constraintLayout3, MaterialCardView materialCardView, View view, AppCompatImageView appCompatImageView, ActionableLinearLayout actionableLinearLayout2, AndesTextView andesTextView3, AndesTextView andesTextView4, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout) {
        // Assignments follow parameter order. The eighteen parameters must stay aligned with
        // bind's single call, since many share a type and a swapped pair would still compile and
        // bind the wrong views.
        this.rootView = constraintLayout;
        this.badgeContainer = constraintLayout2;
        this.badgeIcon = andesBadgeIconPill;
        this.badgeText = andesTextView;
        this.button = andesTextView2;
        this.buttonActionable = actionableLinearLayout;
        this.canvasImage = canvasImageView;
        this.closeButton = imageButton;
        this.container = constraintLayout3;
        this.imageContainer = materialCardView;
        this.marker = view;
        this.overflowMenu = appCompatImageView;
        this.overflowMenuContainer = actionableLinearLayout2;
        this.subtitle = andesTextView3;
        this.title = andesTextView4;
        this.titleContainer = linearLayout;
        this.shimmerView = shimmerFrameLayout;
    }

    public static PendingsItemContentBinding bind(View view) {
        // i always holds the ID just looked up. When a check fails, the exception below names the
        // first missing view in this order.
        int i = Ids.button_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        // Each check nests inside the previous one, so lookups stop at the first miss. If the
        // badge icon is absent, for example, the lookups after it never run and i stays
        // pendings_badge_icon.
        if (constraintLayout != null) {
            i = Ids.pendings_badge_container;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout2 != null) {
                i = Ids.pendings_badge_icon;
                AndesBadgeIconPill andesBadgeIconPill = (AndesBadgeIconPill) ViewBindings.findChildViewById(view, i);
                if (andesBadgeIconPill != null) {
                    i = Ids.pendings_badge_text;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        i = Ids.pendings_button;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (andesTextView2 != null) {
                            i = Ids.pendings_button_actionable;
                            ActionableLinearLayout actionableLinearLayout = (ActionableLinearLayout) ViewBindings.findChildViewById(view, i);
                            if (actionableLinearLayout != null) {
                                i = Ids.pendings_canvas_image;
                                CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                                if (canvasImageView != null) {
                                    i = Ids.pendings_close_button;
                                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
                                    if (imageButton != null) {
                                        // The root is cast, not looked up. A root that is not a
                                        // ConstraintLayout throws ClassCastException here, after
                                        // the eight children before it were found.
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                                        i = Ids.pendings_image_container;
                                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                                        if (materialCardView != null) {
                                            i = Ids.pendings_marker;
                                            // Kept as a plain View, so a view of any type with
                                            // this ID passes the check.
                                            View marker = ViewBindings.findChildViewById(view, i);
                                            if (marker != null) {
                                                i = Ids.pendings_overflow_menu;
                                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                if (appCompatImageView != null) {
                                                    i = Ids.pendings_overflow_menu_container;
                                                    ActionableLinearLayout actionableLinearLayout2 = (ActionableLinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (actionableLinearLayout2 != null) {
                                                        i = Ids.pendings_subtitle;
                                                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                        if (andesTextView3 != null) {
                                                            i = Ids.pendings_title;
                                                            AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                            if (andesTextView4 != null) {
                                                                i = Ids.pendings_title_container;
                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                if (linearLayout != null) {
                                                                    i = Ids.shimmer_view;
                                                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (shimmerFrameLayout != null) {
                                                                        // The root goes in twice, for rootView and
                                                                        // container. The button container found first fills
                                                                        // the constructor's second parameter.
                                                                        return new PendingsItemContentBinding(constraintLayout3, constraintLayout, constraintLayout2, andesBadgeIconPill, andesTextView, andesTextView2, actionableLinearLayout, canvasImageView, imageButton, constraintLayout3, materialCardView, marker, appCompatImageView, actionableLinearLayout2, andesTextView3, andesTextView4, linearLayout, shimmerFrameLayout);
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
        // Reached from any failed check. getResourceName turns i into the resource's name, so a
        // missing subtitle, for instance, puts the name of pendings_subtitle into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PendingsItemContentBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so no parent resolves the root's layout
        // parameters and the root is not attached to anything. The caller must add it to a parent
        // itself.
        return bind(layoutInflater.inflate(Layouts.pendings_pendingsview_item_content_view, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the whole ConstraintLayout that bind received, not one of its children.
        return this.rootView;
    }
}
