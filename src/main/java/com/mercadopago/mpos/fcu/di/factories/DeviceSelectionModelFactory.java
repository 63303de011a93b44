/*
 * Builds the device selection model that fits the current site. create reads the site id from
 * ComponentFactory and picks one of three model classes: ChbExcludingDeviceModel for MLA,
 * BbposExcludingDeviceModel for MLM, and DeviceSelectionModel for any other site. Each branch
 * resolves the same six dependencies by class from ServiceLocator.INSTANCE and passes them in the
 * same order. The ModuleParams argument is never read, so every model's inputs come only from the
 * locator.
 */
package com.mercadopago.mpos.fcu.di.factories;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository;
import com.mercadopago.mpos.fcu.features.device_selection.models.BbposExcludingDeviceModel;
import com.mercadopago.mpos.fcu.features.device_selection.models.ChbExcludingDeviceModel;
import com.mercadopago.mpos.fcu.features.device_selection.models.DeviceSelectionModel;
import com.mercadopago.mpos.fcu.features.device_selection.views.DeviceChooserOptionProvider;
import com.mercadopago.mpos.fcu.repositories.DeviceRepositoryHolder;
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository;
import com.mercadopago.payment.flow.fcu.core.di.factories.ComponentFactory;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.point.pos.utils.BluetoothScannerContract;

public final class DeviceSelectionModelFactory extends ComponentFactory {
    @Override
    public final Object create(ModuleParams moduleParams) {
        // The site id is read once, so both comparisons test the same value.
        SiteId siteId = getSiteId();
        // If getSiteId returns null, neither equality test matches and control reaches the default
        // DeviceSelectionModel branch.
        if (siteId == SiteId.MLA) {
            ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
            // The six resolve calls pass null as the second argument and are cast to the
            // constructor's parameter types. A resolved object of another type fails here with a
            // ClassCastException.
            return new ChbExcludingDeviceModel(
                    (DeviceRepositoryHolder) serviceLocator.resolve(DeviceRepositoryHolder.class, null),
                    (ReaderConfigRepository) serviceLocator.resolve(ReaderConfigRepository.class, null),
                    (BluetoothScannerContract) serviceLocator.resolve(BluetoothScannerContract.class, null),
                    (LocalRepository) serviceLocator.resolve(LocalRepository.class, null),
                    (DeviceChooserOptionProvider) serviceLocator.resolve(DeviceChooserOptionProvider.class, null),
                    (SessionInfoSource) serviceLocator.resolve(SessionInfoSource.class, null)
            );
        } else if (siteId == SiteId.MLM) {
            ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
            // This branch has the same dependency list and order as the MLA branch, and only the
            // model class differs.
            return new BbposExcludingDeviceModel(
                    (DeviceRepositoryHolder) serviceLocator.resolve(DeviceRepositoryHolder.class, null),
                    (ReaderConfigRepository) serviceLocator.resolve(ReaderConfigRepository.class, null),
                    (BluetoothScannerContract) serviceLocator.resolve(BluetoothScannerContract.class, null),
                    (LocalRepository) serviceLocator.resolve(LocalRepository.class, null),
                    (DeviceChooserOptionProvider) serviceLocator.resolve(DeviceChooserOptionProvider.class, null),
                    (SessionInfoSource) serviceLocator.resolve(SessionInfoSource.class, null)
            );
        } else {
            ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
            // Every site other than MLA and MLM, such as MLB, gets this general model.
            return new DeviceSelectionModel(
                    (DeviceRepositoryHolder) serviceLocator.resolve(DeviceRepositoryHolder.class, null),
                    (ReaderConfigRepository) serviceLocator.resolve(ReaderConfigRepository.class, null),
                    (BluetoothScannerContract) serviceLocator.resolve(BluetoothScannerContract.class, null),
                    (LocalRepository) serviceLocator.resolve(LocalRepository.class, null),
                    (DeviceChooserOptionProvider) serviceLocator.resolve(DeviceChooserOptionProvider.class, null),
                    (SessionInfoSource) serviceLocator.resolve(SessionInfoSource.class, null)
            );
        }
    }
}
