/*
 * Supplies the home sections' shared dependencies by delegating to one SectionsModule built from
 * the given context. The assets use case, banking tracker and hidden-state repository are created
 * on first request and cached in fields, so later calls return the same instance. The context and
 * Gson are fetched from the module on every call, and the module builds a new Gson each time.
 */
package com.quanerex.android.wallet.home.sections.core.di;

import android.content.Context;

import com.google.gson.Gson;
import com.quanerex.android.wallet.home.sections.bankingv2.BankingHelper;
import com.quanerex.android.wallet.home.sections.bankingv2.assets.repository.AssetsUseCase;
import com.quanerex.android.wallet.home.sections.core.states.HomeStateRepository;

public class ProductionSectionContainer implements SectionsContainer {

    /**
     * Name of the SharedPreferences file, opened in private mode, that backs the hidden-state
     * repository.
     */
    private static final String STATES_PREFFERENCE_KEY = "PREFS_STATES";

    private final SectionsModule sectionsModule;
    private HomeStateRepository hiddenState;
    private BankingHelper bankingTrackerV2;
    private AssetsUseCase assetsUseCase;

    public ProductionSectionContainer(final Context context) {
        super();
        sectionsModule = new SectionsModule(context);
    }

    @Override
    public Context getApplicationContext() {
        return sectionsModule.provideApplicationContext();
    }

    @Override
    public AssetsUseCase getAssetsUseCase() {
        if (assetsUseCase == null) {
            assetsUseCase = sectionsModule.provideAssetsUseCase();
        }
        return assetsUseCase;
    }

    @Override
    public BankingHelper getBankingV2Tracker() {
        if (bankingTrackerV2 == null) {
            this.bankingTrackerV2 = sectionsModule.provideBankingV2Tracker();
        }
        return bankingTrackerV2;
    }

    @Override
    public Gson getGson() {
        return sectionsModule.provideGson();
    }

    @Override
    public HomeStateRepository getHiddenState() {
        if (hiddenState == null) {
            // The preferences come from the module's stored application context, so the
            // hidden-state file is the same whichever context built this container.
            hiddenState = sectionsModule.provideHiddenState(getApplicationContext().getSharedPreferences(STATES_PREFFERENCE_KEY, Context.MODE_PRIVATE));
        }
        return hiddenState;
    }
}
