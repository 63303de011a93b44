/*
 * Holds typed references to the views of an amount-entry layout: the amount edit field, the
 * currency symbol, two description texts and the text container. Callers get one either from
 * inflate, which creates the layout with no parent and passes its root to bind, or by passing an
 * existing root straight to bind. bind looks up seven child IDs in a fixed order and builds the
 * object only when every one is found. Otherwise it throws, naming the first ID that was absent.
 * All fields are final and set once, so an instance always points at the same views of one tree.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.amount_edit.NonSelectableEditText;
import com.quanerex.android.dami_ui_components.ui_components.R;

public final class AmountEditTextBinding implements ViewBinding {
    
    /**
     * Root of the bound tree; bind casts the given view to LinearLayout, so a root of another type
     * fails there with ClassCastException.
     */
    public final LinearLayout rootView;
    
    public final AndesTextView additionalDescriptionAmount;
    
    public final NonSelectableEditText amountEdit;
    
    public final LinearLayout amountTextContainer;
    
    public final AndesTextView currencySymbol;
    
    public final AndesTextView descriptionAmount;
    
    /**
     * Private, so every instance comes from bind, and only after all seven required lookups
     * returned non-null views.
     */
    private AmountEditTextBinding(LinearLayout rootView, AndesTextView additionalDescriptionAmount,
                                  LinearLayout amountDescriptionContainer,
                                  NonSelectableEditText amountEdit, LinearLayout amountTextContainer,
                                  AndesTextView currencySymbol, AndesTextView descriptionAmount,
                                  ImageView descriptionIcon) {
        this.rootView = rootView;
        this.additionalDescriptionAmount = additionalDescriptionAmount;
        this.amountEdit = amountEdit;
        this.amountTextContainer = amountTextContainer;
        this.currencySymbol = currencySymbol;
        this.descriptionAmount = descriptionAmount;
    }
    
    @Override
    public View getRoot() {
        return rootView;
    }
    
    /**
     * Each step assigns the ID to id before looking it up, so when a lookup yields null, id still
     * names that view as control leaves the labeled block. Example: if currency_symbol is absent,
     * the first four lookups pass, id becomes R.id.currency_symbol, the fifth check fails, and the
     * exception message ends with that ID's resource name.
     */
    public static AmountEditTextBinding bind(View rootView) {
        
        int id;
        // The labeled block has only one way to succeed, the return at the innermost level; any
        // null result skips to the code after the block.
        missingId:
        {
            id = R.id.additional_description_amount;
            // findChildViewById yields null when no view with this ID is found under rootView; if
            // a view has the ID but another type, the cast throws ClassCastException instead.
            AndesTextView additionalDescriptionAmount = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (additionalDescriptionAmount != null) {
                id = R.id.amount_description_container;
                LinearLayout amountDescriptionContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (amountDescriptionContainer != null) {
                    id = R.id.amount_edit;
                    NonSelectableEditText amountEdit = (NonSelectableEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (amountEdit != null) {
                        id = R.id.amount_text_container;
                        LinearLayout amountTextContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (amountTextContainer != null) {
                            id = R.id.currency_symbol;
                            AndesTextView currencySymbol = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (currencySymbol != null) {
                                id = R.id.description_amount;
                                AndesTextView descriptionAmount = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (descriptionAmount != null) {
                                    id = R.id.description_icon;
                                    ImageView descriptionIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (descriptionIcon != null) {
                                        // Reached only when all seven lookups succeeded, so no
                                        // field of the new binding is null.
                                        return new AmountEditTextBinding((LinearLayout) rootView,
                                                                         additionalDescriptionAmount,
                                                                         amountDescriptionContainer,
                                                                         amountEdit,
                                                                         amountTextContainer,
                                                                         currencySymbol,
                                                                         descriptionAmount,
                                                                         descriptionIcon);
                                    }
                                }
                            }
                        }
                    }
                }
                // Failures from the second through seventh lookups end here; a failed first lookup
                // skips the outer if and also leaves the block, so both routes reach the throw
                // with id set.
                break missingId;
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message is
        // readable; it throws Resources.NotFoundException if the ID maps to no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
     * caller must add getRoot() to a container itself.
     */
    public static AmountEditTextBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dami_ui_components_amount_edit_text, null, false));
    }
    
}
