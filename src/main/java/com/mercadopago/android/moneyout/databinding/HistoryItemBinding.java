/*
 * Binds the history item row layout to its account image, action button, title and subtitle. bind
 * looks up each required child in turn and casts the root to ConstraintLayout. It returns a
 * binding only when all lookups succeed, and otherwise throws naming the first missing ID.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class HistoryItemBinding implements ViewBinding {

    public final ImageView accountImage;
    public final AndesButton actionButton;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    public final ConstraintLayout root;

    /**
     * rootView and container receive the same ConstraintLayout. The arguments are stored in the
     * fields assigned below.
     */
    private HistoryItemBinding(ConstraintLayout rootView, ImageView accountImage,
            AndesButton actionButton, ConstraintLayout container,
            CardView image, ConstraintLayout informationContainer, AndesTextView subtitle,
            AndesTextView title) {
        this.root = rootView;
        this.accountImage = accountImage;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the row's layout parameters take effect only once the caller
     * attaches getRoot() somewhere.
     */
    public static HistoryItemBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutResources.moneyout_dynamic_profile_history_item_section, null, false);
        return bind(view);
    }

    /**
     * Lookups follow the nesting order, and id always holds the ID of the step in progress. The
     * error path therefore names the first absent view; for example, a missing image leaves id at
     * ViewIds.image.
     */
    public static HistoryItemBinding bind(View view) {
        int id;
        id = ViewIds.account_image;
        ImageView accountImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (accountImage != null) {
            id = ViewIds.action;
            AndesButton actionButton = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (actionButton != null) {
                // The root is cast after account_image and action are found. A root that is not a
                // ConstraintLayout throws ClassCastException instead of the missing-view error.
                ConstraintLayout container = (ConstraintLayout) view;
                id = ViewIds.image;
                CardView image = (CardView) ViewBindings.findChildViewById(view, id);
                if (image != null) {
                    id = ViewIds.information_container;
                    ConstraintLayout informationContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (informationContainer != null) {
                        id = ViewIds.subtitle;
                        AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (subtitle != null) {
                            id = ViewIds.title;
                            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                // container is passed both as rootView and as container because
                                // both refer to the row's root view.
                                return new HistoryItemBinding(container, accountImage, actionButton, container, image,
                                        informationContainer, subtitle, title);
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing ID to its resource name so that the exception message identifies
        // which required view the layout lacks.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
