/*
 * Builds four lookup tables indexed by ordinal in one static block, turning feedback asset types,
 * recurrence sizes, feedback screen types and message action types into small case numbers that
 * switches can branch on. Each table is sized by its enum's constant count. Mapped constants are
 * numbered from 1, so 0 means unmapped. All four tables are filled once, when the class loads.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.commons;

import com.mercadopago.android.moneyin.v2.recurrence.commons.Size;

public abstract class FeedbackSwitchMappings {

    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$debin$feedback$commons$FeedbackScreenAssetType;
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$recurrence$commons$Size;
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$debin$feedback$commons$FeedbackScreenType;
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$debin$feedback$commons$AndesMessageActions$Type;

    static {
        // ICON, IMAGE, ILLUSTRATION and TEXT become 1 to 4. A constant absent at run time is
        // skipped by its guard and keeps 0, while the remaining entries are still set.
        int[] assetTypes = new int[FeedbackScreenAssetType.values().length];
        try {
            assetTypes[FeedbackScreenAssetType.ICON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypes[FeedbackScreenAssetType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypes[FeedbackScreenAssetType.ILLUSTRATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypes[FeedbackScreenAssetType.TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$moneyin$v2$debin$feedback$commons$FeedbackScreenAssetType = assetTypes;
        // SMALL, MEDIUM and LARGE map to 1, 2 and 3, in size order.
        int[] sizes = new int[Size.values().length];
        try {
            sizes[Size.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[Size.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[Size.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$moneyin$v2$recurrence$commons$Size = sizes;
        // Only CONGRATS and SIMPLE are mapped, to 1 and 2, and any further screen type stays 0.
        int[] screenTypes = new int[FeedbackScreenType.values().length];
        try {
            screenTypes[FeedbackScreenType.CONGRATS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screenTypes[FeedbackScreenType.SIMPLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$moneyin$v2$debin$feedback$commons$FeedbackScreenType = screenTypes;
        // BUTTON maps to 1 and LINK to 2, and any other action type stays 0 and matches no case.
        int[] actionTypes = new int[AndesMessageActions.Type.values().length];
        try {
            actionTypes[AndesMessageActions.Type.BUTTON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[AndesMessageActions.Type.LINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$moneyin$v2$debin$feedback$commons$AndesMessageActions$Type = actionTypes;
    }
}
