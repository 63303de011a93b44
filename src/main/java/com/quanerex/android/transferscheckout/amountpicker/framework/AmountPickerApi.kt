/*
 * Declares the two Retrofit endpoints on the amount_picker path: one loads the amount picker
 * configuration and one submits it. Both return the raw Response wrapping ApiResponse of
 * AmountPickerResponse, which callers unwrap themselves.
 */
package com.quanerex.android.transferscheckout.amountpicker.framework

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transferscheckout.amountpicker.data.model.AmountPickerPostRequestBody
import com.quanerex.android.transferscheckout.amountpicker.data.model.AmountPickerResponse
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AmountPickerApi {

    /**
     * Flow id and session id are sent as query parameters. A null useAmountPicker is left out of
     * the URL by Retrofit.
     */
    @Authenticated
    @GET("amount_picker")
    suspend fun getAmountPicker(
        @Query("flow_id") flowId: String,
        @Query("transfer_session_id") sessionId: String,
        @Query("use_amount_picker") useAmountPicker: Boolean?,
    ): Response<ApiResponse<AmountPickerResponse>>

    /**
     * A null body is allowed here. A non-null body is serialized by the converter the service
     * adds.
     */
    @Authenticated
    @POST("amount_picker")
    suspend fun postAmountPicker(
        @Body amountPicker: AmountPickerPostRequestBody?,
    ): Response<ApiResponse<AmountPickerResponse>>
}
