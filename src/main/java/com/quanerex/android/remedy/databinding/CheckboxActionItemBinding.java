/*
 * Wraps an inflated checkbox action item layout and exposes its button, checkbox, root and footer
 * as fields. inflate inflates the layout and passes the view to bind. bind looks up each required
 * child in a fixed order and either builds the binding or throws, naming the first view it could
 * not find. The root view also serves as the footer, so the root and footer fields hold the same
 * object.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.checkbox.AndesCheckbox;
import com.quanerex.android.remedy.Layout2;
import com.quanerex.android.remedy.RemedyResourceIds;
import com.quanerex.android.remedy.widgets.LinkableLabel;

public final class CheckboxActionItemBinding implements ViewBinding {

    public final AndesButton itemButton;
    public final AndesCheckbox checkbox;
    /**
     * Same instance as footer; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout footer;

    private CheckboxActionItemBinding(
            ConstraintLayout root,
            AndesButton itemButton,
            AndesCheckbox checkbox,
            ConstraintLayout footer,
            LinkableLabel text) {
        this.root = root;
        this.itemButton = itemButton;
        this.checkbox = checkbox;
        this.footer = footer;
    }

    public static CheckboxActionItemBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so a failed check leaves it pointing
        // at the absent view; a missing checkbox, for example, leaves id at
        // remedy_item_footer_checkbox_checkbox for the message below.
        int id = RemedyResourceIds.item_button;
        AndesButton itemButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (itemButton != null) {
            id = RemedyResourceIds.remedy_item_footer_checkbox_checkbox;
            AndesCheckbox checkbox = (AndesCheckbox) ViewBindings.findChildViewById(rootView, id);
            // The root cast below runs only after the button and checkbox are found, and throws
            // ClassCastException if the root is not a ConstraintLayout.
            if (checkbox != null) {
                // The root view doubles as the footer container
                ConstraintLayout footer = (ConstraintLayout) rootView;
                id = RemedyResourceIds.remedy_item_footer_checkbox_text;
                LinkableLabel text = (LinkableLabel) ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    return new CheckboxActionItemBinding(footer, itemButton, checkbox, footer, text);
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the last assigned id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static CheckboxActionItemBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add
        // getRoot() to a container itself.
        return bind(inflater.inflate(Layout2.remedy_item_checkbox_action, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
