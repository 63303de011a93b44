/*
 * Maps HceSdkInitResult constants to fixed case numbers, Failure to 1 and Success to 2, once in a
 * static initializer, so switch code indexing by ordinal() keeps its branches if the enum is
 * reordered.
 */
package com.quanerex.android.nfcpayments.core.workmanager;

import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkInitResult;

public abstract class HceSdkInitSwitchMaps {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$configurer$sdk$HceSdkInitResult;

    static {
        int[] iArr = new int[HceSdkInitResult.values().length];
        try {
            iArr[HceSdkInitResult.Failure.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[HceSdkInitResult.Success.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$configurer$sdk$HceSdkInitResult = iArr;
    }
}
