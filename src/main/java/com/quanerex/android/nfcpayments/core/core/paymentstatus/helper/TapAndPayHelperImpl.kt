/*
 * Answers three NFC payment readiness questions for the given context, fetching the NfcAdapter
 * from NfcAdapterProvider on each call. Support means an adapter exists and CardEmulationManager
 * reports this app as the default payment service. A foreground preference conflict means the
 * payment category does not allow foreground preference.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.helper

import android.content.Context
import android.nfc.NfcAdapter
import android.nfc.cardemulation.CardEmulation
import android.os.DeadObjectException
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.cardemulation.CardEmulationManager
import com.quanerex.android.nfcpayments.core.nfcadapter.NfcAdapterProvider

/**
 * Implementation of [PaymentStatusHelper].
 */
class TapAndPayHelperImpl(private val context: Context) : PaymentStatusHelper {

    companion object {
        private const val TAP_AND_PAY_NON_SUPPORTED_DEVICE_LOG_TAG = "TapAndPayHelperImpl"
    }

    /**
     * Returns true only when an adapter exists and CardEmulationManager confirms the default
     * payment service. With no adapter it logs and returns false.
     */
    override fun isTapAndPaySupported(): Boolean {
            val nfcAdapter: NfcAdapter? = NfcAdapterProvider.getNfcAdapter(context)
            return if (nfcAdapter != null) {
                NfcAdapterProvider.getNfcAdapter(context) != null &&
                    CardEmulationManager.isDefaultPaymentService(context, nfcAdapter)
            } else {
                Log.error(TAP_AND_PAY_NON_SUPPORTED_DEVICE_LOG_TAG)
                false
            }
        }

    /**
     * A missing adapter counts as disabled. On a DeadObjectException, or any RuntimeException, it
     * logs, then rereads isEnabled from the adapter that resetNfcAdapter returns, or false if that
     * is null.
     */
    override fun isNfcEnabled(): Boolean = try {
            NfcAdapterProvider.getNfcAdapter(context)?.isEnabled ?: false
        } catch (e: DeadObjectException) {
            Log.errorSecondary(TAP_AND_PAY_NON_SUPPORTED_DEVICE_LOG_TAG)
            // An exception thrown by this retry is not caught here and reaches the caller.
            NfcAdapterProvider.resetNfcAdapter(context)?.isEnabled ?: false
        } catch (s: RuntimeException) {
            Log.errorSecondary(TAP_AND_PAY_NON_SUPPORTED_DEVICE_LOG_TAG)
            NfcAdapterProvider.resetNfcAdapter(context)?.isEnabled ?: false
        }

    /**
     * Returns true, meaning a conflict, when there is no adapter or no CardEmulation. Otherwise it
     * returns the negation of categoryAllowsForegroundPreference for CATEGORY_PAYMENT.
     */
    override fun hasForegroundPreferenceConflict(): Boolean {
            val nfcAdapter: NfcAdapter? = NfcAdapterProvider.getNfcAdapter(context)
            return if (nfcAdapter != null) {
                if (NfcAdapterProvider.getNfcAdapter(context) != null) {
                    val cardEmulation: CardEmulation? = CardEmulationManager.getCardEmulation(nfcAdapter)
                    val isPaymentCategoryRegistered = if (cardEmulation != null) {
                        cardEmulation.categoryAllowsForegroundPreference(CardEmulation.CATEGORY_PAYMENT)
                    } else {
                        Log.error("CardEmulationManager")
                        false
                    }
                    // Example: if the payment category allows foreground preference, this yields
                    // false, so there is no conflict.
                    !isPaymentCategoryRegistered
                } else {
                    true
                }
            } else {
                Log.error(TAP_AND_PAY_NON_SUPPORTED_DEVICE_LOG_TAG)
                true
            }
        }
}
