/*
 * Forwards a tap on a RemedyTextFieldOption's link (index 0) or icon (index 1) to the option's
 * listener. Both indexes call onOptionClicked, so the listener must be set before any tap.
 */
package com.quanerex.android.remedy.widgets;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final int index;
    public final RemedyTextFieldOption option;

    public OptionClickListener(RemedyTextFieldOption remedyTextFieldOption, int i) {
        this.index = i;
        this.option = remedyTextFieldOption;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.option.listener.onOptionClicked();
                return;
            default:
                this.option.listener.onOptionClicked();
                return;
        }
    }
}
