/*
 * Sends the two contacts-permission analytics events, already authorized and result, through the
 * injected tracker, which defaults to MeliDataTracker.INSTANCE. Each method starts an event for a
 * fixed path, attaches data to it and then sends it.
 */
package com.quanerex.android.accountrelationships.contactsV2.permission.tracking

import com.google.firebase.perf.config.u
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackType

internal class PermissionTracker(private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE) {

    fun trackAlreadyAuthorized(version: String?, validationId: String?, flow: String?) {
        u.f(meliDataTracker, TrackType.EVENT, "/account_relationships/permission/contacts/already_authorized").apply {
            // Null arguments are skipped rather than sent, so an event may carry none of these
            // three keys.
            validationId?.let { this.withData("validation_id", validationId) }
            version?.let { this.withData("version", version) }
            flow?.let { this.withData("flow", flow) }
        }.send()
    }

    fun trackResult(version: String?, validationId: String?, flow: String?, permissionGranted: Boolean) {
        u.f(meliDataTracker, TrackType.EVENT, "/account_relationships/permission/contacts/result").apply {
            // permission_granted is always attached, while the other three keys follow the same
            // null rule.
            this.withData("permission_granted", permissionGranted)
            version?.let { this.withData("version", version) }
            validationId?.let { this.withData("validation_id", validationId) }
            flow?.let { this.withData("flow", flow) }
        }.send()
    }

    companion object
}
