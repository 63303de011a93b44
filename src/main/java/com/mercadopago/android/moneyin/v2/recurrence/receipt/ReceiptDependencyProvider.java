/*
 * Supplies dependencies through one Kotlin Function0, and a case index fixed at construction picks
 * what invoke returns. The results are error reporters backed by a new Gson, the coroutines IO
 * dispatcher, REST services for the recurrence and debin APIs, local and remote data sources, a
 * repository, a view-model factory and its mappers, composite track handlers and transfer session
 * repositories. Many branches read other values from the RecurrenceRyCV2Dependencies and
 * RecurrenceRyCV2ViewModels holders through getValue. Those reads build a chain: the factory needs
 * the repository and a mapper, the repository needs both data sources, and the data sources need
 * the APIs and the dispatcher.
 */
package com.mercadopago.android.moneyin.v2.recurrence.receipt;

import com.google.gson.Gson;
import com.quanerex.android.dami_ui_components.network.Environment;
import com.quanerex.android.dami_ui_components.network.NetworkDefaults;
import com.quanerex.android.dami_ui_components.network.Scope;
import com.quanerex.android.restclient.RestClient;
import com.mercadopago.android.digital_accounts_components.track_handler.impl.CompositeTrackHandler;
import com.mercadopago.android.moneyin.v2.commons.execution.ExecutionContext;
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2;
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.DeeplinkMapper;
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.RyCComponentMapper;
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper;
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences;
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.RecurrenceRyCV2Repository;
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.RecurrenceRyCV2RepositoryImpl;
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.local.RecurrenceRyCV2LocalDataSourceImpl;
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.remote.RecurrenceRyCV2RemoteDataSourceImpl;
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.remote.api.DebinApi;
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.remote.api.RecurrenceApi;
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.source.RecurrenceRyCV2LocalDataSource;
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.source.RecurrenceRyCV2RemoteDataSource;
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.RecurrenceRyCV2Fragment;
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.di.RecurrenceRyCV2Dependencies;
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.di.RecurrenceRyCV2ViewModels;
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.factory.RecurrenceViewModelFactory;
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.mapper.ActionAttrsMapper;
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.mapper.ReviewAndConfirmMapper;
import com.mercadopago.android.moneyin.v2.recurrence.router.RecurrenceRouterActivity;
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.SweepingAccountsCalculatorFragment;
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.SweepingAccountsCalculatorV2Fragment;
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus.SweepingAccountsCheckStatusFragment;
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.SweepingAccountsContainerActivity;
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.SweepingAccountsFeedbackFragment;
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.SweepingAccountsReviewAndConfirmFragment;
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter;
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons.FeedbackScreenBuilder;
import com.mercadopago.android.moneyout.commons.BaseFragment;
import com.mercadopago.android.moneyout.commons.activities.BaseActivity;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodListSection.PaymentMethodAdapter;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodListSection.PaymentMethodListSection;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodSection.PaymentMethodSection;
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import com.mercadopago.android.moneyin.v2.commons.network.MoneyInEnvironments;

