/*
 * Gives typed access to a card layout: a LinearLayout root holding an AndesCard, an image and
 * three texts used as action text, description and title. inflate builds it from resources without
 * a parent, and bind must find all five children before returning; the first missing one ends the
 * search with an exception that names it.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class RemittancesCardBinding implements ViewBinding {

    public final LinearLayout root;

    /**
     * Looked up by bind before any other child, so its absence is reported first.
     */
    public final AndesCard cvRemittancesContainer;

    public final ImageView imgRemittancesImage;

    public final AndesTextView tvRemittancesActionText;

    public final AndesTextView tvRemittancesDescription;

    public final AndesTextView tvRemittancesTitle;

    private RemittancesCardBinding(LinearLayout root, AndesCard cvRemittancesContainer, ImageView imgRemittancesImage, AndesTextView tvRemittancesActionText, AndesTextView tvRemittancesDescription, AndesTextView tvRemittancesTitle) {
        this.root = root;
        this.cvRemittancesContainer = cvRemittancesContainer;
        this.imgRemittancesImage = imgRemittancesImage;
        this.tvRemittancesActionText = tvRemittancesActionText;
        this.tvRemittancesDescription = tvRemittancesDescription;
        this.tvRemittancesTitle = tvRemittancesTitle;
    }

    /**
     * Children are searched in the order card, image, action text, description, title, and id is
     * reset before each search to track which one is current.
     */
    public static RemittancesCardBinding bind(View view) {
        int id = com.quanerex.android.cash_rails.map.MapResourceIds.cv_remittances_container;
        AndesCard andesCard = (AndesCard) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (andesCard != null) {
            id = com.quanerex.android.cash_rails.map.MapResourceIds.img_remittances_image;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = com.quanerex.android.cash_rails.map.MapResourceIds.tv_remittances_action_text;
                AndesTextView actionText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (actionText != null) {
                    id = com.quanerex.android.cash_rails.map.MapResourceIds.tv_remittances_description;
                    AndesTextView description = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (description != null) {
                        id = com.quanerex.android.cash_rails.map.MapResourceIds.tv_remittances_title;
                        AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            // The root is cast to LinearLayout only after all five children are
                            // found, so a wrong root type surfaces as ClassCastException at this
                            // step.
                            return new RemittancesCardBinding((LinearLayout) view, andesCard, imageView, actionText, description, title);
                        }
                    }
                }
            }
        }
        // For example, with both the description and the title absent, the message names the
        // description, since the search stops at the first gap.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RemittancesCardBinding inflate(LayoutInflater layoutInflater) {
        // No parent is used; callers attach getRoot() themselves.
        return bind(layoutInflater.inflate(com.quanerex.android.cash_rails.map.ResourceIds.cash_rails_map_remittances_card, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
