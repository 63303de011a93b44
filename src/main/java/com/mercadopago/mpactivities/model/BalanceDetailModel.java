/*
 * Groups the network calls behind the balance detail screen: money availability, the balance
 * itself and Tecban withdrawal availability, each returned as an RxJava Observable. All three
 * Retrofit services are built once in the constructor from the shared ApiClient, and the Tecban
 * service uses its own base URL.
 */
package com.mercadopago.mpactivities.model;

import com.mercadopago.balance.launcher.BalanceLauncher;
import com.mercadopago.balance.dto.BalanceWrapperResponse;
import com.mercadopago.balance.services.BalanceService;
import com.mercadopago.mpactivities.dto.MoneyAvailabilityWrapperResponse;
import com.mercadopago.mpactivities.dto.TecbanAvailabilityWrapperResponse;
import com.mercadopago.mpactivities.services.MoneyAvailabilityService;
import com.mercadopago.mpactivities.services.TecbanWithdrawAvailabilityService;
import com.mercadopago.sdk.networking.ApiClient;

import rx.Observable;

public class BalanceDetailModel {

    /**
     * A standard Cache-Control value: only-if-cached tells the HTTP cache not to go to the
     * network, and max-stale=3600 accepts a cached copy up to 3600 seconds past its expiry.
     */
    private static final String CACHE_HEADER = "public, only-if-cached, max-stale=3600";
    private final BalanceService balanceService;
    private final MoneyAvailabilityService moneyAvailabilityService;
    private final TecbanWithdrawAvailabilityService tecbanWithdrawAvailabilityService;

    public BalanceDetailModel() {
        balanceService = ApiClient.getInstance().getRetrofit().create(BalanceService.class);
        moneyAvailabilityService = ApiClient.getInstance().getRetrofit().create(MoneyAvailabilityService.class);
        tecbanWithdrawAvailabilityService = ApiClient.getInstance().getRetrofit("https://api.payments.example/moneyout/wrapper/mobile/").create(TecbanWithdrawAvailabilityService.class);
    }

    public Observable<MoneyAvailabilityWrapperResponse> getMoneyAvailability(String userId, String operationId, String operationType) {
        return moneyAvailabilityService.getMoneyAvailability(userId, operationId, operationType);
    }

    public Observable<BalanceWrapperResponse> getBalance(String userId, boolean useBalanceLauncher) {
        // When true, the balance comes from BalanceLauncher and userId is not used. Otherwise the
        // service call carries CACHE_HEADER.
        if (useBalanceLauncher) {
            return BalanceLauncher.getInstance().getBalance(true);
        }
        return balanceService.getObservableBalance(CACHE_HEADER, userId);
    }

    public Observable<TecbanAvailabilityWrapperResponse> getTecbanAvailability() {
        return tecbanWithdrawAvailabilityService.getTecbanAvailability();
    }
}
