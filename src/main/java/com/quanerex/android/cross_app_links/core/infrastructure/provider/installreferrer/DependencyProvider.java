/*
 * Lazily builds one dependency per instance: invoke switches on the selector fixed at construction
 * and returns a REST client, a repository, a link store, a ViewModel, a tracker, a tracking record
 * or a constant. Selectors 0 to 4 serve the cross-app link code, and 5 and up serve screen
 * classes, most of them returning a ViewModel obtained from a ViewModelProvider scoped to
 * EmptyViewModelStoreOwner with a matching factory. invoke returns Object, so each caller must
 * cast to the type its selector produces, and a wrong selector surfaces as a ClassCastException at
 * the caller, not here.
 */
package com.quanerex.android.cross_app_links.core.infrastructure.provider.installreferrer;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.mlkit_vision_common.N2;
import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.credits.ui_components.components.composite.modifiers.ModifierFunctionDispatcher;
import com.quanerex.android.cross_app_links.core.infrastructure.policy.LinkPolicyRepository;
import com.quanerex.android.cross_app_links.core.infrastructure.provider.InMemoryLinkProvider;
import com.quanerex.android.cross_app_links.core.module.CrossAppLinksModule;
import com.quanerex.android.da_management.commons.cardform.CardRegistrationActivity;
import com.quanerex.android.da_management.commons.cardform.viewmodel.CardRegistrationViewModel;
import com.quanerex.android.da_management.commons.cardform.viewmodel.CardRegistrationViewModelFactory;
import com.quanerex.android.da_management.commons.entities.ui.PixCalculatorData;
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter;
import com.quanerex.android.da_management.features.accountdata.presentation.AccountDataActivity;
import com.quanerex.android.da_management.features.accountdata.presentation.AccountDataCertificateActivity;
import com.quanerex.android.da_management.features.accountdata.presentation.viewmodels.AccountDataCertificateViewModel;
import com.quanerex.android.da_management.features.accountdata.presentation.viewmodels.AccountDataCertificateViewModelFactory;
import com.quanerex.android.da_management.features.accountdata.presentation.viewmodels.AccountDataViewModel;
import com.quanerex.android.da_management.features.accountdata.presentation.viewmodels.AccountDataViewModelFactory;
import com.quanerex.android.da_management.features.dimo.presentation.ui.DimoActivity;
import com.quanerex.android.da_management.features.dimo.presentation.viemwodel.DimoViewModel;
import com.quanerex.android.da_management.features.dimo.presentation.viemwodel.DimoViewModelFactory;
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.LimitsDetailFragment;
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.viewmodel.LimitsDetailViewModel;
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.viewmodel.LimitsDetailViewModelFactory;
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.LimitsHomeFragment;
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.viewmodel.LimitsHomeViewModel;
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.viewmodel.LimitsHomeViewModelFactory;
import com.quanerex.android.da_management.features.mla.cvu.CheckCvuActivity;
import com.quanerex.android.da_management.features.mla.cvu.viewmodel.CvuViewModel;
import com.quanerex.android.da_management.features.mla.cvu_alias.EditAliasActivity;
import com.quanerex.android.da_management.features.mla.cvu_alias.viewmodel.CvuAliasViewModel;
import com.quanerex.android.da_management.features.mla.cvu_alias.viewmodel.CvuAliasViewModelFactory;
import com.quanerex.android.da_management.features.mla.multiaccount.MultiAccountActivity;
import com.quanerex.android.da_management.features.mla.multiaccount.viewmodel.MultiAccountViewModel;
import com.quanerex.android.da_management.features.mla.multiaccount.viewmodel.MultiAccountViewModelFactory;
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.presentation.PixLimitsCalculatorActivity;
import com.quanerex.android.da_management.features.mlb.pix.limits.periods.presentation.PixLimitsPeriodsActivity;
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.EditReasonBottomSheetFragment;
import com.quanerex.android.da_management.features.mlm.clabe.ClabeFragment;
import com.quanerex.android.da_management.features.pix.accountdata.PixAccountDataActivity;
import com.quanerex.android.da_management.features.pix.accountdata.viewmodel.PixAccountDataViewModel;
import com.quanerex.android.da_management.features.pix.accountdata.viewmodel.PixAccountDataViewModelFactory;
import com.quanerex.android.da_management.features.pix.copiaecola.CopiaEColaActivity;
import com.quanerex.android.da_management.features.pix.copiaecola.viewmodel.CopiaEColaViewModel;
import com.quanerex.android.da_management.features.pix.copiaecola.viewmodel.CopiaEColaViewModelFactory;
import com.quanerex.android.da_management.features.pix.home.PixHomeActivity;
import com.quanerex.android.da_management.features.pix.home.viewmodel.PixHomeViewModel;
import com.quanerex.android.da_management.features.pix.home.viewmodel.PixHomeViewModelFactory;
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto;
import com.quanerex.android.restclient.RestClient;
import com.quanerex.networking_configurer.restclient.configurator.RestClientConfigurator;
import com.mercadopago.android.digital_accounts_components.activities.EmptyViewModelStoreOwner;
import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lazily creates dependencies; the selector picks which one.
 */
