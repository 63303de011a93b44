/*
 * Supplies the title and text of each NFC push notification. It prefers wordings held in the
 * store's pushWordings and falls back to app string resources read through the Context. Each
 * getter follows the same pattern: it casts the injected store to NfcPushWordingsStorage and asks
 * pushWordings for one entry. If that entry is null, it builds a PushNotificationData from a title
 * and text resource pair. The store is a public property, and NfcPushWordingsConfigurationUpdater
 * reads it to save fetched wordings.
 */
package com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.repository

import android.content.Context
import com.quanerex.android.nfcpayments.core.NfcStrings
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.model.PushNotificationData
import com.quanerex.android.nfcpayments.core.storage.nfcPushWordings.NfcPushWordingsStorage
import com.quanerex.android.nfcpayments.core.storage.nfcPushWordings.NfcPushWordingsStore

/**
 * Implementation for the nfc push wordings repository.
 */
internal class NfcPushWordingsRepositoryImpl(
    val nfcPushWordingsStorage: NfcPushWordingsStore,
    private val context: Context
) : NfcPushWordingsRepository {

    /**
     * The with block makes the stored entry this, so the elvis returns a stored wording unchanged
     * and reads resources only when none is stored; a store that is not an NfcPushWordingsStorage
     * makes the cast throw ClassCastException.
     */
    override fun getMoreThenOnePendencyWording(): PushNotificationData {
        return with ((nfcPushWordingsStorage as NfcPushWordingsStorage).pushWordings.getMoreThenOnePendency()) {
            this ?: PushNotificationData(
                context.getString(NfcStrings.nfcpayments_core_enrollment_notification_more_then_one_pendency_title),
                context.getString(NfcStrings.nfcpayments_core_enrollment_notification_more_then_one_pendency_text)
            )
        }
    }

    override fun getNfcDisabledWording(): PushNotificationData {
        return with ((nfcPushWordingsStorage as NfcPushWordingsStorage).pushWordings.getNfcDisabled()) {
            this ?: PushNotificationData(
                context.getString(NfcStrings.nfcpayments_core_enrollment_notification_nfc_disabled_title),
                context.getString(NfcStrings.nfcpayments_core_enrollment_notification_nfc_disabled_text)
            )
        }
    }

    /**
     * Falls back to the pausado title and text resources.
     */
    override fun getNfcPausedWording(): PushNotificationData {
        return with ((nfcPushWordingsStorage as NfcPushWordingsStorage).pushWordings.getNfcPaused()) {
            this ?: PushNotificationData(
                context.getString(NfcStrings.nfcpayments_core_enrollment_notification_pausado_title),
                context.getString(NfcStrings.nfcpayments_core_enrollment_notification_pausado_text)
            )
        }
    }

    /**
     * The defaults here are the plain enrollment notification title and text, with no suffix.
     */
    override fun getNfcReadyWording(): PushNotificationData {
        return with ((nfcPushWordingsStorage as NfcPushWordingsStorage).pushWordings.getNfcReady()) {
            this ?: PushNotificationData(
                context.getString(NfcStrings.nfcpayments_core_enrollment_notification_title),
                context.getString(NfcStrings.nfcpayments_core_enrollment_notification_text)
            )
        }
    }

    override fun getRestrictiveWording(): PushNotificationData {
        return with ((nfcPushWordingsStorage as NfcPushWordingsStorage).pushWordings.getRestrictive()) {
            this ?: PushNotificationData(
                context.getString(NfcStrings.nfcpayments_core_enrollment_notification_restrictive_title),
                context.getString(NfcStrings.nfcpayments_core_enrollment_notification_restrictive_text)
            )
        }
    }

    /**
     * Unlike the other getters, which use enrollment resources, this default comes from the
     * payment notification resources.
     */
    override fun getNoMoreKeysWording(): PushNotificationData {
        return with ((nfcPushWordingsStorage as NfcPushWordingsStorage).pushWordings.getNoMoreKeys()) {
            this ?: PushNotificationData(
                context.getString(NfcStrings.nfcpayments_core_payment_notification_no_more_keys_title),
                context.getString(NfcStrings.nfcpayments_core_payment_notification_no_more_keys_text)
            )
        }
    }
}
