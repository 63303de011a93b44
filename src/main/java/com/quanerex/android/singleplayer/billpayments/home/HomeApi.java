/*
 * Declares the Retrofit endpoints for the home screens, each returning a Call that the caller must
 * execute or enqueue. Relative paths resolve against the Retrofit base URL, and the interface
 * carries a 60-second service timeout annotation.
 */
package com.quanerex.android.singleplayer.billpayments.home;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink;
import com.quanerex.android.singleplayer.billpayments.common.dto.ScreenWidgets;
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout;
import com.quanerex.android.singleplayer.billpayments.home.dto.HomeInfoScreen;
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.InvoicesScreenInfo;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Url;

@ServiceTimeout(timeUnit = TimeUnit.SECONDS, timeout = 60L)
public interface HomeApi {
    @Authenticated
    @retrofit2.http.GET("home")
    Call<HomeInfoScreen> getHomeInfo();

    @Authenticated
    @retrofit2.http.GET("homev2")
    Call<ScreenWidgets> getHomeWidgets();

    @Authenticated
    @retrofit2.http.GET("invoices")
    Call<InvoicesScreenInfo> getInvoices();

    @Authenticated
    @PATCH
    Call<String> getByUrl(@Url String str);

    /**
     * The argument is substituted into the path, so "42" requests invoice/42.
     */
    @Authenticated
    @PATCH("invoice/{debtId}")
    Call<DeepLink> getInvoiceDeepLink(@Path("debtId") String str);
}
