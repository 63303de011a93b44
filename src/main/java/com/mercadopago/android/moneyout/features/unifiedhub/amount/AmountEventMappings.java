/*
 * Builds three lookup tables once, at class initialization, that turn enum ordinals into branch
 * numbers. The tables cover the transfer amount event status, the event field type and the site
 * identifier. Each table is sized from its enum's current constants, and each assignment is
 * guarded separately, so a constant absent at runtime leaves only its own slot at 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountEvent;

// Maps enum ordinals to the branch indices used by "when" expressions.
public abstract class AmountEventMappings {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$amount$model$TransferAmountEvent$Status;
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$amount$model$TransferAmountEvent$Field$Type;
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        // The seven statuses map in declared order here: LOADING to 1 through START_CHECKOUT to 7.
        // Any other status constant keeps 0 and matches none of the numbered branches.
        int[] statusMapping = new int[TransferAmountEvent.Status.values().length];
        try {
            // A NoSuchFieldError from one constant is swallowed, so the remaining statuses are
            // still mapped.
            statusMapping[TransferAmountEvent.Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMapping[TransferAmountEvent.Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMapping[TransferAmountEvent.Status.REDIRECT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMapping[TransferAmountEvent.Status.NO_INTERNET.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMapping[TransferAmountEvent.Status.CAP_LIMIT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMapping[TransferAmountEvent.Status.ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMapping[TransferAmountEvent.Status.START_CHECKOUT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$amount$model$TransferAmountEvent$Status = statusMapping;
        // Only Amount (1) and Description (2) are mapped; any other field type stays at 0.
        int[] fieldTypeMapping = new int[TransferAmountEvent.Field.Type.values().length];
        try {
            fieldTypeMapping[TransferAmountEvent.Field.Type.Amount.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            fieldTypeMapping[TransferAmountEvent.Field.Type.Description.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$amount$model$TransferAmountEvent$Field$Type = fieldTypeMapping;
        // Only three sites get branches: MLM is 1, MLC is 2 and MLA is 3. Every other SiteId
        // constant keeps 0, so code switching on this table treats those sites as unmatched.
        int[] siteMapping = new int[SiteId.values().length];
        try {
            siteMapping[SiteId.MLM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            siteMapping[SiteId.MLC.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            siteMapping[SiteId.MLA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = siteMapping;
    }
}
