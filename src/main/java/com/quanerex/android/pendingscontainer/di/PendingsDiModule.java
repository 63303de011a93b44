/*
 * Builds the pendings network chain once, when the class is first initialized: a RestClient for
 * the mobile base URL, given a Gson converter, creates the PendingsApi service, which is wrapped
 * in a PendingsRepositoryImpl and then a PendingsInteractorImpl. Both the service and the
 * interactor are exposed as static final fields.
 */
package com.quanerex.android.pendingscontainer.di;

import com.quanerex.android.pendingscontainer.api.PendingsApi;
import com.quanerex.android.pendingscontainer.api.PendingsContainerConstants;
import com.quanerex.android.pendingscontainer.domain.PendingsInteractorImpl;
import com.quanerex.android.pendingscontainer.repository.PendingsRepositoryImpl;
import com.quanerex.android.restclient.RestClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class PendingsDiModule {
    public static final PendingsDiModule INSTANCE = new PendingsDiModule();
    public static final PendingsApi pendingsApi;
    public static final PendingsInteractorImpl pendingsUseCase;

    static {
        int defaultValue = PendingsContainerConstants.DEFAULT_VALUE;
        RestClient.RestClientBuilder createBuilder = RestClient.createBuilder("https://api.payments.example/mobile/");
        createBuilder.addConverterFactory(GsonConverterFactory.create());
        pendingsApi = (PendingsApi) createBuilder.createService(PendingsApi.class);
        // The interactor's repository uses the same pendingsApi instance exposed above.
        pendingsUseCase = new PendingsInteractorImpl(new PendingsRepositoryImpl(pendingsApi));
    }

    private PendingsDiModule() {
    }
}
