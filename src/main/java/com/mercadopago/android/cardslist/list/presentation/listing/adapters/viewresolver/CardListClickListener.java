/*
 * Forwards a click on a card-list row to the presenter's handleAction with the stored action
 * model, and the id fixed at construction decides the second argument.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewresolver;

import android.view.View;

import com.mercadopago.android.cardslist.list.core.domain.ActionModel;
import com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewholders.CardListViewHolder;
import com.mercadopago.android.cardslist.list.presentation.listing.view.CardListBaseFragment;

public final class CardListClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch, where 0 passes null as the second argument and any other value
     * passes 507.
     */
    public final int id;

    public final CardListViewHolder viewHolder;

    public final ActionModel actionModel;

    public CardListClickListener(CardListViewHolder viewHolder, ActionModel actionModel, int id) {
        this.id = id;
        this.viewHolder = viewHolder;
        this.actionModel = actionModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ((CardListBaseFragment) this.viewHolder).getPresenter().handleAction(this.actionModel, null);
                return;
            default: {
                int defaultValue = ResolverLimits.defaultValue;
                ((CardListBaseFragment) this.viewHolder).getPresenter().handleAction(this.actionModel, Integer.valueOf(507));
                return;
            }
        }
    }
}
