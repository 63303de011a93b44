/*
 * Retrofit declarations for the buyer QR endpoints: reading payment status for a device token,
 * leasing payer information, deleting stored card ESCs, and creating a card token. Each method is
 * marked as requiring authentication. Each returns an RxJava Observable of the raw Retrofit
 * Response rather than the bare body. With that wrapper a non-2xx HTTP status arrives as a normal
 * emission, so callers must check isSuccessful and read error bodies themselves.
 */
package com.quanerex.android.instore.buyerqr.repository.api;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.instore.buyerqr.dtos.CardToken;
import com.quanerex.android.instore.buyerqr.dtos.CardTokenRequest;
import com.quanerex.android.instore.buyerqr.dtos.PayerInfo;
import com.quanerex.android.instore.buyerqr.dtos.PayerTokenLeaseRequest;
import com.quanerex.android.instore.buyerqr.dtos.PaymentStatusResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PayerTokenApi {
    /**
     * device_token_id travels as a query parameter here and on the ESC delete call.
     */
    @AuthRequired
    @GET("/v1/instore/buyerqr/payment")
    Observable<Response<PaymentStatusResponse>> getPaymentStatus(@Header("x-density") String density,
                                                                 @Query("device_token_id") String deviceTokenId);

    /**
     * Retrofit writes the force flag into the x-force-new-seed header as the text true or false,
     * alongside the session id header.
     */
    @AuthRequired
    @POST("/v1/instore/buyerqr/lease")
    Observable<Response<PayerInfo>> lease(@Header("X-InStore-Session-Id") String sessionId, @Header("x-force-new-seed") boolean force, @Body PayerTokenLeaseRequest leaseRequest);

    /**
     * All card ids go in one card_ids query value, so any joining of several ids is done by the
     * caller.
     */
    @AuthRequired
    @DELETE(
        "/v1/instore/buyerqr/card/esc"
    )
    Observable<Response<Boolean>> commitInvalidEscsDeleted(@Query("card_ids") String cardIds,
                                                           @Query("device_token_id") String deviceTokenId);

    /**
     * The public key is sent as a query parameter and the card data as the JSON body.
     */
    @AuthRequired
    @POST("/v1/card_tokens")
    Observable<Response<CardToken>> getCardToken(@Query("public_key") String publicKey,
                                                 @Body CardTokenRequest cardTokenRequest);
}
