/*
 * Contract for a bar that is given two buttons and a callback for taps, and that can show, hide
 * and report a progress indicator.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui;

import com.quanerex.android.singleplayer.billpayments.common.dto.Button;

import kotlin.jvm.functions.Function1;

public interface ButtonBarView {

    boolean isProgressVisible();

    void setButtons(Button button, Button button2, Function1 function1);

    void setProgressVisible(boolean z);
}
