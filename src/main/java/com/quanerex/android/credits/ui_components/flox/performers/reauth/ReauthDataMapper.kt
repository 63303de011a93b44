/*
 * Copies the outcome of a reauthentication step into three storage keys: token, id and device id.
 * One path reads a serialized result from the returned intent's extras. The other pulls the latest
 * model from the buyer QR repository through a context. On failure, the intent path blanks all
 * three keys, so older values are cleared.
 */
package com.quanerex.android.credits.ui_components.flox.performers.reauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quanerex.android.flox.engine.flox_models.ActivityResultDataMapper
import com.quanerex.android.flox.engine.storage.FloxStorage
import com.quanerex.android.reauth_native_adapter.reauth_adapter.adapter.BuyerQrModel
import com.quanerex.android.security.native_reauth.domain.ReauthResult

/**
 * Maps the reauth result into the last_reauth_* storage entries.
 */
class ReauthDataMapper : ActivityResultDataMapper {

    /**
     * If the result is successful but the extra is missing or is not a ReauthResult, all three
     * keys are still written as empty strings. A null storage turns every write into a no-op.
     */
    override fun mapResultToStorage(resultCode: Int, data: Intent?, storage: FloxStorage<*>?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val reauthResult = data.extras?.getSerializable(REAUTH_RESULT) as? ReauthResult

            storage?.write(LAST_REAUTH_TOKEN, reauthResult?.reauthToken ?: EMPTY_STRING)
            storage?.write(LAST_REAUTH_ID, reauthResult?.reauthId ?: EMPTY_STRING)
            storage?.write(LAST_REAUTH_DEVICE_ID, reauthResult?.metadata?.deviceId ?: EMPTY_STRING)
        } else {
            storage?.write(LAST_REAUTH_TOKEN, EMPTY_STRING)
            storage?.write(LAST_REAUTH_ID, EMPTY_STRING)
            storage?.write(LAST_REAUTH_DEVICE_ID, EMPTY_STRING)
        }
    }

    /**
     * Returns true only after writing, and every false return leaves storage unchanged.
     */
    override fun mapResultToStorageFromContext(resultCode: Int, context: Context?, storage: FloxStorage<*>?): Boolean {
        if (resultCode != Activity.RESULT_OK || context == null || storage == null) return false
        val buyerQrModel = BuyerQrModel.getBuyerQrModelFromContext(BuyerQrModel.instance, context) ?: return false
        val reauthModel = buyerQrModel.reauthRepository.fetch() ?: return false
        // A blank token or id rejects the model, so only a complete pair reaches storage.
        if (reauthModel.reauthToken.isBlank() || reauthModel.reauthId.isBlank()) return false
        storage.write(LAST_REAUTH_TOKEN, reauthModel.reauthToken)
        storage.write(LAST_REAUTH_ID, reauthModel.reauthId)
        storage.write(LAST_REAUTH_DEVICE_ID, EMPTY_STRING)
        return true
    }

    companion object {
        private const val REAUTH_RESULT = "reauth_result"
        /**
         * The escaped dollar keeps each key as literal text such as ${last_reauth_token} rather
         * than a Kotlin string template.
         */
        private const val LAST_REAUTH_TOKEN = "\${last_reauth_token}"
        private const val LAST_REAUTH_ID = "\${last_reauth_id}"
        private const val LAST_REAUTH_DEVICE_ID = "\${last_reauth_device_id}"
        private const val EMPTY_STRING = ""
    }
}
