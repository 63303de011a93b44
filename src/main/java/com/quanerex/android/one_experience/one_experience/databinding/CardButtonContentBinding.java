/*
 * Ties the card button content layout to typed fields. bind finds nine required children under a
 * ConstraintLayout root and builds the binding only if every one exists. Otherwise it throws,
 * naming the first id not found. inflate creates the layout detached and passes it to bind.
 */
package com.quanerex.android.one_experience.one_experience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.one_experience.one_experience.IdResources;
import com.quanerex.android.one_experience.one_experience.LayoutResources;

public final class CardButtonContentBinding implements ViewBinding {
    public final AndesBadgePill badge;
    public final ConstraintLayout componentsContainer;
    public final AndesTextView description;
    /**
     * Holds the same object as root, because bind passes the root layout in both positions.
     */
    public final ConstraintLayout contentLayout;
    public final CanvasImageView leftImage;
    /**
     * Indeterminate progress indicator found under the loading id.
     */
    public final AndesProgressIndicatorIndeterminate loadingIndicator;
    public final CanvasImageView rightImage;
    public final AndesTextView rightLabel;
    public final ConstraintLayout root;
    public final AndesTextView title;

    /**
     * The texts container is required by bind and passed in here, but no field exposes it.
     */
    private CardButtonContentBinding(ConstraintLayout rootLayout, AndesBadgePill badgePill, ConstraintLayout componentsLayout, AndesTextView descriptionView, CanvasImageView leftImageView, AndesProgressIndicatorIndeterminate loading, CanvasImageView rightImageView, AndesTextView rightLabelView, ConstraintLayout content, LinearLayout textsContainer, AndesTextView titleView) {
        this.root = rootLayout;
        this.badge = badgePill;
        this.componentsContainer = componentsLayout;
        this.description = descriptionView;
        this.leftImage = leftImageView;
        this.loadingIndicator = loading;
        this.rightImage = rightImageView;
        this.rightLabel = rightLabelView;
        this.contentLayout = content;
        this.title = titleView;
    }

    /**
     * The lookups run in a fixed order: badge, components container, description, left image,
     * loading, right image, right label, texts container, title. Each step runs only if the one
     * before it found a view.
     */
    public static CardButtonContentBinding bind(View view) {
        // id is updated before every lookup, so the message at the end always names the view that
        // failed.
        int id = IdResources.one_experience_bifurcator_card_button_badge;
        AndesBadgePill badgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, id);
        if (badgePill != null) {
            id = IdResources.one_experience_bifurcator_card_button_components_container;
            ConstraintLayout componentsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (componentsLayout != null) {
                id = IdResources.one_experience_bifurcator_card_button_description;
                AndesTextView descriptionView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (descriptionView != null) {
                    id = IdResources.one_experience_bifurcator_card_button_left_image;
                    CanvasImageView leftImageView = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                    if (leftImageView != null) {
                        id = IdResources.one_experience_bifurcator_card_button_loading;
                        AndesProgressIndicatorIndeterminate loading = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
                        if (loading != null) {
                            id = IdResources.one_experience_bifurcator_card_button_right_image;
                            CanvasImageView rightImageView = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                            if (rightImageView != null) {
                                id = IdResources.one_experience_bifurcator_card_button_right_label;
                                AndesTextView rightLabelView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (rightLabelView != null) {
                                    // The root is cast only after seven children are found. A root
                                    // that is not a ConstraintLayout therefore fails with a cast
                                    // error only when those seven exist; if any of them is
                                    // missing, the missing-view exception comes first.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    id = IdResources.one_experience_bifurcator_card_button_texts_container;
                                    LinearLayout textsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (textsContainer != null) {
                                        id = IdResources.one_experience_bifurcator_card_button_title;
                                        AndesTextView titleView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                        if (titleView != null) {
                                            // Reached only when all nine children are present.
                                            return new CardButtonContentBinding(rootLayout, badgePill, componentsLayout, descriptionView, leftImageView, loading, rightImageView, rightLabelView, rootLayout, textsContainer, titleView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends here. If the badge is missing, for example, the message carries the
        // badge's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The layout comes from card_button_view, not card_button_container, which CardButtonBinding
     * uses.
     */
    public static CardButtonContentBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResources.one_experience_bifurcator_card_button_view, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