public final class DependencyProvider implements Function0 {
    /**
     * Chosen at construction and never changed; values outside 0 to 28, including negatives, reach
     * the default branch.
     */
    public final int selector;

    public DependencyProvider(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                {
                    InstallReferrerApiProvider provider = InstallReferrerApiProvider.INSTANCE;
                    RestClientConfigurator configurator = RestClient.configurator;
                    // The client is configured with a fixed base URL, Gson JSON conversion, and
                    // 5-second connect and read timeouts before the API is created.
                    RestClient.Builder builder = new RestClient.Builder();
                    builder.baseUrl("https://api.marketplace.example/");
                    builder.addConverterFactory(GsonConverterFactory.create());
                    // With both timeouts at 5 seconds, a connect or read that stalls longer fails
                    // the call instead of waiting.
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(5L, unit);
                    builder.readTimeout(5L, unit);
                    OkHttpClient.Builder clientBuilder = builder.okHttpClientBuilder();
                    clientBuilder.h = true;
                    builder.okHttpClient = new OkHttpClient(clientBuilder);
                    // A second builder is taken after the first client is assigned, and the second
                    // client replaces the first in builder.okHttpClient.
                    OkHttpClient.Builder secondClientBuilder = builder.okHttpClientBuilder();
                    secondClientBuilder.i = true;
                    builder.okHttpClient = new OkHttpClient(secondClientBuilder);
                    // create builds the InstallReferrerApi implementation from the configured
                    // builder.
                    return (InstallReferrerApi) builder.create(InstallReferrerApi.class);
                }
            case 1:
                {
                    // Selectors 1 and 2 behave identically; each call creates a separate
                    // LinkPolicyRepository, so results are never shared between calls.
                    CrossAppLinksModule module = CrossAppLinksModule.INSTANCE;
                    return new LinkPolicyRepository();
                }
            case 2:
                {
                    CrossAppLinksModule module = CrossAppLinksModule.INSTANCE;
                    return new LinkPolicyRepository();
                }
            case 3:
                {
                    CrossAppLinksModule module = CrossAppLinksModule.INSTANCE;
                    // Each call returns a new, empty pending-link list, so entries added through
                    // one provider are not visible through another.
                    return new InMemoryLinkProvider();
                }
            case 4:
                {
                    CrossAppLinksModule module = CrossAppLinksModule.INSTANCE;
                    // Returned as a boxed Boolean because invoke's result type is Object.
                    return Boolean.FALSE;
                }
            case 5:
                {
                    int i = CardRegistrationActivity.STABILITY;
                    // ViewModelProvider.get returns the CardRegistrationViewModel held in the
                    // owner's store for that class and uses the factory only when none is held, so
                    // repeated calls can yield the same instance.
                    return (CardRegistrationViewModel) new ViewModelProvider(EmptyViewModelStoreOwner.INSTANCE,
                            new CardRegistrationViewModelFactory())
                            .get(CardRegistrationViewModel.class);
                }
            case 6:
                {
                    int i = AccountDataActivity.STABILITY;
                    return (AccountDataViewModel) new ViewModelProvider(EmptyViewModelStoreOwner.INSTANCE,
                            new AccountDataViewModelFactory())
                            .get(AccountDataViewModel.class);
                }
            case 7:
                {
                    int i = AccountDataActivity.STABILITY;
                    // Reads the current site id from the authentication singleton; a null id skips
                    // the mapping below.
                    String siteId = AuthenticationInstance.INSTANCE.getSiteId();
                    if (siteId != null) {
                        // If the site id is null or N2.f returns null, the branch returns an empty
                        // string, so the result is never null.
                        String s = N2.f(siteId);
                        if (s != null) {
                            return s;
                        }
                    }
                    return "";
                }
            case 8:
                {
                    int i = AccountDataCertificateActivity.STABILITY;
                    return (AccountDataCertificateViewModel) new ViewModelProvider(EmptyViewModelStoreOwner.INSTANCE,
                            new AccountDataCertificateViewModelFactory())
                            .get(AccountDataCertificateViewModel.class);
                }
            case 9:
                {
                    int i = DimoActivity.STABILITY;
                    // Selectors 9, 12, 14, 21 and 23 all return the tracker from
                    // TrackingUtils.Companion.provideTracker.
                    return TrackingUtils.Companion.provideTracker();
                }
            case 10:
                {
                    int i = DimoActivity.STABILITY;
                    // Builds a new SectionAdapter whose first argument is a
                    // ModifierFunctionDispatcher created with selector 11.
                    return new SectionAdapter(new ModifierFunctionDispatcher(11),
                            null, null, 6, null);
                }
            case 11:
                {
                    int i = DimoActivity.STABILITY;
                    return (DimoViewModel) new ViewModelProvider(EmptyViewModelStoreOwner.INSTANCE,
                            new DimoViewModelFactory())
                            .get(DimoViewModel.class);
                }
            case 12:
                {
                    LimitsDetailFragment.Companion companion = LimitsDetailFragment.Companion;
                    return TrackingUtils.Companion.provideTracker();
                }
            case 13:
                {
                    LimitsDetailFragment.Companion companion = LimitsDetailFragment.Companion;
                    return (LimitsDetailViewModel) new ViewModelProvider(EmptyViewModelStoreOwner.INSTANCE,
                            new LimitsDetailViewModelFactory())
                            .get(LimitsDetailViewModel.class);
                }
            case 14:
                {
                    LimitsHomeFragment.Companion companion = LimitsHomeFragment.Companion;
                    return TrackingUtils.Companion.provideTracker();
                }
            case 15:
                {
                    LimitsHomeFragment.Companion companion = LimitsHomeFragment.Companion;
                    return (LimitsHomeViewModel) new ViewModelProvider(EmptyViewModelStoreOwner.INSTANCE,
                            new LimitsHomeViewModelFactory())
                            .get(LimitsHomeViewModel.class);
                }
            case 16:
                {
                    int i = CheckCvuActivity.STABILITY;
                    // Unlike the other ViewModel branches, no factory is passed here, so
                    // ViewModelProvider falls back to its default factory for the owner, and that
                    // factory must be able to create CvuViewModel on its own.
                    ViewModelProvider provider = new ViewModelProvider(EmptyViewModelStoreOwner.INSTANCE);
                    new CvuViewModel(null, null, 3, null);
                    return (CvuViewModel) provider.get(CvuViewModel.class);
                }
            case 17:
                {
                    int i = EditAliasActivity.STABILITY;
                    return (CvuAliasViewModel) new ViewModelProvider(EmptyViewModelStoreOwner.INSTANCE,
                            new CvuAliasViewModelFactory())
                            .get(CvuAliasViewModel.class);
                }
            case 18:
                {
                    int i = MultiAccountActivity.STABILITY;
                    return (MultiAccountViewModel) new ViewModelProvider(EmptyViewModelStoreOwner.INSTANCE,
                            new MultiAccountViewModelFactory())
                            .get(MultiAccountViewModel.class);
                }
            case 19:
                {
                    int i = PixLimitsCalculatorActivity.STABILITY;
                    // Selectors 19 and 20 differ only in the tracked path; both build a new
                    // TrackDto with action type VIEW.
                    return new TrackDto("/pix/limits/calculator", TrackDto.TrackActionType.VIEW, null, null, 12, null);
                }
            case 20:
                {
                    int i = PixLimitsPeriodsActivity.STABILITY;
                    return new TrackDto("/pix/limits/periods", TrackDto.TrackActionType.VIEW, null, null, 12, null);
                }
            case 21:
                {
                    EditReasonBottomSheetFragment.Companion companion = EditReasonBottomSheetFragment.Companion;
                    return TrackingUtils.Companion.provideTracker();
                }
            case 22:
                {
                    ClabeFragment.Companion companion = ClabeFragment.Companion;
                    // Selector 22 and the default branch return Unit, which carries no data.
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    ClabeFragment.Companion companion = ClabeFragment.Companion;
                    return TrackingUtils.Companion.provideTracker();
                }
            case 24:
                {
                    int i = PixAccountDataActivity.STABILITY;
                    // Each call yields a new PixCalculatorData built with its two leading
                    // arguments null.
                    return new PixCalculatorData(null, null, 3, null);
                }
            case 25:
                {
                    int i = PixAccountDataActivity.STABILITY;
                    return (PixAccountDataViewModel) new ViewModelProvider(EmptyViewModelStoreOwner.INSTANCE,
                            new PixAccountDataViewModelFactory())
                            .get(PixAccountDataViewModel.class);
                }
            case 26:
                // Returns an initial state from a static method on PixAccountDataViewModel, not
                // the ViewModel itself.
                return PixAccountDataViewModel.createInitialState();
            case 27:
                {
                    int i = CopiaEColaActivity.STABILITY;
                    return (CopiaEColaViewModel) new ViewModelProvider(EmptyViewModelStoreOwner.INSTANCE,
                            new CopiaEColaViewModelFactory())
                            .get(CopiaEColaViewModel.class);
                }
            case 28:
                {
                    int i = PixHomeActivity.STABILITY;
                    return (PixHomeViewModel) new ViewModelProvider(EmptyViewModelStoreOwner.INSTANCE,
                            new PixHomeViewModelFactory())
                            .get(PixHomeViewModel.class);
                }
            default:
                {
                    // Reached by selector 29 and above and by any negative selector.
                    int i = PixHomeActivity.STABILITY;
                    return Unit.INSTANCE;
                }
        }
    }
}
