/*
 * Binds the bank hub screen, whose root is a ScrollView. Inside it are a ConstraintLayout content
 * area, a title, a regulation header image, an error screen container and two cards, each holding
 * a RecyclerView for actions or banks. bind resolves eight child IDs in a fixed nested order and
 * constructs the binding only once all are found, so every public field is non-null. inflate
 * creates the layout detached from a parent and hands it to bind. A missing child ends binding
 * with a NullPointerException naming its resource.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class PseBankHubBinding implements ViewBinding {
    public final CardView actionsContainer;
    public final RecyclerView actionsList;
    public final ConstraintLayout bankHubContainer;
    public final CardView banksContainer;
    public final RecyclerView banksList;
    public final AndesTextView hubBankTitle;
    public final FrameLayout errorScreenContainer;
    public final ImageView regulationHeader;
    /**
     * Held as ScrollView so this field gives the exact root type, while getRoot() returns the same
     * object typed only as View.
     */
    public final ScrollView rootView;

    private PseBankHubBinding(ScrollView scrollView, CardView cardView, RecyclerView recyclerView, ConstraintLayout constraintLayout, CardView cardView2, RecyclerView recyclerView2, AndesTextView andesTextView, FrameLayout frameLayout, ImageView imageView) {
        this.rootView = scrollView;
        this.actionsContainer = cardView;
        this.actionsList = recyclerView;
        this.bankHubContainer = constraintLayout;
        this.banksContainer = cardView2;
        this.banksList = recyclerView2;
        this.hubBankTitle = andesTextView;
        this.errorScreenContainer = frameLayout;
        this.regulationHeader = imageView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in this order: actions container, actions list, hub container, banks container,
     * banks list, title, error container, regulation header; the first one that returns null
     * decides which ID the exception reports.
     */
    public static PseBankHubBinding bind(View view) {
        View view2 = view;
        int i = MoneyInViewIds.pse_actions_container;
        View findViewById = ViewBindings.findChildViewById(view2, i);
        // Each nested if advances only when the previous lookup succeeded, and i is updated before
        // each search, so a failure deep in the chain, such as a missing banks list, leaves i at
        // pse_banks_list.
        if (findViewById != null) {
            CardView cardView = (CardView) findViewById;
            i = MoneyInViewIds.pse_actions_list;
            findViewById = ViewBindings.findChildViewById(view2, i);
            if (findViewById != null) {
                RecyclerView recyclerView = (RecyclerView) findViewById;
                i = MoneyInViewIds.pse_bank_hub_container;
                findViewById = ViewBindings.findChildViewById(view2, i);
                if (findViewById != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) findViewById;
                    i = MoneyInViewIds.pse_banks_container;
                    findViewById = ViewBindings.findChildViewById(view2, i);
                    if (findViewById != null) {
                        CardView cardView2 = (CardView) findViewById;
                        i = MoneyInViewIds.pse_banks_list;
                        findViewById = ViewBindings.findChildViewById(view2, i);
                        if (findViewById != null) {
                            RecyclerView recyclerView2 = (RecyclerView) findViewById;
                            i = MoneyInViewIds.pse_hub_bank_title;
                            findViewById = ViewBindings.findChildViewById(view2, i);
                            if (findViewById != null) {
                                AndesTextView andesTextView = (AndesTextView) findViewById;
                                i = MoneyInViewIds.pse_hub_error_screen_container;
                                findViewById = ViewBindings.findChildViewById(view2, i);
                                if (findViewById != null) {
                                    FrameLayout frameLayout = (FrameLayout) findViewById;
                                    i = MoneyInViewIds.pse_hub_regulation_header;
                                    findViewById = ViewBindings.findChildViewById(view2, i);
                                    if (findViewById != null) {
                                        // The root is cast to ScrollView only here, after all
                                        // eight children are found, so a different root type
                                        // passes every lookup and then fails with
                                        // ClassCastException.
                                        return new PseBankHubBinding((ScrollView) view2, cardView, recyclerView, constraintLayout, cardView2, recyclerView2, andesTextView, frameLayout, (ImageView) findViewById);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message identifies the view by name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PseBankHubBinding inflate(LayoutInflater layoutInflater) {
        // The null parent and false attachToRoot leave the returned root unattached; the caller
        // has to place getRoot() into its window or container.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_activity_pse_bank_hub, null, false));
    }
}
