/*
 * Builds two ordinal-to-case-number tables in its static initializer, one for DeepLinkFrom and one
 * for ActionType. Each table has one slot per enum constant; the listed constants get 1 to 5 in
 * assignment order, and any other slot stays 0. The numbers do not depend on declared enum order,
 * so reordering the constants does not change their case numbers.
 */
package com.mercadopago.android.px.internal.features.one_tap;

import com.mercadopago.android.px.internal.callbacks.DeepLinkFrom;
import com.mercadopago.android.px.internal.features.modal.presentation.ActionType;

public abstract class OneTapSwitchMaps {
    public static final int[] $SwitchMap$com$mercadopago$android$px$internal$callbacks$DeepLinkFrom;
    public static final int[] $SwitchMap$com$mercadopago$android$px$internal$features$modal$presentation$ActionType;

    static {
        int[] deepLinkOrigins = new int[DeepLinkFrom.values().length];
        // Per-constant try blocks let a constant absent from the enum at runtime be skipped
        // through a swallowed NoSuchFieldError without losing the others.
        try {
            deepLinkOrigins[DeepLinkFrom.MONEY_IN.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            deepLinkOrigins[DeepLinkFrom.CREDITS_ADOPTION.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            deepLinkOrigins[DeepLinkFrom.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            deepLinkOrigins[DeepLinkFrom.HIGH_RISK_WITH_PAY.ordinal()] = 4;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            deepLinkOrigins[DeepLinkFrom.IFPE_SCOPED_SESSION.ordinal()] = 5;
        } catch (NoSuchFieldError ignore) {
        }
        $SwitchMap$com$mercadopago$android$px$internal$callbacks$DeepLinkFrom = deepLinkOrigins;
        int[] actionTypes = new int[ActionType.values().length];
        // Example: ADD_NEW_CARD maps to 4 whatever its ordinal; if its ordinal were 0,
        // actionTypes[0] would hold 4.
        try {
            actionTypes[ActionType.PAY_WITH_OTHER_METHOD.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            actionTypes[ActionType.CHANGE_PM.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            actionTypes[ActionType.PAY_WITH_OFFLINE_METHOD.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            actionTypes[ActionType.ADD_NEW_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            actionTypes[ActionType.PAY.ordinal()] = 5;
        } catch (NoSuchFieldError ignore) {
        }
        $SwitchMap$com$mercadopago$android$px$internal$features$modal$presentation$ActionType = actionTypes;
    }
}
