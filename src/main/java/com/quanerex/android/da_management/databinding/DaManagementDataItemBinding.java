/*
 * Holds typed references to the da_management_data_item row layout: a title, a description, a text
 * button and an icon button under a ConstraintLayout root. bind resolves five children by ID,
 * including a Guideline, and throws naming the first one absent. inflate builds the row with no
 * parent and passes it to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class DaManagementDataItemBinding implements ViewBinding {
    public final AndesTextView description;
    public final ImageView iconButton;
    public final ConstraintLayout rootView;
    public final AndesTextView textButton;
    public final AndesTextView title;

    private DaManagementDataItemBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, ImageView imageView, AndesTextView andesTextView2, AndesTextView andesTextView3, Guideline guideline) {
        this.rootView = constraintLayout;
        this.description = andesTextView;
        this.iconButton = imageView;
        this.textButton = andesTextView2;
        this.title = andesTextView3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Checks da_data_item_description, da_data_item_icon_button, da_data_item_text_button,
     * da_data_item_title, then da_managementGuideline. The guideline must exist for bind to
     * succeed, so removing it from the layout makes every bind throw with a message naming
     * da_managementGuideline. Each step sets i first, so the message reports the first ID missing.
     */
    public static DaManagementDataItemBinding bind(View view) {
        int i = DaManagementIds.da_data_item_description;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            i = DaManagementIds.da_data_item_icon_button;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = DaManagementIds.da_data_item_text_button;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView2 != null) {
                    i = DaManagementIds.da_data_item_title;
                    AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView3 != null) {
                        i = DaManagementIds.da_managementGuideline;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                        if (guideline != null) {
                            // The root cast runs last; a root that is not a ConstraintLayout
                            // throws ClassCastException even when all children are present.
                            return new DaManagementDataItemBinding((ConstraintLayout) view, andesTextView, imageView, andesTextView2, andesTextView3, guideline);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DaManagementDataItemBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the row's own layout_ attributes get no parent LayoutParams; callers
        // such as list adapters usually inflate with a parent instead.
        return bind(layoutInflater.inflate(LayoutIds.da_management_data_item, null, false));
    }
}
