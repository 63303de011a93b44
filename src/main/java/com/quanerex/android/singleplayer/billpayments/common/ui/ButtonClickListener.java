/*
 * Click listener that passes its Button to a Kotlin function when the view is tapped. The type
 * chosen at construction picks a branch, but every branch makes the same invoke(button) call, so
 * the behaviour does not depend on it.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui;

import android.view.View;

import com.quanerex.android.singleplayer.billpayments.common.dto.Button;

import kotlin.jvm.functions.Function1;

public final class ButtonClickListener implements View.OnClickListener {

    public final int type;
    public final Function1 function;
    public final Button button;

    public ButtonClickListener(Function1 function1, Button button, int i) {
        this.type = i;
        this.function = function1;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        Button button = this.button;
        Function1 function1 = this.function;
        // Any type other than 0, 1 or 2 lands in default, which still invokes the function with
        // the button.
        switch (this.type) {
            case 0:
                int i = ButtonBarLayout.DEFAULT_FLAGS;
                function1.invoke(button);
                return;
            case 1:
                int i2 = ButtonBarLayout.DEFAULT_FLAGS;
                function1.invoke(button);
                return;
            case 2:
                function1.invoke(button);
                return;
            default:
                int i3 = SingleButtonLayout.DEFAULT_FLAGS;
                function1.invoke(button);
                return;
        }
    }
}
