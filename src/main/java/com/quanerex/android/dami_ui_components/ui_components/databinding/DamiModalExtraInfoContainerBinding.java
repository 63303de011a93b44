/*
 * Binds the extra-info section that both modal layouts include: a title plus a card with an icon,
 * title, subtitle and detail text. bind checks each child by id and stops at the first missing one
 * with a NullPointerException naming it. The root, cast to ConstraintLayout, is stored both as
 * rootView and as container.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.ui_components.IdRes;
import com.quanerex.android.dami_ui_components.ui_components.LayoutRes;

public final class DamiModalExtraInfoContainerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesTextView cardDetail;
    public final ImageView cardIcon;
    public final AndesTextView cardSubtitle;
    public final AndesTextView cardTitle;
    /**
     * Same object as rootView; bind passes the cast root for both parameters.
     */
    public final ConstraintLayout container;
    public final AndesTextView title;

    /**
     * Private; infoCard must be found for bind to succeed, but no field holds it.
     */
    private DamiModalExtraInfoContainerBinding(ConstraintLayout rootView, AndesTextView cardDetail, ImageView cardIcon, AndesTextView cardSubtitle, AndesTextView cardTitle, ConstraintLayout container, CardView infoCard, AndesTextView title) {
        this.rootView = rootView;
        this.cardDetail = cardDetail;
        this.cardIcon = cardIcon;
        this.cardSubtitle = cardSubtitle;
        this.cardTitle = cardTitle;
        this.container = container;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Called by the modal bindings on the view they find under extra_info_container; it throws
     * from here if any child is missing.
     */
    public static DamiModalExtraInfoContainerBinding bind(View rootView) {
        int id = IdRes.card_detail;
        AndesTextView cardDetail = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (cardDetail != null) {
            id = IdRes.card_icon;
            ImageView cardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardIcon != null) {
                id = IdRes.card_subtitle;
                AndesTextView cardSubtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (cardSubtitle != null) {
                    id = IdRes.card_title;
                    AndesTextView cardTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (cardTitle != null) {
                        // The cast runs only after the four card text and icon views are found, so
                        // a root of the wrong type is reported after those checks and before the
                        // info_card and title checks.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        id = IdRes.info_card;
                        CardView infoCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                        if (infoCard != null) {
                            id = IdRes.title;
                            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // constraintLayout is passed twice, as rootView and as container.
                                return new DamiModalExtraInfoContainerBinding(constraintLayout, cardDetail, cardIcon, cardSubtitle, cardTitle, constraintLayout, infoCard, title);
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id looked up, so the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates the section with no parent and binds it; the caller attaches the root.
     */
    public static DamiModalExtraInfoContainerBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutRes.dami_modal_extra_info_container, null, false);
        return bind(rootView);
    }
}
