/*
 * Binds the add-alias screen layout to typed fields. inflate turns the layout resource into a view
 * tree and passes it to bind, which looks up each required child by id, casts it to its expected
 * widget type and hands the results to the private constructor. bind checks the children in a
 * fixed order and stops at the first one that is absent, throwing with that view's resource name.
 * A caller therefore gets either a fully populated binding or an exception, never a partial one.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.prepaid.R;
import com.mercadopago.android.prepaid.common.widgets.DataInputSectionView;

public final class PrepaidAddAliasBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind casts whatever root it receives to this
     * type, so a root of another class fails with a ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final AndesButton aliasButton;

    public final DataInputSectionView dataInputSection;

    public final AndesTextView titleText;

    private PrepaidAddAliasBinding(ConstraintLayout rootView, AndesButton aliasButton,
        DataInputSectionView dataInputSection, AndesTextView titleText, Guideline guideline) {
        this.rootView = rootView;
        this.aliasButton = aliasButton;
        this.dataInputSection = dataInputSection;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    public static PrepaidAddAliasBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.prepaid_activity_add_alias, null, false));
    }

    public static PrepaidAddAliasBinding bind(View rootView) {
        // id always holds the view being looked up, so a miss reports the right resource
        int id;
        missingId: {
            id = R.id.aliasButton;
            AndesButton aliasButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (aliasButton == null) {
                break missingId;
            }

            id = R.id.aliasDataInputSection;
            DataInputSectionView dataInputSection = (DataInputSectionView) ViewBindings.findChildViewById(rootView, id);
            if (dataInputSection == null) {
                break missingId;
            }

            id = R.id.aliasTitle;
            AndesTextView titleText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The guideline is checked like the other views, so a layout without it fails here.
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            return new PrepaidAddAliasBinding((ConstraintLayout) rootView, aliasButton, dataInputSection, titleText,
                guideline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
