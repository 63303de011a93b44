/*
 * Static helpers turn payer info, seed presence and connectivity into integer status codes.
 * resolveBaseStatus walks a seed, online and payer-status tree, and resolveSeedStatus reduces the
 * same inputs to 1 or 0. resolveStatus starts from that 0 or 1 and may return 2 when
 * payment-method checks apply with the security case enabled. Both resolve methods that read
 * info.status test it with isPayerStatusOk.
 */
package com.quanerex.android.instore.buyerqr.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod;
import com.quanerex.android.instore.buyerqr.dtos.PayerInfo;

/**
 * Resolves the landing status code from the payer info, the seed and the connectivity state.
 */
public class LandingStateResolver {

    /**
     * For example, a seed, online and "no_card" give 3, while no seed and offline give 10. info is
     * only read when the device is online, so offline calls never touch it.
     */
    public static int resolveBaseStatus(final PayerInfo info, final boolean hasSeed, final boolean isDeviceOnline) {
        if (hasSeed) {
            if (isDeviceOnline) {
                if (isPayerStatusOk(info.status)) {
                    return 3;
                } else {
                    return 8;
                }
            } else {
                return 9;
            }
        }
        if (isDeviceOnline) {
            if (isPayerStatusOk(info.status)) {
                return 6;
            } else {
                return 4;
            }
        }
        return 10;
    }

    public static int resolveSeedStatus(@NonNull final PayerInfo info, final boolean hasSeed, final boolean isOnline) {
        // Because && short-circuits, info.status is read only when there is a seed and the device
        // is online.
        return (hasSeed && isOnline && isPayerStatusOk(info.status)) ? 1 : 0;
    }

    public static int resolveStatus(@NonNull final PayerInfo info, final boolean hasSeed,
        @Nullable final BuyerQrPaymentMethod defaultPaymentMethod, final boolean isOnline,
        final boolean fallbackPaymentEnabledOnBiometricsFailure, final boolean isSecurityCaseEnabled) {

        int status = resolveSeedStatus(info, hasSeed, isOnline);

        // A 0 result returns at once, so the payment-method checks below run only for status 1.
        if (status == 0) {
            return status;
        }

        // A null cvvPaymentsEnabled counts as false. CVV is required only when a default method
        // exists, has no card token, has an id other than "0", and the biometrics fallback is off.
        boolean isCvvRequired = info.cvvPaymentsEnabled != null && info.cvvPaymentsEnabled && defaultPaymentMethod != null
            && defaultPaymentMethod.getCardToken() == null && !String.valueOf(0).equals(defaultPaymentMethod.getId())
            && !fallbackPaymentEnabledOnBiometricsFailure;

        // A null default method is checked after isCvvRequired, which is already false in that
        // case, so the later isRegulationsDisabled and isDisabled calls never see null. Without
        // the security case, status 1 is returned unchanged.
        if (isCvvRequired
            || defaultPaymentMethod == null
            || defaultPaymentMethod.isRegulationsDisabled()
            || (fallbackPaymentEnabledOnBiometricsFailure && defaultPaymentMethod.isDisabled())) {

            if (isSecurityCaseEnabled) {
                return 2;
            }
        }

        return status;
    }

    @VisibleForTesting
    public static boolean isPayerStatusOk(@NonNull final String responseStatus) {
        // Exact, case-sensitive match against three values. A null status throws
        // NullPointerException because equals is called on it.
        return responseStatus.equals("ok") || responseStatus.equals(
            "no_card")
            || responseStatus.equals("no_am");
    }
}
