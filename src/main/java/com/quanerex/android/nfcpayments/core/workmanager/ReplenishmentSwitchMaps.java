/*
 * Fills two lookup tables once, in a static initializer, turning constant ordinals into fixed case
 * numbers: ReplenishmentResult SUCCESS, FAILURE, RETRY and UNRECOVERABLE_ERROR become 1 to 4, and
 * HceSdkInitResult Failure and Success become 1 and 2. Switch code reads the number via ordinal(),
 * so reordering an enum leaves branches intact.
 */
package com.quanerex.android.nfcpayments.core.workmanager;

import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkInitResult;
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.ReplenishmentResult;

public abstract class ReplenishmentSwitchMaps {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$replenishment$domain$repository$network$ReplenishmentResult;
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$configurer$sdk$HceSdkInitResult;

    static {
        // Slots left unassigned, whether for unlisted constants or ones missing at run time, keep
        // 0, a value no case number uses.
        int[] iArr = new int[ReplenishmentResult.values().length];
        try {
            iArr[ReplenishmentResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ReplenishmentResult.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ReplenishmentResult.RETRY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ReplenishmentResult.UNRECOVERABLE_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$replenishment$domain$repository$network$ReplenishmentResult = iArr;
        // Same numbering as HceSdkInitSwitchMaps but a separate array, so changing one table does
        // not change the other.
        int[] iArr2 = new int[HceSdkInitResult.values().length];
        try {
            iArr2[HceSdkInitResult.Failure.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[HceSdkInitResult.Success.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$configurer$sdk$HceSdkInitResult = iArr2;
    }
}
