/*
 * Checks each service method's return type and creates a NetworkBoundResourceCallAdapter only for
 * Flow<NBRResponse<Foo, ...>> where Foo is a StoreResponse. Returning null lets Retrofit try the
 * next registered factory. The DAOs, dispatcher provider and flag context pass straight to the
 * adapter.
 */
package com.quanerex.android.discounts.payers.core.networkboundresource.retrofit

import com.quanerex.android.discounts.payers.commons.model.ApiErrorDiscountsCenterBody
import com.quanerex.android.discounts.payers.core.coroutines.DispatcherProvider
import com.quanerex.android.discounts.payers.core.networkboundresource.featureflag.FeatureFlagContext
import com.quanerex.android.discounts.payers.core.networkboundresource.response.NBRResponse
import com.quanerex.android.discounts.payers.core.networkboundresource.room.RequestDao
import com.quanerex.android.discounts.payers.core.networkboundresource.room.ResponseDao
import com.quanerex.android.discounts.payers.vsp.domain.storeResponse.StoreResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class NetworkBoundResourceCallAdapterFactory(
    private val requestDao: RequestDao,
    private val responseDao: ResponseDao,
    private val dispatcherProvider: DispatcherProvider,
    private val nbrFeatureFlagChecker: FeatureFlagContext
) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) {
            return null
        }
        // Reached only for Flow, so a raw Flow throws IllegalStateException instead of falling
        // through to another factory.
        check(returnType is ParameterizedType) { "Response must be parameterized as Response<Foo, Baz> or Response<out Foo, Baz>"}

        // Index 0 is the Flow's element type; for Flow<out NBRResponse<Foo, Baz>> the upper bound
        // NBRResponse<Foo, Baz> is returned.
        val flowOfResponse = getParameterUpperBound(0, returnType)

        if (getRawType(flowOfResponse) != NBRResponse::class.java) {
            return null
        }
        check(flowOfResponse is ParameterizedType) { "Response must be parameterized as Response<Foo, Baz> or Response<out Foo, Baz>"}

        // This is Foo in NBRResponse<Foo, Baz>, and it becomes the adapter's responseType.
        val successType = getParameterUpperBound(0, flowOfResponse)

        // isAssignableFrom also accepts subclasses and implementations of StoreResponse.
        if(!StoreResponse::class.java.isAssignableFrom(getRawType(successType))){
            return null
        }
        
        // Retrofit throws if no registered converter factory can produce an
        // ApiErrorDiscountsCenterBody converter.
        val errorBodyConverter = retrofit.responseBodyConverter<ApiErrorDiscountsCenterBody>(
            ApiErrorDiscountsCenterBody::class.java,
            annotations
        )

        return NetworkBoundResourceCallAdapter(
            successType,
            errorBodyConverter,
            requestDao,
            responseDao,
            dispatcherProvider,
            nbrFeatureFlagChecker
        )
    }
}
