/*
 * Lists the shared dependencies that home sections obtain. ProductionSectionContainer implements
 * it, and SectionsContainerLocator hands out one instance, building that implementation when none
 * has been set.
 */
package com.quanerex.android.wallet.home.sections.core.di;

import android.content.Context;

import com.google.gson.Gson;
import com.quanerex.android.wallet.home.sections.bankingv2.BankingHelper;
import com.quanerex.android.wallet.home.sections.bankingv2.assets.repository.AssetsUseCase;
import com.quanerex.android.wallet.home.sections.core.states.HomeStateRepository;

public interface SectionsContainer {

    Context getApplicationContext();

    Gson getGson();

    BankingHelper getBankingV2Tracker();

    AssetsUseCase getAssetsUseCase();

    HomeStateRepository getHiddenState();
}
