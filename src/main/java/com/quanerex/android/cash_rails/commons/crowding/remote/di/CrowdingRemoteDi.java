package com.quanerex.android.cash_rails.commons.crowding.remote.di;

import com.quanerex.android.cash_rails.commons.crowding.remote.CashLegacyRemoteDataSource;
import com.quanerex.android.cash_rails.commons.crowding.remote.api.CrowdingService;
import com.quanerex.android.restclient.RestClient;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lazy dependencies under provider keys 14 (the translations service) and 15 (the data source on
 * it). Each is created on its first read and then reused.
 */
public final class CrowdingRemoteDi {
    public static final CrowdingRemoteDi INSTANCE = new CrowdingRemoteDi();

    // Release builds drop the "omega/" segment from the base URL.
    private static final String BASE_URL =
            "https://api.payments.example/cash-legacy-wording/wrapper/omega/".replace("omega/", "");

    public static final Lazy<CrowdingService> dependency14 =
            LazyKt.lazy(() -> RestClient.createBuilder(BASE_URL).createService(CrowdingService.class));
    public static final Lazy<CashLegacyRemoteDataSource> dependency15 =
            LazyKt.lazy(() -> new CashLegacyRemoteDataSource(dependency14.getValue()));

    private CrowdingRemoteDi() {
    }
}
