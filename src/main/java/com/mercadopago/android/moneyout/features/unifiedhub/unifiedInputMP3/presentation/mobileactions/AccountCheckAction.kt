/*
 * Runs an account check as a mobile action. It takes a metadata id from a deeplink or bundle,
 * loads the stored navigation metadata for that id, and sends its fields to the account-check API.
 * Every outcome, including thrown exceptions, is returned as a Result rather than thrown.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.mobileactions

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.mercadopago.android.moneyout.commons.StorageDefinitions
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.AccountCheckApi
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.domain.models.NavigationMetadata
import java.io.Serializable

class AccountCheckAction(
    private val metadataId: String? = null,
    private val createApi: () -> AccountCheckApi = { AccountCheckApi.create() },
) : Action<Any> {

    // The deeplink's "id" query parameter wins; the bundle's "id" is used only when the query
    // lacks it, and a null id means no metadata.
    constructor(deeplink: Uri, arg: Bundle? = null) : this(
        deeplink.getQueryParameter(ID_KEY) ?: arg?.getString(ID_KEY)
    )

    private companion object {
        const val ID_KEY = "id"
    }

    override suspend fun execute(client: ActionClient): Result<Any> {
        return try {
            // The navigation metadata is read back from local storage under its id
            val metadata = metadataId?.let { id ->
                try {
                    (StorageProvider.getSimpleKvs(StorageDefinitions.defaultTeamId, true)
                        .getAndMigrate(PropertyId<Serializable>(id)) ?: id) as? NavigationMetadata
                } catch (e: Exception) {
                    null
                }
            }

            val task = createApi()
            // Without metadata every argument is null and contact is false; contact is true only
            // for a case-insensitive "true".
            val response = task.accountCheck(
                metadata?.templateId,
                metadata?.flowId,
                metadata?.flow,
                metadata?.input,
                metadata?.type,
                metadata?.contact?.toBoolean() ?: false
            )

            // A 2xx response with an empty body still counts as a failure, e.g. a 404 becomes
            // "Account check failed: 404".
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.failure(Exception("Account check failed: ${response.code()}"))
            }
        } catch (e: Exception) {
            // Covers failures from creating the API and from the network call.
            Result.failure(e)
        }
    }

    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.Disabled
    }
}
