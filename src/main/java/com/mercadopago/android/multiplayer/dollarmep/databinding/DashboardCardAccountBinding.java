/*
 * Binds the dashboard account card layout to four child views plus its ConstraintLayout root. bind
 * looks up img_right, thumbnail, txt_subtitle and txt_title in that order. It constructs the
 * binding only when all four are found; otherwise it throws with the first missing id. inflate
 * creates the layout with no parent and hands it to bind.
 */
package com.mercadopago.android.multiplayer.dollarmep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.mercadopago.android.multiplayer.dollarmep.DollarMepIds;
import com.mercadopago.android.multiplayer.dollarmep.DollarMepLayouts;

public final class DashboardCardAccountBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final AndesThumbnail thumbnail;
    @NonNull
    public final AndesTextView txtSubtitle;
    /**
     * Looked up by txt_title, an id that DashboardActivityBinding also looks up; each bind
     * searches only below the root it is given.
     */
    @NonNull
    public final AndesTextView txtTitle;

    private DashboardCardAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgRight, @NonNull AndesThumbnail thumbnail, @NonNull AndesTextView txtSubtitle, @NonNull AndesTextView txtTitle) {
        this.rootView = rootView;
        this.imgRight = imgRight;
        this.thumbnail = thumbnail;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardCardAccountBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception names the first absent view. With
        // img_right and thumbnail present but txt_subtitle absent, the message ends with the
        // txt_subtitle resource name.
        int id;
        missingId: {
            id = DollarMepIds.img_right;
            ImageView imgRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRight != null) {
                id = DollarMepIds.thumbnail;
                AndesThumbnail thumbnail = (AndesThumbnail) ViewBindings.findChildViewById(rootView, id);
                if (thumbnail != null) {
                    id = DollarMepIds.txt_subtitle;
                    AndesTextView txtSubtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (txtSubtitle != null) {
                        id = DollarMepIds.txt_title;
                        AndesTextView txtTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (txtTitle != null) {
                            // The ConstraintLayout cast happens only here, after all four children
                            // are found, so a wrong root type surfaces as ClassCastException at
                            // this point.
                            return new DashboardCardAccountBinding((ConstraintLayout) rootView, imgRight, thumbnail, txtSubtitle, txtTitle);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static DashboardCardAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the card root's layout attributes are not turned into
        // LayoutParams until the caller attaches it.
        View view = inflater.inflate(DollarMepLayouts.dollarmep_dashboard_card_account, null, false);
        return bind(view);
    }
}
