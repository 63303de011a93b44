/*
 * View binding for the update blocker layout. inflate builds the layout with no parent and hands
 * it to bind, which looks up five required children in a fixed order and fails on the first one
 * missing. Only the root, the update-now button and the title view are kept as fields; the
 * constructor checks nothing and discards the other three children.
 */
package com.quanerex.android.inappupdates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.inappupdates.LayoutIds;
import com.quanerex.android.inappupdates.ViewIds;

public final class UpdateBlockerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesButton btnUpdateNow;
    public final AndesTextView tvTitle;

    private UpdateBlockerBinding(ConstraintLayout rootView, AndesButton btnUpdateNow, ConstraintLayout contentContainer,
            AndesTextView tvDescription, AndesTextView tvTitle, ImageView updateIv) {
        this.rootView = rootView;
        this.btnUpdateNow = btnUpdateNow;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static UpdateBlockerBinding bind(View view) {
        // id always holds the id of the lookup in progress, so when a check fails the throw below
        // names that child; for example, a layout without tv_title leaves id at ViewIds.tv_title.
        int id = ViewIds.btn_update_now;
        AndesButton btnUpdateNow = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (btnUpdateNow != null) {
            id = ViewIds.content_container;
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (contentContainer != null) {
                id = ViewIds.tv_description;
                AndesTextView tvDescription = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (tvDescription != null) {
                    id = ViewIds.tv_title;
                    AndesTextView tvTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        id = ViewIds.update_iv;
                        ImageView updateIv = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (updateIv != null) {
                            // The passed view itself is cast to ConstraintLayout, so binding a
                            // root of any other type throws ClassCastException.
                            return new UpdateBlockerBinding((ConstraintLayout) view, btnUpdateNow, contentContainer, tvDescription, tvTitle, updateIv);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static UpdateBlockerBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root unattached, so the
        // caller must add getRoot() to a window or container.
        return bind(inflater.inflate(LayoutIds.update_blocker_activity, null, false));
    }
}
