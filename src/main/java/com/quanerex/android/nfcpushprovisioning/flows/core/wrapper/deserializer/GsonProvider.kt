/*
 * Builds Gson instances that turn JSON action objects into the Action subtype named by their
 * action_type value, and match snake_case keys to camelCase properties.
 */
package com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.deserializer

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action
import com.quanerex.android.nfcpushprovisioning.flows.actions.navigate.NavigateAction
import com.quanerex.android.nfcpushprovisioning.flows.actions.networking.NetworkingAction
import com.quanerex.android.nfcpushprovisioning.flows.actions.track.TrackAction

internal object GsonProvider {

    /**
     * Shared by every Gson built here; a repeated label or class would make registerSubtype throw
     * when the object is first used.
     */
    private val actionAdapterFactory = RuntimeTypeAdapterFactory
        .fromCustomType<Action>(Action::class.java,"action_type")
        .apply {
            registerSubtype(TrackAction::class.java, "track")
            registerSubtype(NavigateAction::class.java, "navigate")
            registerSubtype(NetworkingAction::class.java, "request")
        }

    /**
     * Returns a new Gson on each call; for example {"action_type": "request"} is read as a
     * NetworkingAction.
     */
    fun createGson(): Gson =
        GsonBuilder()
            .registerTypeAdapterFactory(actionAdapterFactory)
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

}
