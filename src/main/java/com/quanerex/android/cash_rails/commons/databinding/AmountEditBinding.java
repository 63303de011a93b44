/*
 * Wraps the amount-edit layout: inflate builds it with no parent and hands it to bind, which looks
 * up seven child views by id and casts the root to LinearLayout. The root and four of the children
 * are kept in public fields for callers. The additional description, the description container and
 * the description icon are also required, so removing any of them from the layout makes bind
 * throw.
 */
package com.quanerex.android.cash_rails.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.commons.CommonsLayoutRes;
import com.quanerex.android.cash_rails.commons.ResourceIds;
import com.quanerex.android.cash_rails.commons.presentation.components.amountEdit.NonSelectableEditText;

public final class AmountEditBinding implements ViewBinding {
    public final NonSelectableEditText amountEdit;
    public final LinearLayout amountTextContainer;
    public final AndesTextView currencySymbol;
    public final AndesTextView descriptionAmount;
    public final LinearLayout rootLayout;

    private AmountEditBinding(LinearLayout rootLayout, AndesTextView additionalDescriptionAmount, LinearLayout amountDescriptionContainer, NonSelectableEditText amountEdit, LinearLayout amountTextContainer, AndesTextView currencySymbol, AndesTextView descriptionAmount, ImageView descriptionIcon) {
        this.rootLayout = rootLayout;
        this.amountEdit = amountEdit;
        this.amountTextContainer = amountTextContainer;
        this.currencySymbol = currencySymbol;
        this.descriptionAmount = descriptionAmount;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * id is set before each lookup, so when a lookup returns null, id names the first missing view
     * and later views are not checked. For example, if amount_edit is absent, the two earlier
     * lookups succeed, id equals ResourceIds.amount_edit, and the exception names that resource.
     */
    public static AmountEditBinding bind(View view) {
        String missingId;
        int id = ResourceIds.additional_description_amount;
        AndesTextView additionalDescriptionAmount = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (additionalDescriptionAmount != null) {
            id = ResourceIds.amount_description_container;
            LinearLayout amountDescriptionContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (amountDescriptionContainer != null) {
                id = ResourceIds.amount_edit;
                NonSelectableEditText amountEdit = (NonSelectableEditText) ViewBindings.findChildViewById(view, id);
                if (amountEdit != null) {
                    id = ResourceIds.amount_text_container;
                    LinearLayout amountTextContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (amountTextContainer != null) {
                        id = ResourceIds.currency_symbol;
                        AndesTextView currencySymbol = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (currencySymbol != null) {
                            id = ResourceIds.description_amount;
                            AndesTextView descriptionAmount = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (descriptionAmount != null) {
                                id = ResourceIds.description_icon;
                                ImageView descriptionIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (descriptionIcon != null) {
                                    // The cast throws ClassCastException if the given view is not
                                    // a LinearLayout.
                                    return new AmountEditBinding((LinearLayout) view, additionalDescriptionAmount, amountDescriptionContainer, amountEdit, amountTextContainer, currencySymbol, descriptionAmount, descriptionIcon);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the view's
        // resources.
        missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AmountEditBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back unattached and the layout
        // parameters of its root are not applied; the caller must add it to a view hierarchy.
        View view = inflater.inflate(CommonsLayoutRes.cash_rails_commons_amount_edit_text, null, false);
        return bind(view);
    }
}
