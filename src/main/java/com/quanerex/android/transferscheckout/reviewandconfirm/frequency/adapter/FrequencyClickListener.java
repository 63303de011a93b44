/*
 * Click handler for a frequency row. It keeps the row's frequency and the view holder that owns
 * the row, and on a click hands that frequency to the holder's listener.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.frequency.adapter;

import android.view.View;

import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse;

public final class FrequencyClickListener implements View.OnClickListener {

    public final FrequencyResponse.Frequency frequency;
    public final SelectionViewHolder owner;
    public final int mode;

    public FrequencyClickListener(SelectionViewHolder selectionviewholder, FrequencyResponse.Frequency frequency, int n) {
        this.mode = n;
        this.owner = selectionviewholder;
        this.frequency = frequency;
    }

    @Override
    public final void onClick(View view) {
        // Every mode value, 0 included, ends in the same listener call with this row's frequency.
        switch (this.mode) {
            default: {
                this.owner.listener.invoke(this.frequency);
                return;
            }
            case 0: 
        }
        this.owner.listener.invoke(this.frequency);
    }
}
