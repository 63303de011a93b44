/*
 * Declares two authenticated requests, each with a 30-second ServiceTimeout: one fetches a
 * filtered payments page, and the invoice-deletion call returns a response that can carry a
 * dialog.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.payments

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.common.dto.FilteredItems
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import com.quanerex.android.singleplayer.billpayments.historicandpayment.dto.InvoiceDeleteResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

@ServiceTimeout(timeUnit = TimeUnit.SECONDS, timeout = 30L)
interface PaymentsService {

    /**
     * Retrofit leaves the filters parameter out of the query when base64 is null.
     */
    @GET("payments-filter")
    @Authenticated
    fun fetchPayments(@Query("filters") base64: String?, @Query("full_view") fullView: Boolean): Call<FilteredItems>

    /**
     * Takes no parameters; the view model's DeleteInvoicesCallback reads the result.
     */
    @GET("invoices-deleter")
    @Authenticated
    fun fetchInvoicesToDelete(): Call<InvoiceDeleteResponse>

}
