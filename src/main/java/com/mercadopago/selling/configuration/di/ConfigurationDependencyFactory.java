/*
 * Builds one configuration, core or presentation dependency per call, chosen by the integer
 * selector fixed at construction. invoke() switches on that selector, creates the chosen object
 * and fills its constructor arguments by resolving other types from ServiceInjector.INSTANCE at
 * that moment, so those types must be resolvable whenever invoke runs. Several cases need types
 * that other cases build, such as MinValueMapper, GetConfigurationUseCase and PresentationHelper.
 * Most cases return a new object on every call, while cases 26 and 27 return an instance looked up
 * from the injector.
 */
package com.mercadopago.selling.configuration.di;

import com.mercadopago.selling.activity.ui.state.domain.model.SellingActivityUiModel;
import com.mercadopago.selling.analytics.Analytics2;
import com.mercadopago.selling.clientinformation.ClientInformationSource;
import com.mercadopago.selling.configuration.data.local.SellingConfigurationLocalStore;
import com.mercadopago.selling.configuration.data.mapper.ConfigurationMapper;
import com.mercadopago.selling.configuration.data.mapper.ConfigurationMapperFactory;
import com.mercadopago.selling.configuration.data.mapper.ConfigurationMapperHelper;
import com.mercadopago.selling.configuration.data.mapper.DestinationMapper;
import com.mercadopago.selling.configuration.data.mapper.DocumentAmountMapper;
import com.mercadopago.selling.configuration.data.mapper.MinValueMapper;
import com.mercadopago.selling.configuration.data.mapper.NavigationGraphMapper;
import com.mercadopago.selling.configuration.data.mapper.OutputStateMapper;
import com.mercadopago.selling.configuration.data.mapper.PluginsConfigurationMapper;
import com.mercadopago.selling.configuration.data.mapper.SellingConfigurationListMapper;
import com.mercadopago.selling.configuration.data.mapper.ViewToggleConfigurationMapper;
import com.mercadopago.selling.configuration.data.remote.datasource.RemoteConfigurationDataSource;
import com.mercadopago.selling.configuration.data.repository.LocalConfigurationRepositoryImpl;
import com.mercadopago.selling.configuration.data.repository.RemoteConfigurationRepositoryImpl;
import com.mercadopago.selling.configuration.data.repository.ViewToggleRepositoryImpl;
import com.mercadopago.selling.configuration.domain.repository.ConfigurationObserver;
import com.mercadopago.selling.configuration.domain.repository.ConfigurationReader;
import com.mercadopago.selling.configuration.domain.repository.ConfigurationUpdater;
import com.mercadopago.selling.configuration.domain.repository.ConfigurationWriter;
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationManagerUseCase;
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationMatchUseCase;
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationSyncUseCase;
import com.mercadopago.selling.configuration.domain.usecase.GetConfigurationUseCase;
import com.mercadopago.selling.configuration.domain.usecase.GetViewToggleWhitelistByIdUseCase;
import com.mercadopago.selling.configuration.domain.usecase.LocalConfigurationUseCase;
import com.mercadopago.selling.configuration.domain.usecase.SetConfigurationUseCase;
import com.mercadopago.selling.configuration.domain.usecase.VerifyWhiteListById;
import com.mercadopago.selling.core.data.provider.PaymentProvider;
import com.mercadopago.selling.core.domain.model.PaymentSystemHolder;
import com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase;
import com.mercadopago.selling.core.domain.usecase.IsSmartPosUseCase;
import com.mercadopago.selling.core.domain.usecase.TrackEventUseCase;
import com.mercadopago.selling.core.domain.usecase.VoucherCallbackUseCase;
import com.mercadopago.selling.core.presentation.BaseBindingFragment;
import com.mercadopago.selling.core.presentation.PresentationHelper;
import com.mercadopago.selling.core.presentation.PresentationState;
import com.mercadopago.selling.core.presentation.SellingBaseFragment;
import com.mercadopago.selling.core.presentation.UserInteractionViewModel;
import com.mercadopago.selling.core.screenlistener.ScreenListenerRepositoryWrapper;
import com.mercadopago.selling.data.analytics.AnalyticsRepository;
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource;
import com.mercadopago.selling.data.configuration.data.datasource.DefaultConfigurationDataSource;
import com.mercadopago.selling.data.configuration.data.repository.ConfigurationRepositoryImpl;
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationCacheRepository;
import com.mercadopago.selling.data.configuration.domain.repository.SellingConfigurationRepository;
import com.mercadopago.selling.data.domain.user.UserIdentity;
import com.mercadopago.selling.data.plugin.voucherpayment.VoucherPaymentPlugin;
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException;
import com.mercadopago.selling.di.impl.ServiceInjector;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

