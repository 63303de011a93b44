/*
 * Click handler bound to one Value that, when its view is tapped, asks the captured
 * OptionsAdapter.OptionViewHolder to select that value. The type field chooses a switch branch,
 * but both branches call select with the same value, so the outcome does not depend on type.
 */
package com.quanerex.android.remedy.adapters;

import android.view.View;

import com.quanerex.android.remedy.dtos.Value;

public final class ValueClickListener implements View.OnClickListener {

    public final Value value;
    public final int type;
    public final OptionsAdapter.OptionViewHolder callback;

    public ValueClickListener(final OptionsAdapter.OptionViewHolder callback, final Value value,
                       final int type) {
        this.type = type;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void onClick(final View v) {
        final Value value = this.value;
        final OptionsAdapter.OptionViewHolder callback = this.callback;
        switch (type) {
            case 0:
                int i = OptionsAdapter.OptionViewHolder.DEFAULT_POSITION;
                // callback must be non-null, or the click throws NullPointerException. value is
                // passed exactly as captured at construction.
                callback.select(value);
                break;
            default:
                i = OptionsAdapter.OptionViewHolder.DEFAULT_POSITION;
                callback.select(value);
                break;
        }
    }
}
