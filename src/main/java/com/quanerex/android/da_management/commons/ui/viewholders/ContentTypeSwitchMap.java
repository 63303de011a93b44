/*
 * Builds two independent ordinal lookup tables in one static initializer, one for ContentType and
 * one for AccountInfoSection.AccountType. Each table is sized from its own enum's values, listed
 * constants get case numbers starting at 1, and unlisted ones read 0.
 */
package com.quanerex.android.da_management.commons.ui.viewholders;

import com.quanerex.android.da_management.commons.entities.dto.ContentType;
import com.quanerex.android.da_management.commons.entities.ui.AccountInfoSection;

public abstract class ContentTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$da_management$commons$entities$dto$ContentType;
    public static final int[] $SwitchMap$com$mercadolibre$android$da_management$commons$entities$ui$AccountInfoSection$AccountType;

    static {
        // ContentType gets TITLE_CARD 1, ACTION_LINK 2, ACCOUNT_INFO 3 and CARD_ITEM 4.
        int[] ordinals = new int[ContentType.values().length];
        try {
            ordinals[ContentType.TITLE_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContentType.ACTION_LINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContentType.ACCOUNT_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContentType.CARD_ITEM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$da_management$commons$entities$dto$ContentType = ordinals;
        // Only CLABE is mapped here, to 1, so every other account type reads 0 and matches no
        // numbered case.
        int[] accountTypeOrdinals = new int[AccountInfoSection.AccountType.values().length];
        try {
            accountTypeOrdinals[AccountInfoSection.AccountType.CLABE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$da_management$commons$entities$ui$AccountInfoSection$AccountType = accountTypeOrdinals;
    }
}
