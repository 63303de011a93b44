/*
 * Collects optional single-sign-on fields through chained setters, each of which returns the
 * builder. build copies every non-null field into an Intent as an extra under a fixed key such as
 * "sso_action" or "secret_key", and leaves null fields out.
 */
package com.quanerex.android.authentication

import android.app.PendingIntent
import android.content.Intent

internal class SingleSignOnIntentBuilder {

    /**
     * One Intent is kept for the builder's whole life, so each build returns the same object, and
     * extras from earlier builds stay even if a field is later set to null.
     */
    private val intent = Intent()

    private var action: SingleSignOnAction? = null
    private var proofOfIdentity: PendingIntent? = null
    private var session: Session? = null
    private var secretKey: ByteArray? = null
    private var ticketSSO: String? = null
    private var timestamp: String? = null
    private var userId: String? = null
    private var deviceId: String? = null
    private var appId: String? = null

    fun build(): Intent {
        // The action is stored by its string value, not as the enum constant.
        action?.apply { intent.putExtra("sso_action", value) }
        proofOfIdentity?.apply { intent.putExtra("proofOfIdentity", this) }
        session?.apply { intent.putExtra("session", this) }
        secretKey?.apply { intent.putExtra("secret_key", this) }
        ticketSSO?.apply { intent.putExtra("ticket", this) }
        timestamp?.apply { intent.putExtra("timestamp", this) }
        userId?.apply { intent.putExtra("user_id", this) }
        deviceId?.apply { intent.putExtra("device_id", this) }
        appId?.apply { intent.putExtra("app_id", this) }
        return intent
    }

    /**
     * The nullable setters accept null, which keeps that field out of the next build.
     */
    fun setAction(value: SingleSignOnAction?) = apply {
        action = value
    }

    fun setProofOfIdentity(value: PendingIntent?) = apply {
        proofOfIdentity = value
    }

    fun setSession(value: Session?) = apply {
        session = value
    }

    fun setSecretKey(value: ByteArray?) = apply {
        secretKey = value
    }

    fun setTicketSSO(ticketSSO: String) = apply {
        this.ticketSSO = ticketSSO
    }

    fun setTimestamp(timestamp: String) = apply {
        this.timestamp = timestamp
    }

    fun setUserId(userId: String) = apply {
        this.userId = userId
    }

    fun setDeviceId(deviceId: String) = apply {
        this.deviceId = deviceId
    }

    fun setAppId(appId: String) = apply {
        this.appId = appId
    }
}
