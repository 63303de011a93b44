/*
 * Fills three lookup arrays in one static initializer, for ResultServiceType, Result.Status and
 * ResultActionType. Each array maps a listed constant's ordinal to a case number starting at 1.
 * Reading table[value.ordinal()] gives a number tied to the constant itself, not to its position
 * in the enum. The three arrays are independent, so a failure while filling one entry does not
 * affect the others.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.result;

import com.quanerex.android.meliplaces_ui.domain.model.Result;

// Ordinal lookup tables for switches over the result screen enums.
public abstract class ResultSwitchMappings {
    public static final int[] $SwitchMap$com$mercadolibre$android$meliplaces_ui$presentation$screen$result$ResultServiceType;
    public static final int[] $SwitchMap$com$mercadolibre$android$meliplaces_ui$domain$model$Result$Status;
    public static final int[] $SwitchMap$com$mercadolibre$android$meliplaces_ui$presentation$screen$result$ResultActionType;

    static {
        // The array is sized to the constant count at runtime, so any ordinal indexes safely.
        // Constants not listed keep 0, which matches none of the case numbers 1 and up.
        int[] iArr = new int[ResultServiceType.values().length];
        try {
            // If CASH_IN is missing from the runtime enum, the NoSuchFieldError is swallowed and
            // only that slot stays 0. The remaining entries are still filled.
            iArr[ResultServiceType.CASH_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ResultServiceType.CASH_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$meliplaces_ui$presentation$screen$result$ResultServiceType = iArr;
        // Statuses map to 1, 2 and 3. For example, REJECTED reads back as 3 whatever its ordinal
        // is.
        int[] statusArr = new int[Result.Status.values().length];
        try {
            statusArr[Result.Status.APPROVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusArr[Result.Status.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusArr[Result.Status.REJECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$meliplaces_ui$domain$model$Result$Status = statusArr;
        // The four action types map to 1 through 4. For example, VIEW_ACTIVITY yields 4 from
        // actionArr[VIEW_ACTIVITY.ordinal()].
        int[] actionArr = new int[ResultActionType.values().length];
        try {
            actionArr[ResultActionType.SHARE_RECEIPT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionArr[ResultActionType.START_ANOTHER_TRANSACTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionArr[ResultActionType.GO_TO_CHARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionArr[ResultActionType.VIEW_ACTIVITY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$meliplaces_ui$presentation$screen$result$ResultActionType = actionArr;
    }
}
