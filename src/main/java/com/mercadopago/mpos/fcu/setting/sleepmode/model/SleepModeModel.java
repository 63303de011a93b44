package com.mercadopago.mpos.fcu.setting.sleepmode.model;

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl;
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository;
import com.mercadopago.mpos.fcu.servicelocators.impls.PosServiceLocatorImpl;
import com.mercadopago.mpos.fcu.servicelocators.interfaces.PosServiceLocator;
import com.mercadopago.payment.flow.fcu.core.datasources.PreferencesDataSource;
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocatorImpl;
import com.mercadopago.point.pos.PosEventListener;
import com.mercadopago.point.pos.PosSessionController;
import com.mercadopago.point.pos.utils.BluetoothScannerContract;
import com.mercadopago.point.sdk.pax.PaxSession;

/**
 * Model Class for Sleep Mode Integration
 * <p>
 * This class resolves the reader dependencies and stores the sleep mode code
 */
public class SleepModeModel {


    private final PosServiceLocator serviceLocator;
    private final LocalRepository deviceRepository;

    /**
     * Resolves the dependencies from the ServiceLocator
     */
    public SleepModeModel() {
        // Both fields are resolved once here, while the adapter and session getters resolve again
        // on every call.
        this.serviceLocator = ServiceLocatorImpl.resolve(PosServiceLocator.class);
        this.deviceRepository = ServiceLocatorImpl.resolve(LocalRepository.class);

    }

    /**
     * Method to call && retrieve instance from ServiceLocator of BluetoothScannerAdapter
     *
     * @return BluetoothScannerAdapter
     */
    public BluetoothScannerContract getCustomBluetoothAdapter() {
        return ServiceLocatorImpl.resolve(BluetoothScannerContract.class);
    }

    /**
     * Method to call && retrieve instance from ServiceLocator of PaxSession
     *
     * @return PaxSession instance
     */
    public PaxSession getCustomBluetoothService() {
        return ServiceLocatorImpl.resolve(PaxSession.class);
    }

    /**
     * Method to return a posHandler based on callbacks
     *
     * @param callbacks listener notified of reader events
     * @return the reader controller
     */
    public PosSessionController getReaderController(PosEventListener callbacks) {
        // The cast ties this model to PosServiceLocatorImpl; any other locator implementation
        // throws ClassCastException.
        return ((PosServiceLocatorImpl) serviceLocator).createPosHandler(callbacks);
    }

    /**
     * Get the current Sleep Mode Status
     *
     * @return String with code
     */
    public String getSleepModeCode() {
        // Null is the fallback passed for an absent key, so callers get null when no code is
        // stored, including after setSleepModeCode(null).
        return ((PreferencesDataSourceImpl) ((DeviceRepositoryImpl) deviceRepository).dataSource)
                .getString("sleep_mode_code", null);
    }

    /**
     * Update the current Sleep Mode Status; a null code removes it
     *
     * @param code String with code
     */
    public void setSleepModeCode(String code) {
        // Reads and writes share the "sleep_mode_code" key in the repository's preference source;
        // the casts require DeviceRepositoryImpl and PreferencesDataSourceImpl.
        PreferencesDataSource dataSource = ((DeviceRepositoryImpl) deviceRepository).dataSource;
        // A null code removes the key instead of storing a value, so getSleepModeCode falls back
        // to its null default.
        if (code != null) {
            ((PreferencesDataSourceImpl) dataSource).putString("sleep_mode_code", code);
        } else {
            ((PreferencesDataSourceImpl) dataSource).remove("sleep_mode_code");
        }
    }
}
