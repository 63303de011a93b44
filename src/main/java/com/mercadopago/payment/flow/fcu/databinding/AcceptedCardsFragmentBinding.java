/*
 * Turns the accepted-cards layout into typed view references. inflate builds the view tree and
 * passes it to bind. bind looks up nine child IDs in a fixed order and either returns a binding
 * holding them or throws, naming the first ID it could not find. The root must be a
 * ConstraintLayout, and the private constructor sets every field once, so callers get a fully
 * populated object or an exception, never a partial one. getRoot hands the root back so a host can
 * attach it.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.point_ui.components.acceptedcards.views.AcceptedCardsView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.widget.LayoutStateView;

public final class AcceptedCardsFragmentBinding implements ViewBinding {

    /**
     * The same View that was passed to bind, cast to ConstraintLayout; getRoot returns this
     * object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ScrollView cardScrollView;

    /**
     * The three AcceptedCardsView groups (credit, debit, vales) each sit beside an AndesTextView
     * title field, and bind requires both members of every pair to be present.
     */
    @NonNull
    public final AcceptedCardsView creditCardsGroup;

    @NonNull
    public final AndesTextView creditCardsGroupTitle;

    @NonNull
    public final AcceptedCardsView debitCardsGroup;

    @NonNull
    public final AndesTextView debitCardsGroupTitle;

    @NonNull
    public final AndesButton faqButtonLink;

    @NonNull
    public final LayoutStateView layoutState;

    @NonNull
    public final AcceptedCardsView valesGroup;

    @NonNull
    public final AndesTextView valesGroupTitle;

    /**
     * Private, so instances come only from bind, after every lookup has returned non-null; the
     * arguments arrive in the same order bind finds them.
     */
    private AcceptedCardsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView cardScrollView, @NonNull AcceptedCardsView creditCardsGroup, @NonNull AndesTextView creditCardsGroupTitle, @NonNull AcceptedCardsView debitCardsGroup, @NonNull AndesTextView debitCardsGroupTitle, @NonNull AndesButton faqButtonLink, @NonNull LayoutStateView layoutState, @NonNull AcceptedCardsView valesGroup, @NonNull AndesTextView valesGroupTitle) {
        this.rootView = rootView;
        this.cardScrollView = cardScrollView;
        this.creditCardsGroup = creditCardsGroup;
        this.creditCardsGroupTitle = creditCardsGroupTitle;
        this.debitCardsGroup = debitCardsGroup;
        this.debitCardsGroupTitle = debitCardsGroupTitle;
        this.faqButtonLink = faqButtonLink;
        this.layoutState = layoutState;
        this.valesGroup = valesGroup;
        this.valesGroupTitle = valesGroupTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AcceptedCardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false returns the inflated root detached and without
        // layout params from a parent, so the caller must add getRoot() to a container itself.
        return bind(inflater.inflate(LayoutRes.payment_flow_fcu_fragment_accepted_cards, null, false));
    }

    @NonNull
    public static AcceptedCardsFragmentBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup being tried; when a check fails, control falls out of the
        // labeled block with id still set to that lookup, and the error message reports it.
        int id;
        // Each nested if guards the next lookup, so the block ends at the first null and the
        // remaining IDs are never searched.
        missingId: {
            id = FcuViewIds.cardScrollView;
            // findChildViewById searches below rootView for the ID; if a view with this ID exists
            // but is another class, the cast throws ClassCastException rather than the
            // missing-view exception below.
            ScrollView cardScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (cardScrollView != null) {
                id = FcuViewIds.creditCardsGroup;
                AcceptedCardsView creditCardsGroup = (AcceptedCardsView) ViewBindings.findChildViewById(rootView, id);
                if (creditCardsGroup != null) {
                    id = FcuViewIds.creditCardsGroupTitle;
                    AndesTextView creditCardsGroupTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (creditCardsGroupTitle != null) {
                        id = FcuViewIds.debitCardsGroup;
                        AcceptedCardsView debitCardsGroup = (AcceptedCardsView) ViewBindings.findChildViewById(rootView, id);
                        if (debitCardsGroup != null) {
                            id = FcuViewIds.debitCardsGroupTitle;
                            AndesTextView debitCardsGroupTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (debitCardsGroupTitle != null) {
                                id = FcuViewIds.faq_button_link;
                                AndesButton faqButtonLink = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                                if (faqButtonLink != null) {
                                    id = FcuViewIds.layoutState;
                                    LayoutStateView layoutState = (LayoutStateView) ViewBindings.findChildViewById(rootView, id);
                                    if (layoutState != null) {
                                        id = FcuViewIds.valesGroup;
                                        AcceptedCardsView valesGroup = (AcceptedCardsView) ViewBindings.findChildViewById(rootView, id);
                                        if (valesGroup != null) {
                                            id = FcuViewIds.valesGroupTitle;
                                            AndesTextView valesGroupTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (valesGroupTitle != null) {
                                                // Reached only when all nine lookups succeeded; the
                                                // cast of rootView throws ClassCastException if the
                                                // layout root is not a ConstraintLayout.
                                                return new AcceptedCardsFragmentBinding((ConstraintLayout) rootView, cardScrollView, creditCardsGroup, creditCardsGroupTitle, debitCardsGroup, debitCardsGroupTitle, faqButtonLink, layoutState, valesGroup, valesGroupTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into a package:type/entry string; if only
        // valesGroupTitle is missing, for example, id still holds FcuViewIds.valesGroupTitle and
        // that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that drops or renames one of these IDs fails here, at bind time, rather than
        // later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
