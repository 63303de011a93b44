/*
 * Deferred task that removes its owning view holder from its list when it runs.
 */
package com.quanerex.android.merch_realestates.mprealestates.view;

import com.quanerex.android.wallet.home.api.view.SectionViewHolder;

public final class RealEstatesMPRunnable implements Runnable {
    public final int mode;
    public final RealEstateViewHolder owner;

    public RealEstatesMPRunnable(RealEstateViewHolder owner, int mode)
    {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final void run()
    {
        // The owner is used through its SectionViewHolder type, which supplies removeFromList.
        SectionViewHolder holder = this.owner;
        // Mode 0 and every other mode call removeFromList on the owner, so mode does not change
        // the outcome.
        switch (mode) {
            case 0:
            {
                int position = RealEstateViewHolder.DEFAULT_POSITION;
                int positionAgain = RealEstateViewHolder.DEFAULT_POSITION;
                holder.removeFromList();
                return;
            }
            default:
            {
                int position = RealEstateViewHolder.DEFAULT_POSITION;
                int positionAgain = RealEstateViewHolder.DEFAULT_POSITION;
                holder.removeFromList();
                return;
            }
        }
    }
}
