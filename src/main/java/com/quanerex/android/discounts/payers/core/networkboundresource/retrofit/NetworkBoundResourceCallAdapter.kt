/*
 * Turns a Retrofit Call into a service method's return value by wrapping it in a
 * NetworkBoundResource and returning that resource's asFlow() result. Each adapt wraps the raw
 * call and the error-body converter in a ResponseCall, and picks a storage backend from a feature
 * flag. It passes both to NetworkBoundResource, along with the dispatcher provider and a
 * JsonFieldFilter. The DAOs are used only when the flag selects Room storage.
 */
package com.quanerex.android.discounts.payers.core.networkboundresource.retrofit

import com.quanerex.android.discounts.payers.commons.model.ApiErrorDiscountsCenterBody
import com.quanerex.android.discounts.payers.core.coroutines.DispatcherProvider
import com.quanerex.android.discounts.payers.core.networkboundresource.JsonFieldFilter
import com.quanerex.android.discounts.payers.core.networkboundresource.NetworkBoundResource
import com.quanerex.android.discounts.payers.core.networkboundresource.NoOpNBRStorage
import com.quanerex.android.discounts.payers.core.networkboundresource.featureflag.FeatureFlagContext
import com.quanerex.android.discounts.payers.core.networkboundresource.room.NBRStorageRoomImp
import com.quanerex.android.discounts.payers.core.networkboundresource.room.RequestDao
import com.quanerex.android.discounts.payers.core.networkboundresource.room.ResponseDao
import com.quanerex.android.discounts.payers.core.retrofit.ResponseCall
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

internal class NetworkBoundResourceCallAdapter(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, ApiErrorDiscountsCenterBody>,
    private val requestDao: RequestDao,
    private val responseDao: ResponseDao,
    private val dispatcherProvider: DispatcherProvider,
    private val nbrFeatureFlagChecker: FeatureFlagContext
) : CallAdapter<Any, Any> {

    /**
     * Retrofit uses this type to choose the body converter, so it must be the success type
     * unwrapped from Flow<NBRResponse<...>>, not the declared return type.
     */
    override fun responseType(): Type = successType

    override fun adapt(call: Call<Any>): Any {
        val context = nbrFeatureFlagChecker.context.applicationContext
        // Responses are only persisted in Room when the feature flag is on
        val storage = if (FeatureFlagChecker.isFeatureEnabled(context, "pm_network_bound_resource", false)) {
                NBRStorageRoomImp(requestDao, responseDao)
            } else {
                NoOpNBRStorage()
            }

        return NetworkBoundResource(
            successType,
            ResponseCall(call, errorBodyConverter),
            dispatcherProvider,
            storage,
            JsonFieldFilter()
        ).asFlow()
    }
}
