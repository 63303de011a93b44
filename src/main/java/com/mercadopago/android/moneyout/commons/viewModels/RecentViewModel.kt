/*
 * Turns a transfer deeplink or a direct user entry into a single transfer-metadata entry held by
 * the injected TransferMetadataProvider. saveUserInput first asks isRouterData whether the "data"
 * query parameter parses as RouterData JSON. If it does, the router path is taken; if not, the
 * plain query parameters are read. Both paths pick a metadata key, build an attribute map and pass
 * it to saveMetaData. That method clears and then writes the provider's data. All public entry
 * points launch on viewModelScope with Dispatchers.IO and return the Job.
 */
package com.mercadopago.android.moneyout.commons.viewModels

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.interfaces.UserInputStore
import com.mercadopago.android.moneyout.commons.utils.putOrRemove
import com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model.RouterData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class RecentViewModel(
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
    private val metadataManager: TransferMetadataProvider = TransferMetadataProvider
) : ViewModel(), UserInputStore {

    // A router value holding an underscore carries the account id after the first separator.
    private fun getAccountId(routerData: RouterData): String? {
        // Example: a value of "abc_123_x" splits to [abc, 123, x] and yields "123", while "abc"
        // yields null.
        return routerData.value?.run {
            val accountValue = split("_")
            if (accountValue.size > 1) {
                accountValue[1]
            } else {
                null
            }
        }
    }

    private fun getUserId(routerData: RouterData): String? {
        // A null value makes the comparison null rather than false, so the method returns null. A
        // value without an underscore is returned whole as the user id.
        return if (routerData.value?.contains("_") == false) {
            routerData.value
        } else {
            null
        }
    }

    internal suspend fun handleRecentUserInput(uri: Uri, profileId: String?) {
        val attribute = hashMapOf<String, Any?>()
        // Both the snake_case and the camelCase spellings of each id are accepted, and the
        // snake_case one wins when both are present.
        val userId = uri.getQueryParameter(USER_ID_PARAM) ?: uri.getQueryParameter(USERID_PARAM)
        val accountId = uri.getQueryParameter(ACCOUNT_ID_PARAM) ?: uri.getQueryParameter(ACCOUNTID_PARAM)
        val inputType = uri.getQueryParameter(INPUT_TYPE_PARAM)
        // Branch order sets precedence. With user_id=5 and account_id=9, the key is recentKey and
        // the account branch is never reached. An account-only link picks the MLM key only when
        // the current site is MLM.
        val action = when {
            userId != null -> metadataManager.recentKey

            accountId != null -> {
                if (SiteProvider.getInstance().getSiteId() == SiteId.MLM) {
                    "transfer-mlm-inter-recent"
                } else {
                    "transfer-inter-recent"
                }
            }

            inputType == INPUT_TYPE_CVU -> metadataManager.recentKey

            else -> null
        }

        // A non-null profileId outranks every query parameter. Example: profileId "p1" with
        // user_id=5 gives "profile_id" here, while the action above stays recentKey.
        val flowType = when {
            profileId != null -> PROFILE_ID_KEY

            userId != null -> USER_ID_PARAM

            accountId != null -> ACCOUNT_ID_PARAM

            inputType == INPUT_TYPE_CVU -> INPUT_TYPE_CVU

            else -> null
        }

        if (inputType == INPUT_TYPE_CVU) {
            attribute.putOrRemove(INPUT_TYPE_CVU, uri.getQueryParameter(INPUT_DATA_PARAM))
        }

        attribute.putOrRemove(PROFILE_ID_KEY, profileId)
        attribute.putOrRemove(USER_ID_PARAM, userId)
        attribute.putOrRemove(ACCOUNT_ID_PARAM, accountId)
        attribute.putOrRemove(TYPE_PARAM, uri.getQueryParameter(TYPE_PARAM))
        attribute.putOrRemove(TRANSFER_METHOD_PARAM, uri.getQueryParameter(TRANSFER_METHOD_PARAM))

        // A null action makes saveMetaData do nothing, so links with none of these parameters
        // store nothing.
        saveMetaData(action, flowType, attribute)
    }

    internal suspend fun handleRouterUserInput(uri: Uri, profileId: String?) {
        val routerData: RouterData? = uri.getQueryParameter("data")
            ?.run {
                // LOWER_CASE_WITH_UNDERSCORES maps JSON keys such as transfer_method onto
                // camelCase fields such as transferMethod. Only JsonSyntaxException is caught
                // here, so other exceptions from parsing are not turned into null.
                try {
                    GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                        .fromJson<RouterData>(this, object : TypeToken<RouterData>() {}.type)
                } catch (e: JsonSyntaxException) {
                    null
                }
            }

        routerData?.run {

            val userId = getUserId(this)
            val accountId = getAccountId(this)
            val action = when {
                // The RouterData flowType, when present, is used directly as the metadata key and
                // takes precedence over the id-based keys.
                flowType != null -> flowType

                userId != null -> metadataManager.recentKey

                accountId != null -> {
                    if (SiteProvider.getInstance().getSiteId() == SiteId.MLM) {
                        "transfer-mlm-inter-recent"
                    } else {
                        "transfer-inter-recent"
                    }
                }

                type == INPUT_TYPE_CVU -> metadataManager.recentKey

                else -> null
            }


            val attribute = hashMapOf<String, Any?>()

            attribute.putOrRemove(PROFILE_ID_KEY, profileId)
            attribute.putOrRemove(USER_ID_PARAM, userId)
            attribute.putOrRemove(ACCOUNT_ID_PARAM, accountId)
            attribute.putOrRemove(TRANSFER_METHOD_PARAM, transferMethod)
            attribute.putOrRemove(PROFILE_ID_KEY, profileId)
            attribute.putOrRemove(TYPE_PARAM, type)

            // The account's collectorType string becomes the map key and collectorId its value.
            // Nothing is added when either account or collectorType is null.
            account?.run {
                collectorType?.run { attribute.putOrRemove(this, collectorId) }
            }

            saveMetaData(
                action,
                PROFILE_ID_KEY,
                attribute
            )

        }
    }

    internal fun isRouterData(uri: Uri): Boolean {
        // This parses the JSON the same way as handleRouterUserInput. A deeplink on the router
        // path is therefore parsed twice: once here and once in the handler.
        val routerData: RouterData? = uri.getQueryParameter("data")
            ?.run {
                try {
                    GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                        .fromJson<RouterData>(this, object : TypeToken<RouterData>() {}.type)
                } catch (e: JsonSyntaxException) {
                    null
                }
            }

        return routerData != null
    }

    /**
     * The first argument is the metadata key, and nothing is stored when it is null. A null input
     * type is sent as "" and a null map as an empty map.
     */
    internal suspend fun saveMetaData(
        flowType: String?,
        inputType: String?,
        value: Map<String, Any?>?
    ) {
        flowType?.run {
            // clearDataAsync runs before setDataAsync, so any earlier entry is cleared before the
            // new one is written.
            metadataManager.clearDataAsync()
            metadataManager.setDataAsync(
                this,
                inputType ?: "",
                value ?: mapOf(),
                null
            )
        }
    }

    fun clearMetaData(): Job = viewModelScope.launch(Dispatchers.IO) {
        metadataManager.clearDataAsync()
    }

    override fun saveUserInput(deeplink: String, profileId: String?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val uri = Uri.parse(deeplink)
            // Router parsing is tried first. A deeplink whose "data" parameter is missing or
            // unparsable falls back to reading plain query parameters.
            if (isRouterData(uri)) {
                handleRouterUserInput(uri, profileId)
            } else {
                handleRecentUserInput(uri, profileId)
            }
        }
    }

    fun saveUserInputByIntra(inputType: String, inputValue: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val attribute = hashMapOf<String, Any?>()
            attribute.putOrRemove(INPUT, inputValue)
            // The key is fixed, and the caller's inputType is passed through as the input type
            // together with the typed value under "input".
            saveMetaData("transfer-mla-intra", inputType, attribute)
        }
    }

    fun saveUserInputByUnifiedSearch(inputValue: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val attribute = hashMapOf<String, Any?>()
            attribute.putOrRemove(INPUT, inputValue)
            // Unlike saveMetaData, this writes without calling clearDataAsync first, and it passes
            // a null input type.
            metadataManager.setDataAsync(
                "transfer-unified-input",
                null,
                attribute,
                null
            )
        }
    }

    private companion object {
        @Deprecated("Use Constants file")
        const val PROFILE_ID_KEY = "profile_id"
        @Deprecated("Use Constants file")
        const val INPUT_TYPE_CVU = "cvu"
        @Deprecated("Use Constants file")
        const val INPUT_TYPE_PARAM = "input_type"
        @Deprecated("Use Constants file")
        const val USER_ID_PARAM = "user_id"
        @Deprecated("Use Constants file")
        const val USERID_PARAM = "userId"
        @Deprecated("Use Constants file")
        const val ACCOUNT_ID_PARAM = "account_id"
        @Deprecated("Use Constants file")
        const val ACCOUNTID_PARAM = "accountId"
        @Deprecated("Use Constants file")
        const val INPUT_DATA_PARAM = "input_data"
        @Deprecated("Use Constants file")
        const val TYPE_PARAM = "type"
        @Deprecated("Use Constants file")
        const val TRANSFER_METHOD_PARAM = "transfer_method"
        @Deprecated("Use Constants file")
        const val INPUT = "input"
    }
}
