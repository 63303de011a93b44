/*
 * Maps each onboarding flow to the option string that its onboarding screen attaches to its single
 * action.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.onboarding;

public enum OnBoardingRedirectOptions {
    SEND_MONEY("send_money"),
    REQUEST_MONEY("request_money"),
    FOLLOW_MONEY("follow_money"),
    MONEY_SPLIT("money_split");

    private String onBoardingOption;

    OnBoardingRedirectOptions(String onBoardingOption) {
        this.onBoardingOption = onBoardingOption;
    }

    public String getOnBoardingOption() {
        return onBoardingOption;
    }
}
