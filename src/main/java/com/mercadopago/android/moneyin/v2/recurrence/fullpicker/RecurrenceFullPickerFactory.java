/*
 * Builds objects on demand behind one zero-argument function, choosing what to build from an
 * integer id fixed at construction. Ids 0, 2, 3, 5, 6, 7, 9, 27 and any unknown id give an
 * ErrorReporter around a new Gson, and ids 1, 4 and 28 give the TrackingUtils instance. Ids 8 and
 * 10 to 26 wire the monthly picker: API and dispatcher feed the remote source, local and remote
 * sources feed the repository, the mappers feed MonthlyPickerMapper, and repository plus mapper
 * feed MonthlyPickerViewModelFactory. Inputs are read from delegates on MonthlyPickerProviders and
 * MonthlyPickerDependencies, and callers must cast the returned Object.
 */
package com.mercadopago.android.moneyin.v2.recurrence.fullpicker;

import com.google.gson.Gson;
import com.quanerex.android.dami_ui_components.network.Environment;
import com.quanerex.android.dami_ui_components.network.NetworkDefaults;
import com.quanerex.android.dami_ui_components.network.Scope;
import com.quanerex.android.dami_ui_components.utils.TrackingUtils;
import com.quanerex.android.restclient.RestClient;
import com.mercadopago.android.moneyin.v2.commons.execution.ExecutionContext;
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2;
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.DeeplinkMapper;
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper;
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences;
import com.mercadopago.android.moneyin.v2.recurrence.hub.RecurrenceHubActivity;
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.adapter.RecurrenceItemViewHolder;
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.adapter.WidgetViewHolder;
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.MonthlyPickerRepository;
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.MonthlyPickerRepositoryImpl;
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.local.RecurrenceMonthlyPickerLocalDataSourceImpl;
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.RecurrenceMonthlyPickerRemoteDataSourceImpl;
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api.RecurrenceMonthlyPickerApi;
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.source.MonthlyPickerLocalSource;
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.source.MonthlyPickerRemoteSource;
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.RecurrenceMonthlyPickerActivity;
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di.MonthlyPickerDependencies;
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di.MonthlyPickerProviders;
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.factory.MonthlyPickerViewModelFactory;
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.mapper.MonthEndModalMapper;
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.mapper.MonthlyPickerAmountMapper;
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.mapper.MonthlyPickerDateMapper;
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.mapper.MonthlyPickerLabelMapper;
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.mapper.MonthlyPickerMapper;
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.mapper.MonthlyPickerOptionMapper;
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.mapper.MonthlyPickerStateMapper;
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.RecurrenceOnboardingActivity;
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.mapper.ActionAttrsMapper;
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import com.mercadopago.android.moneyin.v2.commons.network.MoneyInEnvironments;

