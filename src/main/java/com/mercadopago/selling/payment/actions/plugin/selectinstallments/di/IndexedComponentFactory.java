/*
 * Builds one object per invoke call, choosing what to build from the integer fixed at
 * construction: 29 numbered cases and a default cover installment row factories, payment-error
 * screen parts, tracking use cases and card token deletion. Most branches pull constructor
 * arguments from the shared ServiceInjector singleton, so some branches need types that other
 * branches build. For example, the view model in case 25 resolves the types built in cases 7, 16,
 * 17, 19, 22, 23, 24, 26 and 27. Any classId outside 0 to 28 falls to the default branch.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.errors_public.listeners.ErrorListener;
import com.mercadopago.selling.analytics.Analytics2;
import com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase;
import com.mercadopago.selling.core.domain.usecase.IsSmartPosUseCase;
import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase;
import com.mercadopago.selling.core.domain.usecase.VoucherCallbackUseCase;
import com.mercadopago.selling.data.analytics.AnalyticsRepository;
import com.mercadopago.selling.data.plugin.deletecardtoken.DeleteCardTokenPlugin;
import com.mercadopago.selling.data.plugin.extensions.PluginExtension;
import com.mercadopago.selling.data.plugin.paymenterrors.PaymentErrorsPlugin;
import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackPlugin;
import com.mercadopago.selling.data.system.paymentErrors.PaymentErrorsScreen;
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract;
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsModel;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlbPSJInstallmentRowFactory;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlcPSJInstallmentRowFactory;
import com.mercadopago.selling.payment.errors.PaymentErrorRoute;
import com.mercadopago.selling.payment.errors.data.datasource.ErrorDataSourceConfig;
import com.mercadopago.selling.payment.errors.data.datasource.PaymentErrorsDataSourceImpl;
import com.mercadopago.selling.payment.errors.data.provider.PaymentErrorsDeeplinkProvider;
import com.mercadopago.selling.payment.errors.data.repository.PaymentErrorsRepository;
import com.mercadopago.selling.payment.errors.data.repository.PaymentErrorsRepositoryImpl;
import com.mercadopago.selling.payment.errors.domain.mapper.AvailableBalanceErrorMessageMapper;
import com.mercadopago.selling.payment.errors.domain.mapper.AvailableBalanceInnerTextMapper;
import com.mercadopago.selling.payment.errors.domain.mapper.ContactErrorMessageMapper;
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorActionMapper;
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorCodeMapper;
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorDisplayMapper;
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorMapper;
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorMappers;
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorModelMapper;
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorScreenMapper;
import com.mercadopago.selling.payment.errors.domain.mapper.InnerVoucherErrorMapper;
import com.mercadopago.selling.payment.errors.domain.mapper.MapperConstants;
import com.mercadopago.selling.payment.errors.domain.mapper.VoucherSubtitleMapper;
import com.mercadopago.selling.payment.errors.domain.mapper.VoucherTitleMapper;
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener;
import com.mercadopago.selling.payment.errors.domain.usecase.PaymentErrorInputDataUseCase;
import com.mercadopago.selling.payment.errors.domain.usecase.PaymentErrorUseCase;
import com.mercadopago.selling.payment.errors.domain.usecase.PaymentErrorsRepositories;
import com.mercadopago.selling.payment.errors.domain.usecase.SendTrackErrorPtmDependencies;
import com.mercadopago.selling.payment.errors.domain.usecase.SendTrackErrorPtmUseCase;
import com.mercadopago.selling.payment.errors.presentation.PaymentErrorFragment;
import com.mercadopago.selling.payment.errors.presentation.factory.AndesErrorFeedbackDependencies;
import com.mercadopago.selling.payment.errors.presentation.factory.ErrorScreenFactory;
import com.mercadopago.selling.payment.errors.presentation.viewmodel.PaymentErrorViewModel;
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteCardTokenUseCase;
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteTokenRequestTracker;
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteTokenResponseTracker;
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.ChipReadingUtilsKt;
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentSyncRepository;
import com.mercadopago.selling.pluginframework.PluginFramework;
import com.mercadopago.selling.ptm.domain.usecase.PtmSaveUseCase;
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker;
import com.mercadopago.selling.utils.audio.PaymentSoundManager;
import com.mercadopago.selling.utils.commons.deeplink.provider.ContextualHelpUrlBuilder;
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkProviderHolder;
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkUrlFactory;
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2;

import kotlin.jvm.functions.Function0;

/**
 * As a Function0 it takes no arguments; all variation comes from classId and from what the
 * injector returns.
 */
