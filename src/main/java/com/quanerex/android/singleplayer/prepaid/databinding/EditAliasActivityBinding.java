/*
 * Binds the edit-alias screen layout to typed fields for its button, input section and title.
 * inflate builds the layout without a parent, and bind checks the button, input section, title and
 * guideline ids in that order. The binding is constructed only when all four views are found;
 * otherwise a NullPointerException names the first missing one. The root must be a
 * ConstraintLayout, since bind casts to it.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;
import com.mercadopago.android.prepaid.common.widgets.DataInputSectionView;

public final class EditAliasActivityBinding implements ViewBinding {

    public final AndesButton aliasButton;

    /**
     * Input section view from the prepaid common widgets package, bound by id in the same way as
     * the Andes components.
     */
    public final DataInputSectionView aliasDataInputSection;

    public final AndesTextView aliasTitle;

    public final ConstraintLayout rootView;

    private EditAliasActivityBinding(final ConstraintLayout constraintLayout,
        final AndesButton aliasButton, final DataInputSectionView aliasDataInputSection, final AndesTextView aliasTitle,
        final Guideline guideline) {
        this.rootView = constraintLayout;
        this.aliasButton = aliasButton;
        this.aliasDataInputSection = aliasDataInputSection;
        this.aliasTitle = aliasTitle;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Because id is reassigned before each lookup, the thrown message names exactly the view that
     * broke the chain. For example, a layout lacking aliasTitle fails with that name even if the
     * guideline is also absent, since the guideline is never searched.
     */
    public static EditAliasActivityBinding bind(View view) {
        int id = PrepaidIds.aliasButton;
        AndesButton andesButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = PrepaidIds.aliasDataInputSection;
            DataInputSectionView dataInputSectionView = (DataInputSectionView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (dataInputSectionView != null) {
                id = PrepaidIds.aliasTitle;
                AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    id = PrepaidIds.guideline;
                    Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (guideline != null) {
                        return new EditAliasActivityBinding((ConstraintLayout) view, andesButton, dataInputSectionView, andesTextView, guideline);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static EditAliasActivityBinding inflate(LayoutInflater layoutInflater) {
        // Inflates detached from any parent, so the caller attaches getRoot() where it is needed.
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_activity_edit_alias, null, false));
    }
}
