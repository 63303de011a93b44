/*
 * Binds the card list challenge screen: a card, an item recycler inside scrollable content, and
 * embedded header and footer layouts bound through their own binding classes. inflate builds the
 * remedy_fragment_cardlist_challenge layout detached and hands it to bind. bind finds the outer
 * views in order and binds each embedded layout as soon as its view is found. Any missing view
 * ends in a NullPointerException naming its id.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.remedy.RemedyLayouts;
import com.quanerex.android.remedy.RemedyResourceIds;

public final class RemedyFragmentCardlistChallengeBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final RemedyFooterBinding cardListChallengeFooter;
    public final RecyclerView itemCardRecycler;
    public final HeaderBinding kycHeader;

    private RemedyFragmentCardlistChallengeBinding(ConstraintLayout rootView, AndesCard andesCard,
            RemedyFooterBinding cardListChallengeFooter, RecyclerView itemCardRecycler,
            HeaderBinding kycHeader, NestedScrollView scrollableContent) {
        this.rootView = rootView;
        this.cardListChallengeFooter = cardListChallengeFooter;
        this.itemCardRecycler = itemCardRecycler;
        this.kycHeader = kycHeader;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RemedyFragmentCardlistChallengeBinding bind(View rootView) {
        int resId = RemedyResourceIds.andesCard;
        AndesCard andesCard = (AndesCard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
        if (andesCard != null) {
            resId = RemedyResourceIds.card_list_challenge_footer;
            View footerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
            if (footerView != null) {
                // The footer is bound immediately, before item_card_recycler is looked up. A
                // footer view that lacks its own children therefore throws from
                // RemedyFooterBinding.bind, naming the inner id, and the later outer lookups never
                // run.
                RemedyFooterBinding footer = RemedyFooterBinding.bind(footerView);
                resId = RemedyResourceIds.item_card_recycler;
                RecyclerView itemCardRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                if (itemCardRecycler != null) {
                    resId = RemedyResourceIds.kyc_header;
                    View headerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                    if (headerView != null) {
                        // The header view found under kyc_header is passed to HeaderBinding.bind,
                        // and the result is what the kycHeader field exposes.
                        HeaderBinding header = HeaderBinding.bind(headerView);
                        resId = RemedyResourceIds.scrollableContent;
                        NestedScrollView scrollableContent = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                        if (scrollableContent != null) {
                            return new RemedyFragmentCardlistChallengeBinding((ConstraintLayout) rootView,
                                    andesCard, footer, itemCardRecycler, header, scrollableContent);
                        }
                    }
                }
            }
        }

        // resId names the outer view whose lookup returned null. Failures inside the nested footer
        // bind throw from that method instead.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId)));
    }

    /**
     * Inflates detached, so the caller must attach getRoot() to a parent.
     */
    public static RemedyFragmentCardlistChallengeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(RemedyLayouts.remedy_fragment_cardlist_challenge, null, false));
    }
}
