/*
 * Builds a table from CheckAndConfirmPresenter.RequestType ordinals to case numbers: GET_DETAILS
 * to 1, POST_DATA to 2, and every other ordinal to 0. A constant missing at run time raises
 * NoSuchFieldError, which is caught, so its entry stays 0.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters;

public abstract class CheckAndConfirmSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$mp_withdrawbank$withdraw_bank$presenters$CheckAndConfirmPresenter$RequestType;

    static {
        int[] switchMap = new int[CheckAndConfirmPresenter.RequestType.values().length];
        try {
            switchMap[CheckAndConfirmPresenter.RequestType.GET_DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[CheckAndConfirmPresenter.RequestType.POST_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$mp_withdrawbank$withdraw_bank$presenters$CheckAndConfirmPresenter$RequestType = switchMap;
    }
}
