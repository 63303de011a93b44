package com.quanerex.android.singleplayer.billpayments.requireddata.flow;

/**
 * Listener of what Screen should show up based on a {@link RequiredDataScreen}
 */
public interface ScreenFlowListener extends ScreenPresenterListener {

}
