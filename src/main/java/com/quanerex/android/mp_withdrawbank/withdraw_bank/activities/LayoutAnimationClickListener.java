/*
 * Starts the given animation on the given layout for each click; a click while the animation is
 * running starts it over.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

public class LayoutAnimationClickListener implements View.OnClickListener {
    public final Animation animation;
    public final LinearLayout layout;

    public LayoutAnimationClickListener(AddBankAccountActivity activity, LinearLayout layout, Animation animation) {
        super();
        this.layout = layout;
        this.animation = animation;
    }

    @Override
    public final void onClick(View v) {
        layout.startAnimation(animation);
    }
}
