/*
 * Implements ReauthPort by launching ReauthActivity for a result from the caller's activity. The
 * extras carry the operation id, wrapped in OperationInformation, and the reauthId, which may be
 * null. REORDER_TO_FRONT brings an existing ReauthActivity forward instead of stacking a new one.
 */
package com.quanerex.android.security.native_reauth.infrastructure.adapter

import android.app.Activity
import android.content.Intent
import com.quanerex.android.security.native_reauth.NativeReauthEntry
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.port.ReauthPort
import com.quanerex.android.security.native_reauth.ui.ReauthActivity

class ReauthActivityAdapter(private val provider: NativeReauthEntry = NativeReauthEntry()) : ReauthPort {

    override fun startReauth(activity: Activity, operationId: String, reauthId: String?) {
        val data = OperationInformation.Builder(operationId).operationInformation
        val intent = Intent(activity, ReauthActivity::class.java)
            .putExtra("operation.information", data)
            .putExtra(REAUTH_ID, reauthId)
            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // The result returns to the caller's onActivityResult under request code 60, so callers
        // must check for that code.
        activity.startActivityForResult(intent, 60)
    }

    private companion object {
        const val REAUTH_ID = "reauth_id"
    }
}