public final /* synthetic */ class RecurrenceFullPickerFactory implements Function0 {
    /**
     * Selects the branch run by invoke; it is set once in the constructor and never changed, so
     * each instance always builds the same kind of object.
     */
    public final /* synthetic */ int $r8$classId;

    /**
     * The id is not range-checked here; any value outside 0 to 28 is accepted and later falls
     * through to the default branch of invoke.
     */
    public /* synthetic */ RecurrenceFullPickerFactory(int i) {
        this.$r8$classId = i;
    }

    /**
     * Each call runs its branch again, so branches that use new return a fresh object every time;
     * sharing, where wanted, comes only from the delegates and singletons read inside a branch.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: an instance built with 11 returns a configured RecurrenceMonthlyPickerApi,
        // while one built with 40 returns an ErrorReporter from the default branch.
        switch (this.$r8$classId) {
            case 0: {
                // reading the static field makes sure the activity class is initialized
                int marker = RecurrenceFullPickerActivity.CLASS_INIT_MARKER;
                // A new Gson is made per call, so each ErrorReporter returned here gets its own
                // instance rather than a shared one.
                Gson gson = new Gson();
                return new ErrorReporter(gson);
            }
            case 1: {
                // The getClass call only dereferences the companion; the returned value is
                // whatever getInstance hands back, which is why ids 1, 4 and 28 can all yield the
                // same object.
                TrackingUtils.Companion.getClass();
                return TrackingUtils.Companion.getInstance();
            }
            case 2: {
                Gson gson = new Gson();
                return new ErrorReporter(gson);
            }
            case 3: {
                // Same as branch 0 but touches RecurrenceHubActivity first, then returns a new
                // ErrorReporter.
                int marker = RecurrenceHubActivity.CLASS_INIT_MARKER;
                Gson gson = new Gson();
                return new ErrorReporter(gson);
            }
            case 4: {
                TrackingUtils.Companion.getClass();
                return TrackingUtils.Companion.getInstance();
            }
            case 5: {
                Gson gson = new Gson();
                return new ErrorReporter(gson);
            }
            case 6: {
                RecurrenceItemViewHolder.Companion companion = RecurrenceItemViewHolder.Companion;
                Gson gson = new Gson();
                return new ErrorReporter(gson);
            }
            case 7: {
                WidgetViewHolder.Companion companion = WidgetViewHolder.Companion;
                Gson gson = new Gson();
                return new ErrorReporter(gson);
            }
            case 8: {
                // Returns the view-model factory held by the MonthlyPickerDependencies delegate,
                // the same object branch 20 builds from the repository and mapper delegates.
                int marker = RecurrenceMonthlyPickerActivity.CLASS_INIT_MARKER;
                MonthlyPickerDependencies.INSTANCE.getClass();
                return (MonthlyPickerViewModelFactory) MonthlyPickerDependencies.viewModelFactory$delegate.getValue();
            }
            case 9: {
                // Like branch 8 it touches RecurrenceMonthlyPickerActivity first, but it returns a
                // new ErrorReporter instead of the factory.
                int marker = RecurrenceMonthlyPickerActivity.CLASS_INIT_MARKER;
                Gson gson = new Gson();
                return new ErrorReporter(gson);
            }
            case 10: {
                MonthlyPickerProviders providers = MonthlyPickerProviders.INSTANCE;
                new ExecutionContext();
                // Returns the coroutine IO dispatcher; branch 13 reads this kind of value through
                // the ioDispatcher delegate and hands it to the remote source.
                return Dispatchers.getIO();
            }
            case 11: {
                MonthlyPickerProviders providers = MonthlyPickerProviders.INSTANCE;
                NetworkDefaults.Companion networkCompanion = NetworkDefaults.Companion;
                // The recurrence environment supplies both base URLs; which one is used depends on
                // the global NetworkDefaults scope read below.
                Environment environment = MoneyInEnvironments.recurrenceEnvironment();
                networkCompanion.getClass();
                Scope scope = NetworkDefaults.scope;
                String baseUrl;
                // Example: with scope RELEASE the builder gets environment.releaseUrl, with OMEGA
                // it gets omegaUrl; any other Scope value throws NoWhenBranchMatchedException, so
                // adding a scope means adding a case here.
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
                RestClient.RestClientBuilder builder = RestClient.createBuilder(baseUrl);
                // Connect, read and write timeouts are each set to 30 seconds before the service
                // is created, so the API proxy carries these limits on every request.
                TimeUnit unit = TimeUnit.SECONDS;
                builder.setConnectTimeout(30L, unit);
                builder.setReadTimeout(30L, unit);
                return (RecurrenceMonthlyPickerApi) builder.setWriteTimeout(30L, unit).createService(RecurrenceMonthlyPickerApi.class);
            }
            case 12: {
                MonthlyPickerProviders providers = MonthlyPickerProviders.INSTANCE;
                RecurrencePreferences preferences = RecurrencePreferences.INSTANCE;
                // The local source is built over the RecurrencePreferences singleton, so all local
                // sources made here read and write the same preferences.
                return new RecurrenceMonthlyPickerLocalDataSourceImpl(preferences);
            }
            case 13: {
                MonthlyPickerProviders.INSTANCE.getClass();
                // The remote source needs both the API from the api delegate and the dispatcher
                // from the ioDispatcher delegate, matching what branches 11 and 10 build.
                RecurrenceMonthlyPickerApi api = (RecurrenceMonthlyPickerApi) MonthlyPickerProviders.api$delegate.getValue();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) MonthlyPickerProviders.ioDispatcher$delegate.getValue();
                return new RecurrenceMonthlyPickerRemoteDataSourceImpl(api, dispatcher);
            }
            case 14: {
                MonthlyPickerProviders.INSTANCE.getClass();
                // The repository takes the local source first and the remote source second, the
                // order MonthlyPickerRepositoryImpl's constructor expects.
                MonthlyPickerLocalSource localSource = (MonthlyPickerLocalSource) MonthlyPickerProviders.localDataSource$delegate.getValue();
                MonthlyPickerRemoteSource remoteSource = (MonthlyPickerRemoteSource) MonthlyPickerProviders.remoteDataSource$delegate.getValue();
                return new MonthlyPickerRepositoryImpl(localSource, remoteSource);
            }
            case 15: {
                MonthlyPickerDependencies.INSTANCE.getClass();
                // Nine mappers are read from delegates and passed in this exact constructor order;
                // reordering the arguments would hand a mapper to the wrong parameter only if the
                // types matched, otherwise it fails to compile.
                MonthlyPickerDateMapper dateMapper = (MonthlyPickerDateMapper) MonthlyPickerDependencies.dateMapper$delegate.getValue();
                ButtonMapper2 buttonMapper = (ButtonMapper2) MonthlyPickerDependencies.buttonMapper$delegate.getValue();
                MonthlyPickerAmountMapper amountMapper = (MonthlyPickerAmountMapper) MonthlyPickerDependencies.amountMapper$delegate.getValue();
                MonthlyPickerLabelMapper labelMapper = (MonthlyPickerLabelMapper) MonthlyPickerDependencies.labelMapper$delegate.getValue();
                MonthlyPickerStateMapper stateMapper = (MonthlyPickerStateMapper) MonthlyPickerDependencies.stateMapper$delegate.getValue();
                MonthEndModalMapper monthEndModalMapper = (MonthEndModalMapper) MonthlyPickerDependencies.monthEndModalMapper$delegate.getValue();
                MonthlyPickerOptionMapper optionMapper = (MonthlyPickerOptionMapper) MonthlyPickerDependencies.optionMapper$delegate.getValue();
                TrackMapper trackMapper = (TrackMapper) MonthlyPickerDependencies.trackMapper$delegate.getValue();
                ActionAttrsMapper actionAttrsMapper = (ActionAttrsMapper) MonthlyPickerDependencies.actionAttrsMapper$delegate.getValue();
                return new MonthlyPickerMapper(dateMapper, buttonMapper, amountMapper, labelMapper, stateMapper,
                        monthEndModalMapper, optionMapper, trackMapper, actionAttrsMapper);
            }
            case 16: {
                MonthlyPickerDependencies dependencies = MonthlyPickerDependencies.INSTANCE;
                // The month-end modal mapper has no inputs, so a plain new instance is returned.
                return new MonthEndModalMapper();
            }
            case 17: {
                MonthlyPickerDependencies.INSTANCE.getClass();
                // The option mapper depends on the button mapper, which itself needs the deeplink
                // and track mappers from branches 22 and 23.
                ButtonMapper2 buttonMapper = (ButtonMapper2) MonthlyPickerDependencies.buttonMapper$delegate.getValue();
                return new MonthlyPickerOptionMapper(buttonMapper);
            }
            case 18: {
                MonthlyPickerDependencies dependencies = MonthlyPickerDependencies.INSTANCE;
                // TrackMapper has no inputs and sits at the bottom of the chain used by
                // DeeplinkMapper, ButtonMapper2 and MonthlyPickerMapper.
                return new TrackMapper();
            }
            case 19: {
                MonthlyPickerDependencies dependencies = MonthlyPickerDependencies.INSTANCE;
                // Built with no inputs and later passed as the last argument of
                // MonthlyPickerMapper.
                return new ActionAttrsMapper();
            }
            case 20: {
                MonthlyPickerDependencies dependencies = MonthlyPickerDependencies.INSTANCE;
                MonthlyPickerProviders.INSTANCE.getClass();
                // The factory joins the data side and the presentation side: the repository from
                // MonthlyPickerProviders and the composed mapper from MonthlyPickerDependencies.
                MonthlyPickerRepository repository = (MonthlyPickerRepository) MonthlyPickerProviders.repository$delegate.getValue();
                MonthlyPickerDependencies.INSTANCE.getClass();
                MonthlyPickerMapper mapper = (MonthlyPickerMapper) MonthlyPickerDependencies.mapper$delegate.getValue();
                return new MonthlyPickerViewModelFactory(repository, mapper);
            }
            case 21: {
                MonthlyPickerDependencies dependencies = MonthlyPickerDependencies.INSTANCE;
                // Built with no inputs and used as the first argument of MonthlyPickerMapper.
                return new MonthlyPickerDateMapper();
            }
            case 22: {
                MonthlyPickerDependencies.INSTANCE.getClass();
                // ButtonMapper2 takes the deeplink mapper and the track mapper, so resolving it
                // reads both delegates before constructing.
                DeeplinkMapper deeplinkMapper = (DeeplinkMapper) MonthlyPickerDependencies.deeplinkMapper$delegate.getValue();
                TrackMapper trackMapper = (TrackMapper) MonthlyPickerDependencies.trackMapper$delegate.getValue();
                return new ButtonMapper2(deeplinkMapper, trackMapper);
            }
            case 23: {
                MonthlyPickerDependencies.INSTANCE.getClass();
                // The deeplink mapper depends only on the track mapper, so the chain runs track,
                // then deeplink, then button.
                TrackMapper trackMapper = (TrackMapper) MonthlyPickerDependencies.trackMapper$delegate.getValue();
                return new DeeplinkMapper(trackMapper);
            }
            case 24: {
                MonthlyPickerDependencies dependencies = MonthlyPickerDependencies.INSTANCE;
                // The amount mapper takes no inputs and is the third argument of
                // MonthlyPickerMapper.
                return new MonthlyPickerAmountMapper();
            }
            case 25: {
                MonthlyPickerDependencies dependencies = MonthlyPickerDependencies.INSTANCE;
                // The label mapper takes no inputs and is the fourth argument of
                // MonthlyPickerMapper.
                return new MonthlyPickerLabelMapper();
            }
            case 26: {
                MonthlyPickerDependencies dependencies = MonthlyPickerDependencies.INSTANCE;
                // The state mapper takes no inputs and is the fifth argument of
                // MonthlyPickerMapper.
                return new MonthlyPickerStateMapper();
            }
            case 27: {
                // Touches RecurrenceOnboardingActivity first, as branches 0, 3 and 9 do for their
                // activities, then returns a new ErrorReporter.
                int marker = RecurrenceOnboardingActivity.CLASS_INIT_MARKER;
                Gson gson = new Gson();
                return new ErrorReporter(gson);
            }
            case 28: {
                TrackingUtils.Companion.getClass();
                // Same as branches 1 and 4: returns the TrackingUtils instance obtained through
                // its companion.
                return TrackingUtils.Companion.getInstance();
            }
            default: {
                // Any id not matched above, negative or above 28, ends here and yields a new
                // ErrorReporter, so a wrong id gives no error and returns an object of this type.
                Gson gson = new Gson();
                return new ErrorReporter(gson);
            }
        }
    }
}
