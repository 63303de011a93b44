/*
 * Two authenticated calls on one transfer's receipt path: one returns a structured Receipt wrapped
 * in ApiResponse, the other returns the PDF as a raw body.
 */
package com.mercadopago.android.moneyout.features.transferhub.receipt.model;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.mercadopago.android.moneyout.commons.network.ApiResponse;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ReceiptApiService {

    @AuthRequired
    @GET("mobile/transfer_hub/transfer/{transfer_id}/receipt")
    Single<ApiResponse<Receipt>> getTransferReceipt(@Path("transfer_id") String transferId);

    /**
     * Returns the unparsed ResponseBody rather than ApiResponse, so the caller reads the bytes
     * itself and must close the body.
     */
    @AuthRequired
    @POST("mobile/transfer_hub/transfer/{transfer_id}/receipt/pdf")
    Single<ResponseBody> getReceiptPdf(@Path("transfer_id") String transferId);
}
