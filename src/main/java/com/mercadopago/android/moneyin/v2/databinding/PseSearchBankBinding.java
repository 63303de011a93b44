/*
 * Gives typed access to a bank search screen laid out in a ConstraintLayout. The screen has an
 * idle image and text, a search field, a title, a regulation header image, a RecyclerView for
 * results, an inner ConstraintLayout container and a FrameLayout for an error screen. inflate
 * builds the tree from the search-bank activity layout and passes it to bind. bind checks all
 * eight children in a fixed order, builds the binding only when none is absent, and otherwise
 * throws an exception naming the first absent ID.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.R;

public final class PseSearchBankBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView pseIdleImage;
    public final AndesTextView pseIdleText;
    public final ConstraintLayout pseSearchBankContainer;
    public final FrameLayout pseSearchBankErrorScreenContainer;
    public final ImageView pseSearchBankRegulationHeader;
    public final RecyclerView pseSearchBankResultView;
    public final AndesTextView pseSearchBankTitle;
    public final AndesTextfield pseSearchField;

    private PseSearchBankBinding(ConstraintLayout rootView, ImageView pseIdleImage, AndesTextView pseIdleText,
        ConstraintLayout pseSearchBankContainer, FrameLayout pseSearchBankErrorScreenContainer,
        ImageView pseSearchBankRegulationHeader, RecyclerView pseSearchBankResultView,
        AndesTextView pseSearchBankTitle, AndesTextfield pseSearchField) {
        this.rootView = rootView;
        this.pseIdleImage = pseIdleImage;
        this.pseIdleText = pseIdleText;
        this.pseSearchBankContainer = pseSearchBankContainer;
        this.pseSearchBankErrorScreenContainer = pseSearchBankErrorScreenContainer;
        this.pseSearchBankRegulationHeader = pseSearchBankRegulationHeader;
        this.pseSearchBankResultView = pseSearchBankResultView;
        this.pseSearchBankTitle = pseSearchBankTitle;
        this.pseSearchField = pseSearchField;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The eight lookups are nested, so each runs only after the one before it succeeded. The order
     * is pse_idle_image, pse_idle_text, pse_search_bank_container,
     * pse_search_bank_error_screen_container, pse_search_bank_regulation_header,
     * pse_search_bank_result_view, pse_search_bank_title and pse_search_field. Adding a required
     * view means adding another nesting level with its own id assignment.
     */
    public static PseSearchBankBinding bind(View rootView) {
        // id tracks the lookup in progress. For example, if the first five views exist but the
        // result RecyclerView does not, id holds R.id.pse_search_bank_result_view and the error
        // names that view, not the title or the field after it.
        int id;
        id = R.id.pse_idle_image;
                ImageView pseIdleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (pseIdleImage != null) {
            id = R.id.pse_idle_text;
                    AndesTextView pseIdleText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (pseIdleText != null) {
                id = R.id.pse_search_bank_container;
                        // The container here is a child found by ID. It is separate from rootView,
                        // even though both are ConstraintLayouts.
                        ConstraintLayout pseSearchBankContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (pseSearchBankContainer != null) {
                    id = R.id.pse_search_bank_error_screen_container;
                            FrameLayout pseSearchBankErrorScreenContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (pseSearchBankErrorScreenContainer != null) {
                        id = R.id.pse_search_bank_regulation_header;
                                ImageView pseSearchBankRegulationHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (pseSearchBankRegulationHeader != null) {
                            id = R.id.pse_search_bank_result_view;
                                    RecyclerView pseSearchBankResultView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (pseSearchBankResultView != null) {
                                id = R.id.pse_search_bank_title;
                                        AndesTextView pseSearchBankTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (pseSearchBankTitle != null) {
                                    id = R.id.pse_search_field;
                                            AndesTextfield pseSearchField = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
                                    if (pseSearchField != null) {
                                        // rootView is cast to ConstraintLayout only at this point.
                                        // Each child was cast to its declared type right after its
                                        // lookup, so a view with the right ID but a different
                                        // class throws ClassCastException there instead.
                                        return new PseSearchBankBinding((ConstraintLayout) rootView, pseIdleImage,
                                                pseIdleText, pseSearchBankContainer, pseSearchBankErrorScreenContainer,
                                                pseSearchBankRegulationHeader, pseSearchBankResultView,
                                                pseSearchBankTitle, pseSearchField);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the eight checks fails. getResourceName converts the stored id into
        // a readable package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PseSearchBankBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached, so the activity must
        // set getRoot() as its content itself.
        View root = inflater.inflate(LayoutIds.moneyin_v2_activity_pse_searchbank, null, false);
        return bind(root);
    }
}
