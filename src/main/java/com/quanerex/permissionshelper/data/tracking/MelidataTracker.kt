/*
 * Builds and sends analytics tracks for the permission screens. Each call gets a TrackBuilder from
 * one shared factory and tags it with the "permissions_helper" application context and the
 * lowercased permission type. It then passes the builder to sender, which calls send(). The object
 * keeps no mutable state, so calls need no set order.
 */
package com.quanerex.permissionshelper.data.tracking

import com.quanerex.android.mp_gadgets.mobile_action.configuration.TrackBuilderFactory
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.melidata.experiments.Variant
import com.quanerex.permissionshelper.domain.model.PermissionType

internal object MelidataTracker {

    private val sender = { trackBuilder: TrackBuilder -> trackBuilder.send() }

    private val trackBuilderFactory =
        TrackBuilderFactory(0.toByte(), 18)

    private fun trackPermissionEvent(
        path: String,
        permissionType: PermissionType,
        trackType: TrackType,
    ) {
        (trackBuilderFactory.invoke(trackType, path) as TrackBuilder)
            .withApplicationContext("permissions_helper")
            .withData("permission_type", permissionType.name.lowercase())
            .withData("is_visible", true.toString())
            .let(sender)
    }

    /**
     * Sets is_visible to "false" only when variant is exactly "control", so null or any other
     * value gives "true". The A/B experiment is attached only when a variant is given.
     */
    fun trackOptInView(variant: String?, permissionType: PermissionType) {
        (trackBuilderFactory.invoke(TrackType.VIEW, "/permissions/opt_in") as TrackBuilder)
            .withApplicationContext("permissions_helper")
            .withData("permission_type", permissionType.name.lowercase())
            .withData("is_visible", (variant != "control").toString())
            .apply {
                variant?.let {
                    addExperiment("notification_opt_in_ab_test", Variant(it, null))
                }
            }
            .let(sender)
    }
}
