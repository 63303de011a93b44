/*
 * Maps each RemoteKeyCardAction.Type ordinal to a fixed case number when the class loads: COPY 1,
 * SHARE 2, DEEPLINK 3. Any other type reads 0.
 */
package com.quanerex.android.da_management.commons.domain.mappers;

import com.quanerex.android.da_management.commons.entities.RemoteKeyCardAction;

public abstract class RemoteKeyCardActionTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$da_management$commons$entities$RemoteKeyCardAction$Type;

    static {
        // There is one slot per enum constant. A missing constant's NoSuchFieldError is caught, so
        // the rest of the table still fills.
        int[] ordinals = new int[RemoteKeyCardAction.Type.values().length];
        try {
            ordinals[RemoteKeyCardAction.Type.COPY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RemoteKeyCardAction.Type.SHARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RemoteKeyCardAction.Type.DEEPLINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$da_management$commons$entities$RemoteKeyCardAction$Type = ordinals;
    }
}