/**
 * Implements Function0, so each instance acts as a no-argument factory for the one dependency its
 * selector picks.
 */
public final class ConfigurationDependencyFactory implements Function0 {

	/**
	 * Set once in the constructor and never changed; the values 0 to 28 each pick a case, and any
	 * other value falls to the default branch.
	 */
	public final int selector;

	public ConfigurationDependencyFactory(int selector) {
		this.selector = selector;
	}

	@Override
	public Object invoke() {
		// For example, selector 7 returns a new SellingConfigurationListMapper, while 29, 100 or
		// -1 all reach the default branch and build a ConfigurationRepositoryImpl.
		switch (selector) {

			case 0:
				// Needs MinValueMapper, the type case 5 builds, which in turn takes
				// SellingConfigurationListMapper, the type case 7 builds.
				return new DocumentAmountMapper(
					ServiceInjector.INSTANCE
						.resolve(MinValueMapper.class)
				);

			case 1:
				// Needs OutputStateMapper, the type case 2 builds, which in turn takes
				// DestinationMapper.
				return new NavigationGraphMapper(
					ServiceInjector.INSTANCE
						.resolve(OutputStateMapper.class)
				);

			case 2:
				return new OutputStateMapper(
					ServiceInjector.INSTANCE
						.resolve(DestinationMapper.class)
				);

			case 3:
				// Cases 3, 5 and 6 each take the SellingConfigurationListMapper resolved at call
				// time as their only argument.
				return new PluginsConfigurationMapper(
					ServiceInjector.INSTANCE
						.resolve(SellingConfigurationListMapper.class)
				);

			case 4:
				// Takes no dependencies, so this case never consults the injector.
				return new ConfigurationMapperHelper();

			case 5:
				return new MinValueMapper(
					ServiceInjector.INSTANCE
						.resolve(SellingConfigurationListMapper.class)
				);

			case 6:
				return new ViewToggleConfigurationMapper(
					ServiceInjector.INSTANCE
						.resolve(SellingConfigurationListMapper.class)
				);

			case 7:
				// The shown class has only a static method, so its instances carry no state.
				return new SellingConfigurationListMapper();

			case 8:
				return new ConfigurationMapperFactory();

			case 9:
				// Built on the ConfigurationCacheRepository resolved when this case runs.
				return new ViewToggleRepositoryImpl(
					ServiceInjector.INSTANCE
						.resolve(ConfigurationCacheRepository.class)
				);

			case 10:
				return new GetViewToggleWhitelistByIdUseCase(
					ServiceInjector.INSTANCE
						.resolve(ConfigurationUpdater.class)
				);

			case 11:
				// Combines the types that cases 10 and 12 build; both are resolved, in argument
				// order, before the constructor runs.
				return new VerifyWhiteListById(
					ServiceInjector.INSTANCE.resolve(GetViewToggleWhitelistByIdUseCase.class),
					ServiceInjector.INSTANCE.resolve(ConfigurationMatchUseCase.class)
				);

			case 12:
				// Takes the same ClientInformationSource type that case 22 takes.
				return new ConfigurationMatchUseCase(
					ServiceInjector.INSTANCE
						.resolve(ClientInformationSource.class)
				);

			case 13:
				return new LocalConfigurationRepositoryImpl(
					ServiceInjector.INSTANCE
						.resolve(SellingConfigurationLocalStore.class)
				);

			case 14:
				// Combines the remote data source with Analytics2; Analytics2 is also resolved by
				// cases 16, 17, 18 and 23.
				return new RemoteConfigurationRepositoryImpl(
					ServiceInjector.INSTANCE.resolve(RemoteConfigurationDataSource.class),
					ServiceInjector.INSTANCE.resolve(Analytics2.class)
				);

			case 15:
				// Takes ConfigurationReader, while cases 17 and 19 take ConfigurationWriter
				// instead.
				return new GetConfigurationUseCase(
					ServiceInjector.INSTANCE.resolve(ConfigurationReader.class)
				);

			case 16:
				// The fourth argument is the IO dispatcher from kotlinx.coroutines, passed
				// directly; the other three come from the injector.
				return new SetConfigurationUseCase(
					ServiceInjector.INSTANCE.resolve(ConfigurationManagerUseCase.class),
					ServiceInjector.INSTANCE.resolve(ConfigurationSyncUseCase.class),
					ServiceInjector.INSTANCE.resolve(Analytics2.class),
					Dispatchers.getIO()
				);

			case 17:
				// Takes GetConfigurationUseCase, the type case 15 builds, along with the writer,
				// repository, mapper and analytics.
				return new ConfigurationManagerUseCase(
					ServiceInjector.INSTANCE.resolve(ConfigurationWriter.class),
					ServiceInjector.INSTANCE.resolve(SellingConfigurationRepository.class),
					ServiceInjector.INSTANCE.resolve(ConfigurationMapper.class),
					ServiceInjector.INSTANCE.resolve(GetConfigurationUseCase.class),
					ServiceInjector.INSTANCE.resolve(Analytics2.class)
				);

			case 18:
				// Follows case 17's argument order but takes an observer in place of the writer,
				// and LocalConfigurationUseCase, the type case 19 builds, in place of
				// GetConfigurationUseCase.
				return new ConfigurationSyncUseCase(
					ServiceInjector.INSTANCE.resolve(ConfigurationObserver.class),
					ServiceInjector.INSTANCE.resolve(SellingConfigurationRepository.class),
					ServiceInjector.INSTANCE.resolve(ConfigurationMapper.class),
					ServiceInjector.INSTANCE.resolve(LocalConfigurationUseCase.class),
					ServiceInjector.INSTANCE.resolve(Analytics2.class)
				);

			case 19:
				return new LocalConfigurationUseCase(
					ServiceInjector.INSTANCE.resolve(ConfigurationWriter.class)
				);

			case 20:
				// Pairs the payment system holder with the payment provider, both resolved when
				// this case runs.
				return new FirstPaymentSystemUseCase(
					ServiceInjector.INSTANCE.resolve(PaymentSystemHolder.class),
					ServiceInjector.INSTANCE.resolve(PaymentProvider.class)
				);

			case 21:
				// Built on the VoucherPaymentPlugin resolved at call time.
				return new VoucherCallbackUseCase(
					ServiceInjector.INSTANCE.resolve(VoucherPaymentPlugin.class)
				);

			case 22:
				return new IsSmartPosUseCase(
					ServiceInjector.INSTANCE.resolve(ClientInformationSource.class)
				);

			case 23:
				// Takes both Analytics2 and AnalyticsRepository, in that order.
				return new TrackEventUseCase(
					ServiceInjector.INSTANCE.resolve(Analytics2.class),
					ServiceInjector.INSTANCE.resolve(AnalyticsRepository.class)
				);

			case 24:
				// Takes no dependencies; case 25 resolves this same type for its third argument.
				return new PresentationHelper();

			case 25: {
				// UserIdentity is required: its lookup sits outside the try, so any failure there
				// ends the call.
				UserIdentity userIdentity = ServiceInjector.INSTANCE.resolve(UserIdentity.class);
				// PresentationState is optional: stays null when it is not registered
				PresentationState presentationState = null;
				// Only DependencyNotFoundException is caught here; any other exception from this
				// lookup still propagates.
				try {
					presentationState = ServiceInjector.INSTANCE.resolve(PresentationState.class);
				} catch (DependencyNotFoundException ignored) {
				}
				// Arguments are passed in this order: identity, the optional state, then the
				// PresentationHelper type that case 24 builds.
				return new UserInteractionViewModel(
					userIdentity,
					presentationState,
					ServiceInjector.INSTANCE.resolve(PresentationHelper.class)
				);
			}

			case 26:
				// Reads the fragment's static field before resolving
				int BaseBindingFragmentDeafultIndex = BaseBindingFragment.DEFAULT_INT;

				// Returns the registered instance itself instead of constructing one, so repeated
				// calls give whatever the injector holds at that moment.
				return ServiceInjector.INSTANCE.resolve(SellingActivityUiModel.class);

			case 27:
				// Reads the fragment's static field before resolving
				int SellingBaseFragmentDeafultIndex2 = SellingBaseFragment.DEFAULT_INT2;

				// Like case 26, returns the injector's instance instead of a new object.
				return ServiceInjector.INSTANCE.resolve(ScreenListenerRepositoryWrapper.class);

			case 28:
				// Takes no dependencies, so this case never consults the injector.
				return new DefaultConfigurationDataSource();

			// Catches every selector not matched above, not only 29.
			default: // case 29
				return new ConfigurationRepositoryImpl(
					ServiceInjector.INSTANCE
						.resolve(ConfigurationDataSource.class)
				);
		}

	}
}
