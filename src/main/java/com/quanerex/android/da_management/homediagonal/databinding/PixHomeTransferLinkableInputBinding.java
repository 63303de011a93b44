/*
 * Binds a linkable input block made of a text container, an input text field and a linkable title,
 * all found under a root inflated elsewhere. bind checks the container, then the text field, then
 * the title. At the first null it breaks to a single throw, so the message carries that view's
 * resource name. After binding, callers reach the field and the title through the public fields.
 */
package com.quanerex.android.da_management.homediagonal.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.da_management.homediagonal.ViewIds;
import com.quanerex.android.da_management.homediagonal.components.linkabletext.PixHomeTransferLinkableTitleView;

public final class PixHomeTransferLinkableInputBinding implements ViewBinding {
    public final View rootView;

    public final AndesTextfield textfield;

    public final PixHomeTransferLinkableTitleView title;

    private PixHomeTransferLinkableInputBinding(View rootView, ConstraintLayout pixHomeTransferLinkableInputTextContainer, AndesTextfield textfield, PixHomeTransferLinkableTitleView title) {
        this.rootView = rootView;
        this.textfield = textfield;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The container is checked first, so a layout that lacks it fails even when the field and the
     * title are both present.
     */
    public static PixHomeTransferLinkableInputBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.pht_linkable_input_text_container;
            ConstraintLayout pixHomeTransferLinkableInputTextContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (pixHomeTransferLinkableInputTextContainer == null) {
                break missingId;
            }

            id = ViewIds.pht_linkable_input_text_textfield;
            AndesTextfield textfield = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
            if (textfield == null) {
                break missingId;
            }

            id = ViewIds.pht_linkable_input_text_title;
            PixHomeTransferLinkableTitleView title = (PixHomeTransferLinkableTitleView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root keeps its plain View type here and is not cast, unlike the bindings whose
            // root field is a ConstraintLayout.
            return new PixHomeTransferLinkableInputBinding(rootView, pixHomeTransferLinkableInputTextContainer, textfield, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
