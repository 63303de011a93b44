/*
 * Fills four int tables when the class initializes, one each for FeedbackScreenType,
 * FeedbackScreenAssetType, Size and AndesMessageActions.Type. Each table maps a constant's ordinal
 * to a 1-based case number, so a switch over one of these enums can look up an int. Each table is
 * sized to its enum's constant count, filled one entry at a time, and then stored in its public
 * field. Any constant that gets no entry reads 0.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons;

import com.quanerex.android.dami_ui_components.utils.Size;
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.AndesMessageActions;

public abstract class FeedbackScreenSwitchMaps {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$uicomponent$feedback$commons$FeedbackScreenType;
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$uicomponent$feedback$commons$FeedbackScreenAssetType;
    public static final int[] $SwitchMap$com$mercadolibre$android$dami_ui_components$utils$Size;
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$uicomponent$feedback$model$AndesMessageActions$Type;

    static {
        // The length equals the number of constants, so indexing with any ordinal stays in bounds;
        // slots that are never set stay 0.
        int[] screenTypes = new int[FeedbackScreenType.values().length];
        // Each assignment sits in its own try. If a constant is absent from the enum loaded at
        // runtime, the NoSuchFieldError leaves only that slot at 0, and the rest of the table
        // still fills.
        try {
            screenTypes[FeedbackScreenType.CONGRATS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // SIMPLE gets case 2 wherever its ordinal falls, so case numbers follow the order of
            // this code, not the enum's declaration order.
            screenTypes[FeedbackScreenType.SIMPLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        // The field is assigned only after every entry of the table has been written.
        $SwitchMap$com$mercadopago$android$moneyin$v2$uicomponent$feedback$commons$FeedbackScreenType = screenTypes;
        // ICON, IMAGE, ILLUSTRATION and TEXT become 1 to 4; for example, a lookup at TEXT's
        // ordinal yields 4.
        int[] assetTypes = new int[FeedbackScreenAssetType.values().length];
        try {
            assetTypes[FeedbackScreenAssetType.ICON.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            assetTypes[FeedbackScreenAssetType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            assetTypes[FeedbackScreenAssetType.ILLUSTRATION.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            assetTypes[FeedbackScreenAssetType.TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$moneyin$v2$uicomponent$feedback$commons$FeedbackScreenAssetType = assetTypes;
        // SMALL, MEDIUM and LARGE map to 1, 2 and 3; any other Size constant would read 0.
        int[] sizes = new int[Size.values().length];
        try {
            sizes[Size.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sizes[Size.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sizes[Size.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$dami_ui_components$utils$Size = sizes;
        // Only BUTTON and LINK are mapped, to 1 and 2; every other slot of this table stays 0.
        int[] actionTypes = new int[AndesMessageActions.Type.values().length];
        try {
            actionTypes[AndesMessageActions.Type.BUTTON.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionTypes[AndesMessageActions.Type.LINK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$moneyin$v2$uicomponent$feedback$model$AndesMessageActions$Type = actionTypes;
    }
}
