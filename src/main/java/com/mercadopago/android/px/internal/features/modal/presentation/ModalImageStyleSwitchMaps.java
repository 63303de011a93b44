/*
 * Builds four lookup tables, one per image-style enum, that turn a constant's ordinal into a fixed
 * case number. Each table is sized to its enum's value count and filled once in the static
 * initializer, so any entry that is not set stays 0. The case numbers follow the order of the
 * assignments, not the enum's declared order, so reordering the enum's constants does not change a
 * constant's number. The numbers also differ between tables: THUMBNAIL gets 4 in the configuration
 * table, 2 in the data and business tables, and 5 in the view table.
 */
package com.mercadopago.android.px.internal.features.modal.presentation;

import com.mercadopago.android.px.configuration.modals.PXModalImageStyle;
import com.mercadopago.android.px.internal.features.modal.domain.PXModalImageStyleBM;
import com.mercadopago.android.px.model.internal.PXModalImageStyleDM;

public abstract class ModalImageStyleSwitchMaps {
    public static final int[] $SwitchMap$com$mercadopago$android$px$configuration$modals$PXModalImageStyle;
    public static final int[] $SwitchMap$com$mercadopago$android$px$model$internal$PXModalImageStyleDM;
    public static final int[] $SwitchMap$com$mercadopago$android$px$internal$features$modal$domain$PXModalImageStyleBM;
    public static final int[] $SwitchMap$com$mercadopago$android$px$internal$features$modal$presentation$PXModalImageStyleVM;

    static {
        // Lookup example: if NONE has ordinal 0, configStyles[0] becomes 1; a constant with no
        // assignment here would read as 0.
        int[] configStyles = new int[PXModalImageStyle.values().length];
        // Each assignment has its own try. A constant absent from the enum loaded at runtime then
        // raises NoSuchFieldError only for that entry, the error is swallowed, and the remaining
        // entries are still filled.
        try {
            configStyles[PXModalImageStyle.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            configStyles[PXModalImageStyle.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            configStyles[PXModalImageStyle.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            configStyles[PXModalImageStyle.THUMBNAIL.ordinal()] = 4;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            configStyles[PXModalImageStyle.FULL.ordinal()] = 5;
        } catch (NoSuchFieldError ignore) {
        }
        $SwitchMap$com$mercadopago$android$px$configuration$modals$PXModalImageStyle = configStyles;
        // The data-model table orders THUMBNAIL before SMALL and MEDIUM, so its numbers are not
        // interchangeable with the configuration table's.
        int[] dataStyles = new int[PXModalImageStyleDM.values().length];
        try {
            dataStyles[PXModalImageStyleDM.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            dataStyles[PXModalImageStyleDM.THUMBNAIL.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            dataStyles[PXModalImageStyleDM.SMALL.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            dataStyles[PXModalImageStyleDM.MEDIUM.ordinal()] = 4;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            dataStyles[PXModalImageStyleDM.FULL.ordinal()] = 5;
        } catch (NoSuchFieldError ignore) {
        }
        $SwitchMap$com$mercadopago$android$px$model$internal$PXModalImageStyleDM = dataStyles;
        // Uses the same case numbers as the data-model table: NONE 1, THUMBNAIL 2, SMALL 3, MEDIUM
        // 4, FULL 5.
        int[] businessStyles = new int[PXModalImageStyleBM.values().length];
        try {
            businessStyles[PXModalImageStyleBM.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            businessStyles[PXModalImageStyleBM.THUMBNAIL.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            businessStyles[PXModalImageStyleBM.SMALL.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            businessStyles[PXModalImageStyleBM.MEDIUM.ordinal()] = 4;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            businessStyles[PXModalImageStyleBM.FULL.ordinal()] = 5;
        } catch (NoSuchFieldError ignore) {
        }
        $SwitchMap$com$mercadopago$android$px$internal$features$modal$domain$PXModalImageStyleBM = businessStyles;
        // The view table puts FULL at 4 and THUMBNAIL last at 5, unlike the configuration table,
        // where FULL is 5 and THUMBNAIL is 4.
        int[] viewStyles = new int[PXModalImageStyleVM.values().length];
        try {
            viewStyles[PXModalImageStyleVM.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            viewStyles[PXModalImageStyleVM.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            viewStyles[PXModalImageStyleVM.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            viewStyles[PXModalImageStyleVM.FULL.ordinal()] = 4;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            viewStyles[PXModalImageStyleVM.THUMBNAIL.ordinal()] = 5;
        } catch (NoSuchFieldError ignore) {
        }
        $SwitchMap$com$mercadopago$android$px$internal$features$modal$presentation$PXModalImageStyleVM = viewStyles;
    }
}
