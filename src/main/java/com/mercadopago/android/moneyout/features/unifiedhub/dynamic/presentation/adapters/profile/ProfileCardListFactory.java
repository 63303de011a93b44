/*
 * Function0 that builds a ProfileCardListAdapter for a ProfileCardViewHolder, pairing a
 * ValidationDispatcher and a ProfileActionHandler whose variants depend on type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile;

import com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationDispatcher;

import kotlin.jvm.functions.Function0;

public final class ProfileCardListFactory implements Function0 {

    /**
     * 0 gives dispatcher 13 with handler 0; any other value gives dispatcher 14 with handler 1.
     */
    public final int type;
    public final ProfileCardViewHolder viewHolder;

    public ProfileCardListFactory(ProfileCardViewHolder profileCardViewHolder, int type) {
        this.type = type;
        this.viewHolder = profileCardViewHolder;
    }

    @Override
    public final Object invoke() {
        // The holder is read once and passed to the handler, so each adapter's actions report back
        // to this factory's holder.
        ProfileCardViewHolder profileCardViewHolder = this.viewHolder;
        switch (this.type) {
            case 0: {
                int viewType = ProfileCardViewHolder.VIEW_TYPE;
                // A fresh dispatcher and handler are made on each call, so adapters built by the
                // same factory never share them.
                return new ProfileCardListAdapter(new ValidationDispatcher(13), new ProfileActionHandler(profileCardViewHolder, 0));
            }
            default: {
                int viewType = ProfileCardViewHolder.VIEW_TYPE;
                return new ProfileCardListAdapter(new ValidationDispatcher(14), new ProfileActionHandler(profileCardViewHolder, 1));
            }
        }
    }
}
