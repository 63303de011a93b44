/*
 * Starts the server-side reauthentication screen. It turns a loosely typed map of reauthentication
 * details into a RequestData object and places it in an intent extra. That intent is then launched
 * through the caller's result launcher, so the outcome comes back to the caller's registered
 * callback.
 */
package com.quanerex.android.security.native_reauth.serverside.service

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.GsonBuilder
import com.quanerex.android.security.native_reauth.serverside.domain.serialization.ReportServerSideDeserializer
import com.quanerex.android.security.native_reauth.serverside.infrastructure.business.ReauthServerSideRequest
import com.quanerex.android.security.native_reauth.serverside.infrastructure.business.ServerSideUseCase
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.RequestData
import com.quanerex.android.security.native_reauth.serverside.infrastructure.repository.ServerSideRepositoryImpl
import com.quanerex.android.security.native_reauth.serverside.presentation.ReauthServerSideActivity

class ReauthServerSideLauncher {
    val defaultRequest: ReauthServerSideRequest = ReauthServerSideRequest()
    private val serverSideUseCase: ServerSideUseCase = ServerSideUseCase(ServerSideRepositoryImpl())

    fun launch(
        context: Context,
        operationId: String,
        launcher: ActivityResultLauncher<Intent?>,
        reauthenticationInformationMap: Map<Any?, Any?>
    ) {
        // A new Gson instance is built on every call because the custom deserializer is created
        // with this call's operationId.
        val fullJsonDeserializer = GsonBuilder()
            .registerTypeAdapter(RequestData::class.java, ReportServerSideDeserializer(operationId)).create()
        // The map is first serialized to a JSON tree and then read back as RequestData, so the
        // conversion goes through the registered deserializer rather than a direct cast.
        val data = fullJsonDeserializer.fromJson(fullJsonDeserializer.toJsonTree(reauthenticationInformationMap).asJsonObject, RequestData::class.java)

        val intent = Intent(context, ReauthServerSideActivity::class.java)
            .putExtra("serverside.data", data)
            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // No launch options are passed.
        launcher.launch(intent, null)
    }
}