public final class ReceiptDependencyProvider implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value,
     * negative or larger, falls to the default branch.
     */
    public final int caseIndex;

    public ReceiptDependencyProvider(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Most branches construct a new object on every call. The exceptions fetch an existing
        // one: Dispatchers.getIO, CompositeTrackHandler.Provider.getInstance and
        // TransferSessionRepository.state.getInstance. Two calls with the same index therefore
        // give distinct objects, except in those branches.
        switch (this.caseIndex) {
            case 0:
                int receiptIndex = RecurrenceReceiptActivity.DEFAULT_INDEX;
                // Cases 0, 1 and 15 to 22 all return an ErrorReporter with its own new Gson. They
                // differ only in which static member they read before doing so.
                Gson gson = new Gson();
                return new ErrorReporter(gson);
            case 1:
                RecurrenceRyCV2Fragment.Companion companion = RecurrenceRyCV2Fragment.Companion;
                Gson gson2 = new Gson();
                return new ErrorReporter(gson2);
            case 2:
                RecurrenceRyCV2Dependencies recurrenceRyCV2Dependencies = RecurrenceRyCV2Dependencies.instance;
                new ExecutionContext();
                // The coroutines IO dispatcher is returned. Cases 5 and 6 read a dispatcher from
                // the dependencies holder and pass it on to the data sources they build.
                return Dispatchers.getIO();
            case 3:
                RecurrenceRyCV2Dependencies recurrenceRyCV2Dependencies2 = RecurrenceRyCV2Dependencies.instance;
                NetworkDefaults.Companion companion2 = NetworkDefaults.Companion;
                Environment environment = MoneyInEnvironments.recurrenceEnvironment();
                companion2.getClass();
                // The base URL follows the global default scope. RELEASE uses the environment's
                // release URL and OMEGA its omega URL. Any other scope value throws
                // NoWhenBranchMatchedException, so no client is built.
                Scope scope = NetworkDefaults.defaultScope;
                String baseUrl;
                switch (scope) {
                    case RELEASE:
                        baseUrl = environment.releaseUrl;
                        break;
                    case OMEGA:
                        baseUrl = environment.omegaUrl;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Connect, read and write timeouts are each set to 30 seconds on the builder. The
                // builder then creates a RecurrenceApi service bound to the chosen base URL.
                RestClient.RestClientBuilder builder = RestClient.createBuilder(baseUrl);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.setConnectTimeout(30L, timeUnit);
                builder.setReadTimeout(30L, timeUnit);
                return (RecurrenceApi) builder.setWriteTimeout(30L, timeUnit).createService(RecurrenceApi.class);
            case 4:
                RecurrenceRyCV2Dependencies recurrenceRyCV2Dependencies3 = RecurrenceRyCV2Dependencies.instance;
                NetworkDefaults.Companion companion3 = NetworkDefaults.Companion;
                // Same steps as case 3, but with the debin environment and the DebinApi service.
                // The two services therefore share the scope-to-URL choice and the 30-second
                // timeouts.
                Environment environment2 = MoneyInEnvironments.debinEnvironment();
                companion3.getClass();
                Scope scope2 = NetworkDefaults.defaultScope;
                String baseUrl2;
                switch (scope2) {
                    case RELEASE:
                        baseUrl2 = environment2.releaseUrl;
                        break;
                    case OMEGA:
                        baseUrl2 = environment2.omegaUrl;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                RestClient.RestClientBuilder builder2 = RestClient.createBuilder(baseUrl2);
                TimeUnit timeUnit2 = TimeUnit.SECONDS;
                builder2.setConnectTimeout(30L, timeUnit2);
                builder2.setReadTimeout(30L, timeUnit2);
                return (DebinApi) builder2.setWriteTimeout(30L, timeUnit2).createService(DebinApi.class);
            case 5:
                RecurrenceRyCV2Dependencies recurrenceRyCV2Dependencies4 = RecurrenceRyCV2Dependencies.instance;
                RecurrencePreferences recurrencePreferences = RecurrencePreferences.INSTANCE;
                RecurrenceRyCV2Dependencies.instance.getClass();
                // The local data source gets the recurrence preferences singleton plus whatever
                // dispatcher the dependencies holder yields, so its work runs on that dispatcher.
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) RecurrenceRyCV2Dependencies.dispatcher.getValue();
                return new RecurrenceRyCV2LocalDataSourceImpl(recurrencePreferences, dispatcher);
            case 6:
                RecurrenceRyCV2Dependencies.instance.getClass();
                // The remote data source wraps both services and the dispatcher, all three taken
                // from the dependencies holder rather than built here.
                RecurrenceApi recurrenceApi = (RecurrenceApi) RecurrenceRyCV2Dependencies.recurrenceApi.getValue();
                DebinApi debinApi = (DebinApi) RecurrenceRyCV2Dependencies.debinApi.getValue();
                CoroutineDispatcher dispatcher2 = (CoroutineDispatcher) RecurrenceRyCV2Dependencies.dispatcher.getValue();
                return new RecurrenceRyCV2RemoteDataSourceImpl(recurrenceApi, debinApi, dispatcher2);
            case 7:
                RecurrenceRyCV2Dependencies.instance.getClass();
                // The repository combines the local and remote sources read from the holder, so
                // building it requires both of those values to resolve first.
                RecurrenceRyCV2LocalDataSource localDataSource = (RecurrenceRyCV2LocalDataSource) RecurrenceRyCV2Dependencies.recurrenceRyCV2LocalDataSource.getValue();
                RecurrenceRyCV2RemoteDataSource remoteDataSource = (RecurrenceRyCV2RemoteDataSource) RecurrenceRyCV2Dependencies.recurrenceRyCV2RemoteDataSource.getValue();
                return new RecurrenceRyCV2RepositoryImpl(localDataSource, remoteDataSource);
            case 8:
                RecurrenceRyCV2ViewModels recurrenceRyCV2ViewModels = RecurrenceRyCV2ViewModels.instance;
                RecurrenceRyCV2Dependencies.instance.getClass();
                // The view-model factory reads the repository from the dependencies holder and the
                // review-and-confirm mapper from the view-models holder. This is the only branch
                // that reads both holders.
                RecurrenceRyCV2Repository repository = (RecurrenceRyCV2Repository) RecurrenceRyCV2Dependencies.reviewAndConfirmRepository.getValue();
                RecurrenceRyCV2ViewModels.instance.getClass();
                ReviewAndConfirmMapper reviewAndConfirmMapper = (ReviewAndConfirmMapper) RecurrenceRyCV2ViewModels.reviewAndConfirmMapper.getValue();
                return new RecurrenceViewModelFactory(repository, reviewAndConfirmMapper);
            case 9:
                RecurrenceRyCV2ViewModels.instance.getClass();
                // The review-and-confirm mapper is composed of four mappers from the view-models
                // holder. The button mapper read here is also what the component mapper in case 11
                // receives.
                ButtonMapper2 primaryActionMapper = (ButtonMapper2) RecurrenceRyCV2ViewModels.primaryActionMapper.getValue();
                TrackMapper trackMapper = (TrackMapper) RecurrenceRyCV2ViewModels.trackMapper.getValue();
                ActionAttrsMapper actionAttrsMapper = (ActionAttrsMapper) RecurrenceRyCV2ViewModels.actionAttrsMapper.getValue();
                RyCComponentMapper ryCComponentsMapper = (RyCComponentMapper) RecurrenceRyCV2ViewModels.ryCComponentsMapper.getValue();
                return new ReviewAndConfirmMapper(primaryActionMapper, trackMapper, actionAttrsMapper, ryCComponentsMapper);
            case 10:
                RecurrenceRyCV2ViewModels.instance.getClass();
                // The button mapper needs the deeplink mapper and the track mapper. The deeplink
                // mapper in turn needs the track mapper, so that one holder value is shared along
                // this chain.
                DeeplinkMapper deeplinkMapper = (DeeplinkMapper) RecurrenceRyCV2ViewModels.deeplinkMapper.getValue();
                TrackMapper trackMapper2 = (TrackMapper) RecurrenceRyCV2ViewModels.trackMapper.getValue();
                return new ButtonMapper2(deeplinkMapper, trackMapper2);
            case 11:
                RecurrenceRyCV2ViewModels.instance.getClass();
                ButtonMapper2 primaryActionMapper2 = (ButtonMapper2) RecurrenceRyCV2ViewModels.primaryActionMapper.getValue();
                return new RyCComponentMapper(primaryActionMapper2);
            case 12:
                RecurrenceRyCV2ViewModels.instance.getClass();
                TrackMapper trackMapper3 = (TrackMapper) RecurrenceRyCV2ViewModels.trackMapper.getValue();
                return new DeeplinkMapper(trackMapper3);
            case 13:
                RecurrenceRyCV2ViewModels recurrenceRyCV2ViewModels6 = RecurrenceRyCV2ViewModels.instance;
                // TrackMapper and ActionAttrsMapper take no constructor arguments, which makes
                // them the leaves of the mapper graph that the other mapper branches depend on.
                return new TrackMapper();
            case 14:
                RecurrenceRyCV2ViewModels recurrenceRyCV2ViewModels7 = RecurrenceRyCV2ViewModels.instance;
                return new ActionAttrsMapper();
            case 15:
                int routerIndex = RecurrenceRouterActivity.DEFAULT_INDEX;
                Gson gson3 = new Gson();
                return new ErrorReporter(gson3);
            case 16:
                SweepingAccountsCalculatorFragment.Companion companion4 = SweepingAccountsCalculatorFragment.companion;
                Gson gson4 = new Gson();
                return new ErrorReporter(gson4);
            case 17:
                SweepingAccountsCalculatorV2Fragment.Companion companion5 = SweepingAccountsCalculatorV2Fragment.companion;
                Gson gson5 = new Gson();
                return new ErrorReporter(gson5);
            case 18:
                SweepingAccountsCheckStatusFragment.SweepingAccountsCheckStatusFragmentCompanion sweepingAccountsCheckStatusFragmentCompanion = SweepingAccountsCheckStatusFragment.companion;
                Gson gson6 = new Gson();
                return new ErrorReporter(gson6);
            case 19:
                int sentinelValue = SweepingAccountsContainerActivity.SENTINEL_VALUE;
                Gson gson7 = new Gson();
                return new ErrorReporter(gson7);
            case 20:
                SweepingAccountsFeedbackFragment.Companion companion6 = SweepingAccountsFeedbackFragment.companion;
                Gson gson8 = new Gson();
                return new ErrorReporter(gson8);
            case 21:
                SweepingAccountsReviewAndConfirmFragment.Companion companion7 = SweepingAccountsReviewAndConfirmFragment.companion;
                Gson gson9 = new Gson();
                return new ErrorReporter(gson9);
            case 22:
                int feedbackDefaultValue = FeedbackScreenBuilder.DEFAULT_VALUE;
                Gson gson10 = new Gson();
                return new ErrorReporter(gson10);
            case 23:
                int fragmentStableVersion = BaseFragment.stableVersion;
                // Cases 23, 24, 27, 28 and the default all resolve to
                // CompositeTrackHandler.Provider.getInstance(). Only the static member each one
                // reads beforehand differs.
                CompositeTrackHandler.Companion.getClass();
                return CompositeTrackHandler.Provider.getInstance();
            case 24:
                int activityStableVersion = BaseActivity.stableVersion;
                CompositeTrackHandler.Companion.getClass();
                return CompositeTrackHandler.Provider.getInstance();
            case 25:
                // Case 25 returns the instance held by the repository's state member, while case
                // 26 constructs a new TransferSessionRepository on every call.
                return TransferSessionRepository.state.getInstance();
            case 26:
                return new TransferSessionRepository();
            case 27:
                PaymentMethodAdapter.PaymentMethodViewHolder.PaymentMethodViewHolderCompanion paymentMethodViewHolderCompanion = PaymentMethodAdapter.PaymentMethodViewHolder.Companion;
                CompositeTrackHandler.Companion.getClass();
                return CompositeTrackHandler.Provider.getInstance();
            case 28:
                int listSectionStableVersion = PaymentMethodListSection.STABILITY_VERSION;
                CompositeTrackHandler.Companion.getClass();
                return CompositeTrackHandler.Provider.getInstance();
            default:
                // Any index above 28 or below 0 lands here and returns the composite track
                // handler, so an unexpected index yields that object instead of throwing.
                int sectionStableVersion = PaymentMethodSection.STABILITY_VERSION;
                CompositeTrackHandler.Companion.getClass();
                return CompositeTrackHandler.Provider.getInstance();
        }
    }
}
