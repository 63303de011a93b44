/*
 * Builds the objects that ProductionSectionContainer hands out; no method here caches, so each
 * provide call returns a new instance. It keeps only the application context of whatever context
 * it receives. The assets chain is assembled inside: a REST service for a fixed base URL, wrapped
 * by a repository, wrapped by the use case.
 */
package com.quanerex.android.wallet.home.sections.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quanerex.android.restclient.RestClient;
import com.quanerex.android.wallet.home.sections.bankingv2.BankingHelper;
import com.quanerex.android.wallet.home.sections.bankingv2.assets.repository.AssetsApi;
import com.quanerex.android.wallet.home.sections.bankingv2.assets.repository.AssetsRepository;
import com.quanerex.android.wallet.home.sections.bankingv2.assets.repository.AssetsRepositoryImpl;
import com.quanerex.android.wallet.home.sections.bankingv2.assets.repository.AssetsUseCase;
import com.quanerex.android.wallet.home.sections.core.states.HomeStateRepository;
import com.quanerex.android.wallet.home.sections.core.states.StateProvider;

public class SectionsModule {

    private final Context applicationContext;

    public SectionsModule(final Context applicationContext) {
        // Storing the application context rather than the argument keeps a passed activity from
        // being retained; the argument must not be null.
        this.applicationContext = applicationContext.getApplicationContext();
    }

    public Context provideApplicationContext() {
        return applicationContext;
    }

    public Gson provideGson() {
        // Maps Java field names to snake case; for example, field accountBalance reads and writes
        // the JSON key account_balance.
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    }

    public BankingHelper provideBankingV2Tracker() {
        return new BankingHelper();
    }

    private AssetsApi provideAssetsApi() {
        return RestClient
                .createBuilder("https://api.wallet.example")
                .createService(AssetsApi.class);
    }

    private AssetsRepository provideAssetsRepository() {
        return new AssetsRepositoryImpl(provideAssetsApi());
    }

    public AssetsUseCase provideAssetsUseCase() {
        return new AssetsUseCase(provideAssetsRepository());
    }

    /**
     * Wraps the given preferences in a StateProvider and returns its hidden-state repository; the
     * provider itself is not kept.
     */
    public HomeStateRepository provideHiddenState(final SharedPreferences preferences) {
        final StateProvider provider = new StateProvider(preferences);
        return provider.provideHiddenState();
    }
}
