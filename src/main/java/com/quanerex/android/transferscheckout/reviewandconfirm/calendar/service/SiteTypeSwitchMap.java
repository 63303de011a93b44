package com.quanerex.android.transferscheckout.reviewandconfirm.calendar.service;

import com.quanerex.android.transferscheckout.commons.network.SiteType;

// Maps SiteType ordinals to the case numbers used by switches over SiteType.
public abstract class SiteTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$transferscheckout$commons$network$SiteType;

    static {
        // Sized from values() so every constant has a slot; constants other than RELEASE and OMEGA
        // stay 0, a number no case uses.
        int[] iArr = new int[SiteType.values().length];
        iArr[SiteType.RELEASE.ordinal()] = 1;
        iArr[SiteType.OMEGA.ordinal()] = 2;
        $SwitchMap$com$mercadolibre$android$transferscheckout$commons$network$SiteType = iArr;
    }
}
