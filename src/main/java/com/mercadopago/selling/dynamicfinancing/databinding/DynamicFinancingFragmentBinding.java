/*
 * Turns the financing fragment layout into a typed binding. inflate builds the view tree with no
 * parent and passes it to bind. bind looks up the card, the options list, the title text and the
 * toolbar by id, in that order, and throws NullPointerException with the resource name of the
 * first one missing. The root is cast to ConstraintLayout. Only the root, optionsList and toolbar
 * are kept as fields; the card and the title are verified present but not stored.
 */
package com.mercadopago.selling.dynamicfinancing.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.list.AndesList;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;
import com.mercadopago.selling.dynamicfinancing.LayoutResourceIds;
import com.mercadopago.selling.dynamicfinancing.ResourceIds;

public final class DynamicFinancingFragmentBinding implements androidx.viewbinding.ViewBinding {
    public final AndesList optionsList;
    public final ConstraintLayout rootView;
    public final MeliToolbar toolbar;

    private DynamicFinancingFragmentBinding(ConstraintLayout rootView, AndesCard card, AndesList optionsList, AndesTextView titleText, MeliToolbar toolbar) {
        this.rootView = rootView;
        this.optionsList = optionsList;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * findChildViewById searches below the given view, so the root's own id is never matched here.
     */
    public static DynamicFinancingFragmentBinding bind(View view) {
        // id is reused for each lookup, so the message in each check refers to the id that was
        // just searched.
        int id = ResourceIds.card_financing_options;
        AndesCard card = (AndesCard) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (card == null) {
            // getResourceName turns the numeric id into its resource name so the failure says
            // which view is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ResourceIds.list_financing_options;
        AndesList list = (AndesList) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ResourceIds.text_view_title;
        AndesTextView titleText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ResourceIds.toolbar;
        MeliToolbar toolbar = (MeliToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root cast runs only after every lookup succeeds; a root of another type then throws
        // ClassCastException.
        return new DynamicFinancingFragmentBinding((ConstraintLayout) view, card, list, titleText, toolbar);
    }

    public static DynamicFinancingFragmentBinding inflate(LayoutInflater layoutInflater) {
        // Inflating with a null parent and attachToRoot false yields the detached layout root,
        // which bind then validates.
        View view = layoutInflater.inflate(LayoutResourceIds.isp_sf_dynamic_financing_fragment, null, false);
        return bind(view);
    }
}