public final class IndexedComponentFactory implements Function0 {
    /**
     * Never changed after construction, so one instance always builds the same kind of object.
     */
    public final int classId;

    public IndexedComponentFactory(int i) {
        this.classId = i;
    }

    /**
     * Returns Object, so a caller expecting a given type only finds a wrong classId when it casts
     * the result.
     */
    @Override
    public final Object invoke() {
        // Arguments in each branch are resolved left to right, as Java evaluates them, so a
        // throwing resolve call stops the later ones; exceptions are caught only in case 23.
        switch (this.classId) {
            // Cases 0 and 1 resolve the same two dependencies, CurrencyFormatter2 and
            // SelectInstallmentsModel, and differ only in which row factory receives them.
            case 0:
                ServiceInjector serviceInjector = ServiceInjector.instance;
                return new MlcPSJInstallmentRowFactory((CurrencyFormatter2) serviceInjector.resolve(CurrencyFormatter2.class), (SelectInstallmentsModel) serviceInjector.resolve(SelectInstallmentsModel.class));
            case 1:
                ServiceInjector serviceInjector2 = ServiceInjector.instance;
                return new MlbPSJInstallmentRowFactory((CurrencyFormatter2) serviceInjector2.resolve(CurrencyFormatter2.class), (SelectInstallmentsModel) serviceInjector2.resolve(SelectInstallmentsModel.class));
            // Cases 2, 3, 4, 8, 9, 12, 15 to 19, 21 and 27 build their objects without arguments
            // and use nothing from the injector.
            case 2:
                return new ChipReadingUtilsKt();
            case 3:
                return new PaymentErrorFragment();
            case 4:
                return new PaymentErrorRoute();
            // Builds the DeeplinkProviderHolder type that case 6 resolves as its third argument.
            case 5:
                ServiceInjector serviceInjector6 = ServiceInjector.instance;
                return new DeeplinkProviderHolder((DeeplinkUrlFactory) serviceInjector6.resolve(DeeplinkUrlFactory.class));
            case 6:
                ServiceInjector serviceInjector7 = ServiceInjector.instance;
                return new PaymentErrorsDeeplinkProvider((SiteId) serviceInjector7.resolve(SiteId.class), (ContextualHelpUrlBuilder) serviceInjector7.resolve(ContextualHelpUrlBuilder.class), (DeeplinkProviderHolder) serviceInjector7.resolve(DeeplinkProviderHolder.class));
            // Combines the error screen with PtmTrackPlugin and PtmSaveUseCase; case 25 resolves
            // this same type.
            case 7:
                ServiceInjector serviceInjector8 = ServiceInjector.instance;
                return new SendTrackErrorPtmUseCase((PaymentErrorsScreen) serviceInjector8.resolve(PaymentErrorsScreen.class), (PtmTrackPlugin) serviceInjector8.resolve(PtmTrackPlugin.class), (PtmSaveUseCase) serviceInjector8.resolve(PtmSaveUseCase.class));
            case 8:
                return new ErrorDisplayMapper();
            case 9:
                return new InnerVoucherErrorMapper();
            // Builds the type that case 13 resolves as its third argument.
            case 10:
                return new AvailableBalanceInnerTextMapper((CurrencyFormatter2) ServiceInjector.instance.resolve(CurrencyFormatter2.class));
            // Needs an ErrorCodeMapper, the type case 19 builds, and an ErrorModelMapper, which no
            // branch of this switch builds.
            case 11:
                ServiceInjector serviceInjector11 = ServiceInjector.instance;
                return new ErrorMappers((ErrorCodeMapper) serviceInjector11.resolve(ErrorCodeMapper.class), (ErrorModelMapper) serviceInjector11.resolve(ErrorModelMapper.class));
            case 12:
                return new ErrorActionMapper();
            // Combines two message mappers with the AvailableBalanceInnerTextMapper type from case
            // 10.
            case 13:
                ServiceInjector serviceInjector12 = ServiceInjector.instance;
                return new VoucherSubtitleMapper((ContactErrorMessageMapper) serviceInjector12.resolve(ContactErrorMessageMapper.class), (AvailableBalanceErrorMessageMapper) serviceInjector12.resolve(AvailableBalanceErrorMessageMapper.class), (AvailableBalanceInnerTextMapper) serviceInjector12.resolve(AvailableBalanceInnerTextMapper.class));
            // Depends only on the InnerVoucherErrorMapper type built in case 9.
            case 14:
                return new VoucherTitleMapper((InnerVoucherErrorMapper) ServiceInjector.instance.resolve(InnerVoucherErrorMapper.class));
            case 15:
                return new ErrorMapper();
            case 16:
                return new MapperConstants();
            case 17:
                return new ErrorScreenMapper();
            case 18:
                return new ErrorScreenFactory();
            case 19:
                return new ErrorCodeMapper();
            // Needs the types built in cases 11 and 8, plus an ErrorDataSourceConfig.
            case 20:
                ServiceInjector serviceInjector16 = ServiceInjector.instance;
                return new PaymentErrorsRepositoryImpl((ErrorMappers) serviceInjector16.resolve(ErrorMappers.class), (ErrorDataSourceConfig) serviceInjector16.resolve(ErrorDataSourceConfig.class), (ErrorDisplayMapper) serviceInjector16.resolve(ErrorDisplayMapper.class));
            case 21:
                return new PaymentErrorsDataSourceImpl();
            // Pairs the error screen with a PaymentErrorsRepository; case 25 resolves the
            // resulting type.
            case 22:
                ServiceInjector serviceInjector17 = ServiceInjector.instance;
                return new PaymentErrorsRepositories((PaymentErrorsScreen) serviceInjector17.resolve(PaymentErrorsScreen.class), (PaymentErrorsRepository) serviceInjector17.resolve(PaymentErrorsRepository.class));
            // The four required dependencies are resolved first, so if one of them throws, invoke
            // exits before the optional lookups run.
            case 23: {
                ServiceInjector serviceInjector18 = ServiceInjector.instance;
                PaymentErrorListener paymentErrorListener = (PaymentErrorListener) serviceInjector18.resolve(PaymentErrorListener.class);
                NavigationRouter navigationRouter = (NavigationRouter) serviceInjector18.resolve(NavigationRouter.class);
                FirstPaymentSystemUseCase firstPaymentSystemUseCase = (FirstPaymentSystemUseCase) serviceInjector18.resolve(FirstPaymentSystemUseCase.class);
                VoucherCallbackUseCase voucherCallbackUseCase = (VoucherCallbackUseCase) serviceInjector18.resolve(VoucherCallbackUseCase.class);
                // Both optional lookups start at null and keep null when the injector throws
                // DependencyNotFoundException.
                Object pluginExtension = null;
                Object errorListener = null;
                try {
                    if (false) {
                        throw (DependencyNotFoundException) null;
                    }
                    errorListener = serviceInjector18.resolve(ErrorListener.class);
                } catch (DependencyNotFoundException unused) {
                }
                // A resolved ErrorListener cannot be cast to the expected (always null) argument type
                if (errorListener != null) {
                    throw new ClassCastException();
                }
                // PluginExtension is optional: when its lookup throws DependencyNotFoundException,
                // the exception is swallowed and null becomes the last constructor argument.
                try {
                    if (false) {
                        throw (DependencyNotFoundException) null;
                    }
                    pluginExtension = ServiceInjector.instance.resolve(PluginExtension.class);
                } catch (DependencyNotFoundException unused) {
                }
                // The fifth argument is the literal null, whatever the ErrorListener lookup
                // returned.
                return new SendTrackErrorPtmDependencies(paymentErrorListener, navigationRouter, firstPaymentSystemUseCase, voucherCallbackUseCase, null, (PluginExtension) pluginExtension);
            }
            case 24:
                ServiceInjector serviceInjector19 = ServiceInjector.instance;
                return new PaymentErrorInputDataUseCase((PaymentErrorsPlugin) serviceInjector19.resolve(PaymentErrorsPlugin.class));
            // Resolves seventeen dependencies in a fixed order; if one resolve call throws, the
            // later ones are not attempted.
            case 25: {
                ServiceInjector serviceInjector20 = ServiceInjector.instance;
                PluginFramework pluginFramework = (PluginFramework) serviceInjector20.resolve(PluginFramework.class);
                PaymentErrorsRepositories paymentErrorsRepositories = (PaymentErrorsRepositories) serviceInjector20.resolve(PaymentErrorsRepositories.class);
                SendTrackErrorPtmDependencies sendTrackErrorPtmDependencies = (SendTrackErrorPtmDependencies) serviceInjector20.resolve(SendTrackErrorPtmDependencies.class);
                NavigationRouter navigationRouter = (NavigationRouter) serviceInjector20.resolve(NavigationRouter.class);
                TrackFrictionUseCase trackFrictionUseCase = (TrackFrictionUseCase) serviceInjector20.resolve(TrackFrictionUseCase.class);
                PaymentErrorsScreen paymentErrorsScreen = (PaymentErrorsScreen) serviceInjector20.resolve(PaymentErrorsScreen.class);
                ErrorCodeMapper errorCodeMapper = (ErrorCodeMapper) serviceInjector20.resolve(ErrorCodeMapper.class);
                PaymentErrorInputDataUseCase paymentErrorInputDataUseCase = (PaymentErrorInputDataUseCase) serviceInjector20.resolve(PaymentErrorInputDataUseCase.class);
                AndesErrorFeedbackDependencies andesErrorFeedbackDependencies = (AndesErrorFeedbackDependencies) serviceInjector20.resolve(AndesErrorFeedbackDependencies.class);
                PaymentErrorUseCase paymentErrorUseCase = (PaymentErrorUseCase) serviceInjector20.resolve(PaymentErrorUseCase.class);
                MapperConstants mapperConstants = (MapperConstants) serviceInjector20.resolve(MapperConstants.class);
                ErrorScreenMapper errorScreenMapper = (ErrorScreenMapper) serviceInjector20.resolve(ErrorScreenMapper.class);
                NavigationPresentationContract navigationPresentationContract = (NavigationPresentationContract) serviceInjector20.resolve(NavigationPresentationContract.class);
                CashScreenTracker cashScreenTracker = (CashScreenTracker) serviceInjector20.resolve(CashScreenTracker.class);
                SendTrackErrorPtmUseCase sendTrackErrorPtmUseCase = (SendTrackErrorPtmUseCase) serviceInjector20.resolve(SendTrackErrorPtmUseCase.class);
                IsSmartPosUseCase isSmartPosUseCase = (IsSmartPosUseCase) serviceInjector20.resolve(IsSmartPosUseCase.class);
                PaymentSoundManager paymentSoundManager = (PaymentSoundManager) serviceInjector20.resolve(PaymentSoundManager.class);
                // Constructor order differs from resolve order: paymentErrorsScreen is passed
                // before trackFrictionUseCase although it was resolved after it, so check both
                // orders when adding a parameter.
                return new PaymentErrorViewModel(pluginFramework, paymentErrorsRepositories, sendTrackErrorPtmDependencies, navigationRouter, paymentErrorsScreen, trackFrictionUseCase, errorCodeMapper, paymentErrorInputDataUseCase, andesErrorFeedbackDependencies, paymentErrorUseCase, mapperConstants, errorScreenMapper, navigationPresentationContract, cashScreenTracker, sendTrackErrorPtmUseCase, isSmartPosUseCase, paymentSoundManager);
            }
            // Resolves Analytics2 before AnalyticsRepository, but the constructor takes the
            // repository first.
            case 26: {
                ServiceInjector serviceInjector21 = ServiceInjector.instance;
                Analytics2 analytics = (Analytics2) serviceInjector21.resolve(Analytics2.class);
                AnalyticsRepository analyticsRepository = (AnalyticsRepository) serviceInjector21.resolve(AnalyticsRepository.class);
                return new TrackFrictionUseCase(analyticsRepository, analytics);
            }
            case 27:
                return new PaymentErrorUseCase();
            // Returns whatever the static PaymentErrorViewModel.onPluginsExecuted yields, so this
            // is the one branch that does not construct its result here.
            case 28:
                return PaymentErrorViewModel.onPluginsExecuted();
            // Handles every classId not listed above, negatives included, building the card-token
            // deletion use case from a sync repository, a plugin and two trackers.
            default:
                ServiceInjector serviceInjector24 = ServiceInjector.instance;
                return new DeleteCardTokenUseCase((PostPaymentSyncRepository) serviceInjector24.resolve(PostPaymentSyncRepository.class), (DeleteCardTokenPlugin) serviceInjector24.resolve(DeleteCardTokenPlugin.class), (DeleteTokenRequestTracker) serviceInjector24.resolve(DeleteTokenRequestTracker.class), (DeleteTokenResponseTracker) serviceInjector24.resolve(DeleteTokenResponseTracker.class));
        }
    }
}
