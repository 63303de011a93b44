/*
 * Acts as a zero-argument Kotlin function whose result is chosen by the integer fixed at
 * construction. Each call to invoke runs the branch for that integer and returns a view model,
 * adapter, factory, presenter, callback, repository, use case or default value. Several branches
 * get their constructor arguments by asking ServiceInjector to resolve a type at call time, so
 * those types must be available in the injector before invoke runs. The instance keeps no state
 * besides the id.
 */
package com.mercadopago.android.digital_accounts_components.dialog.modal;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.mercadopago.android.digital_accounts_components.activities.EmptyViewModelStoreOwner;
import com.mercadopago.android.digital_accounts_components.dialog.adapter.LabelAdapter;
import com.mercadopago.android.digital_accounts_components.pdf.presentation.PdfPagesAdapter;
import com.mercadopago.android.digital_accounts_components.places_autocomplete.model.PlaceSearchConfig;
import com.mercadopago.android.isp.point.mpoc.tte.di.FacadeCrabModule;
import com.mercadopago.android.isp.point.mpoc.tte.di.StatesCrabModule;
import com.mercadopago.android.isp.point.mpoc.tte.di.UseCaseCrabModule;
import com.mercadopago.android.isp.point.mpoc.tte.feature.install.DynamicModuleInstaller;
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.analytics.OnboardingStateAnalytics;
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.StatesActivity;
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.install.StatesInstallModuleViewModelFactory;
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.attestation.AttestationFragment;
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.cardreader.CardReaderFragment;
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal.ModalActions;
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal.ModalData;
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.returndata.ReturnIntegratorsDataAnalytics;
import com.mercadopago.android.isp.point.readers.commons.app.data.database.LocalDatabase;
import com.mercadopago.android.isp.point.readers.commons.app.data.network.ReaderConfigService;
import com.mercadopago.android.isp.point.readers.commons.app.data.repositories.configurations.ConfigsRepositoryImpl;
import com.mercadopago.android.isp.point.readers.commons.app.data.repositories.selectDevice.SelectedReaderRepositoryImpl;
import com.mercadopago.android.isp.point.readers.commons.app.data.repository.local.LocalStorageRepository;
import com.mercadopago.android.isp.point.readers.commons.app.data.repository.local.ReaderLocalStorage;
import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.BluetoothRepositoryImpl;
import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.DiscoveryCallback;
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.BluetoothUseCase;
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ConnectedReaderUseCase;
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.GetDeviceConfigBySiteUseCase;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.network.data.datasource.NetworkDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

/**
 * Supplies the dependency or default value selected by {@code switchId}.
 */
public final class ModalDependencyFactory implements Function0<Object> {

    /**
     * This id selects the branch in invoke. Values 0 to 28 have their own branch, and any other
     * value, negatives included, falls to the default.
     */
    public final int switchId;

    public ModalDependencyFactory(final int id) {
        this.switchId = id;
    }

    @Override
    public final Object invoke() {
        // Branches that use new build a fresh object on every call, so invoking the same instance
        // twice yields two distinct objects for those ids.
        switch (switchId) {
            case 0:
                // ViewModelProvider returns the view model already held in the owner's store and
                // creates one only if none is there. As a result, repeated calls through the same
                // store give back one instance.
                return new ViewModelProvider(EmptyViewModelStoreOwner.INSTANCE).get(DaCardModalDialogViewModel.class);
            case 1:
                return new LabelAdapter();
            case 2:
                return DaCardModalDialogViewModel.createConfigurationException();
            case 3:
                return DaCardModalDialogViewModel.createShareException();
            case 4:
                return new PdfPagesAdapter();
            case 5:
                // newInstance creates a new Places session token on each call, so every invoke of
                // this id starts a separate autocomplete session.
                return AutocompleteSessionToken.newInstance();
            case 6:
                return PlaceSearchConfig.createRectangularBounds();
            case 7:
                // Ids 7 to 10 and 21 to 23 all return Unit.INSTANCE, the single Kotlin value that
                // carries no data.
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return StatesActivity.createViewModelFactory();
            case 12:
                // The animation controller, the alert and animation-id use cases and the
                // background installer come from the module providers. The factory is also given
                // the IO dispatcher. The two analytics objects and the module installer are
                // created new on each call.
                return new StatesInstallModuleViewModelFactory(
                    StatesCrabModule.INSTANCE.getAnimationController$tte_release().provide(),
                    Dispatchers.getIO(),
                    UseCaseCrabModule.INSTANCE.getGetAlertModelErrorUseCase$tte_release().provide(),
                    UseCaseCrabModule.INSTANCE.getGetAnimationIdByNameUseCase$tte_release().provide(),
                    new ReturnIntegratorsDataAnalytics(),
                    new OnboardingStateAnalytics(),
                    FacadeCrabModule.INSTANCE.getInstallDynamicFeatureBackground().provide(),
                    new DynamicModuleInstaller()
                );
            case 13:
                return AttestationFragment.createPresenter();
            case 14:
                return CardReaderFragment.createPresenter();
            case 15:
                // Ids 15 to 19 map in order to ModalActions callbacks 0 to 4, one callback per id.
                return ModalActions.noOpCallback0();
            case 16:
                return ModalActions.noOpCallback1();
            case 17:
                return ModalActions.noOpCallback2();
            case 18:
                return ModalActions.noOpCallback3();
            case 19:
                return ModalActions.noOpCallback4();
            case 20:
                return ModalData.defaultValue();
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                // From here on, each constructor argument is looked up in ServiceInjector when
                // invoke runs, so the injector must hold a Context before id 24 is used.
                return new BluetoothRepositoryImpl(ServiceInjector.INSTANCE.resolve(Context.class));
            case 25:
                // The discovery callback, the per-site device config use case and the
                // connected-reader use case are resolved in the order the constructor takes them.
                return new BluetoothUseCase(
                    ServiceInjector.INSTANCE.resolve(DiscoveryCallback.class),
                    ServiceInjector.INSTANCE.resolve(GetDeviceConfigBySiteUseCase.class),
                    ServiceInjector.INSTANCE.resolve(ConnectedReaderUseCase.class)
                );
            case 26:
                // The type resolved here is the domain-layer LocalStorageRepository, not the
                // data-layer class with the same simple name that is being built, which is why the
                // full package path is written out.
                return new LocalStorageRepository(ServiceInjector.INSTANCE.resolve(com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.LocalStorageRepository.class), null, 2, null);
            case 27:
                return  new ReaderLocalStorage();
            case 28:
                // The network data source, the reader config service and the local database are
                // all resolved from the injector on every call.
                return new ConfigsRepositoryImpl(
                    ServiceInjector.INSTANCE.resolve(NetworkDataSource.class),
                    ServiceInjector.INSTANCE.resolve(ReaderConfigService.class),
                    ServiceInjector.INSTANCE.resolve(LocalDatabase.class)
                );
            default:
                // Any id not matched above lands here, so an out-of-range id yields a
                // selected-reader repository rather than an error.
                return new SelectedReaderRepositoryImpl(ServiceInjector.INSTANCE.resolve(LocalDatabase.class));
        }
    }
}
