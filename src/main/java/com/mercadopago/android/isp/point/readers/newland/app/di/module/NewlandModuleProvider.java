/*
 * Acts as a Kotlin Function0 factory, where the id fixed at construction picks which object invoke
 * builds. A few ids build Newland use cases and SDK configuration, and they pull their
 * collaborators from the shared ServiceInjector at call time, so those types must be registered
 * before invoke runs. Nearly every other id yields a new ErrorReporter. No result is cached: each
 * invoke returns a new object, apart from the shared Unit singleton.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.mercadopago.android.isp.point.readers.commons.app.data.repositories.tables.TablesRepository;
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.TransactionRepository;
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.otaUpdate.OtaUpdateRepository;
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.BluetoothUseCase;
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.masterKey.MasterKeyUseCase;
import com.mercadopago.android.isp.point.readers.newland.app.data.repositories.ReaderDataSourceRepository;
import com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.multiadquirience.MultiAcquirerContract;
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.NewlandReaderUseCases;
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.cardreader.CardReaderOptions;
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.cardreader.GetKeyManagementUseCase;
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.cardreader.GetNewlandTerminalConfigUseCase;
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.multiadquirience.ProcessorPrioritiesUseCase;
import com.mercadopago.android.isp.point.readers.newland.app.sdk.NewlandSdkConfig;
import com.mercadopago.android.isp.point.readers.newland.app.sdk.NewlandSdkSession;
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter;
import com.mercadopago.selling.di.impl.ServiceInjector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Builds the dependency selected by id each time it is invoked.
public final class NewlandModuleProvider implements Function0 {
    /**
     * Selector read on every invoke; it is final, so it never changes after construction.
     */
    public final int id;

    public NewlandModuleProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 5 build distinct objects and 23 returns Unit. Every remaining value, including
        // negatives and numbers above 28, gives an ErrorReporter; for example, id 7 and id 99 both
        // give one.
        switch (id) {
            // The injector local is assigned inside the first argument, and Java evaluates
            // arguments left to right, so it is set before the next five resolve calls use it.
            case 0: {
                ServiceInjector injector;
                return new NewlandReaderUseCases(
                        (TransactionRepository) (injector = ServiceInjector.INSTANCE).resolve(TransactionRepository.class),
                        (OtaUpdateRepository) injector.resolve(OtaUpdateRepository.class),
                        (TablesRepository) injector.resolve(TablesRepository.class),
                        (BluetoothUseCase) injector.resolve(BluetoothUseCase.class),
                        (GetKeyManagementUseCase) injector.resolve(GetKeyManagementUseCase.class),
                        (GetNewlandTerminalConfigUseCase) injector.resolve(GetNewlandTerminalConfigUseCase.class)
                );
            }
            // Creates a new NewlandSdkSession for each config instead of resolving one, and takes
            // the Context from the injector.
            case 1:
                return new NewlandSdkConfig(new NewlandSdkSession(),
                        (Context) ServiceInjector.INSTANCE.resolve(Context.class));
            // Wraps whatever MultiAcquirerContract the injector holds at call time.
            case 2:
                return new ProcessorPrioritiesUseCase(
                        (MultiAcquirerContract) ServiceInjector.INSTANCE.resolve(MultiAcquirerContract.class));
            // Builds the GetKeyManagementUseCase type that id 0 resolves, from a registered
            // MasterKeyUseCase.
            case 3:
                return new GetKeyManagementUseCase(
                        (MasterKeyUseCase) ServiceInjector.INSTANCE.resolve(MasterKeyUseCase.class));
            // Builds the GetNewlandTerminalConfigUseCase type that id 0 resolves, from a
            // registered ReaderDataSourceRepository.
            case 4:
                return new GetNewlandTerminalConfigUseCase(
                        (ReaderDataSourceRepository) ServiceInjector.INSTANCE.resolve(ReaderDataSourceRepository.class));
            case 5:
                // Takes fixed arguments and no injected inputs, so each call yields a separately
                // built object with the same arguments.
                return new CardReaderOptions(false, false, 3, null);
            // Each ErrorReporter case gets its own new Gson, so no serializer is shared between
            // reporters.
            case 6:
                return new ErrorReporter(new Gson());
            case 7:
                return new ErrorReporter(new Gson());
            case 8:
                return new ErrorReporter(new Gson());
            case 9:
                return new ErrorReporter(new Gson());
            case 10:
                return new ErrorReporter(new Gson());
            case 11:
                return new ErrorReporter(new Gson());
            case 12:
                return new ErrorReporter(new Gson());
            case 13:
                return new ErrorReporter(new Gson());
            case 14:
                return new ErrorReporter(new Gson());
            case 15:
                return new ErrorReporter(new Gson());
            case 16:
                return new ErrorReporter(new Gson());
            case 17:
                return new ErrorReporter(new Gson());
            case 18:
                return new ErrorReporter(new Gson());
            case 19:
                return new ErrorReporter(new Gson());
            case 20:
                return new ErrorReporter(new Gson());
            case 21:
                return new ErrorReporter(new Gson());
            case 22:
                return new ErrorReporter(new Gson());
            // The only id that builds nothing; callers get the shared Unit singleton.
            case 23:
                return Unit.INSTANCE;
            case 24:
                return new ErrorReporter(new Gson());
            case 25:
                return new ErrorReporter(new Gson());
            case 26:
                return new ErrorReporter(new Gson());
            case 27:
                return new ErrorReporter(new Gson());
            case 28:
                return new ErrorReporter(new Gson());
            default:
                // Any id not listed above lands here and also gets a new ErrorReporter.
                return new ErrorReporter(new Gson());
        }
    }
}
