/*
 * Chooses the first-time pairing model by site: NewlandFtuPairingModel for MLA and
 * IdealFtuPairingModel for every other site, including a null site id. Both receive the
 * MposServiceLocator, the Bluetooth scanner contract and the reader configuration repository, each
 * resolved by class from ServiceLocator.INSTANCE and passed in that order. The ModuleParams
 * argument is not used.
 */
package com.mercadopago.mpos.fcu.di.factories;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.mpos.fcu.features.device.ftupairing.model.IdealFtuPairingModel;
import com.mercadopago.mpos.fcu.features.device.ftupairing.model.NewlandFtuPairingModel;
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository;
import com.mercadopago.mpos.fcu.servicelocators.interfaces.MposServiceLocator;
import com.mercadopago.payment.flow.fcu.core.di.factories.ComponentFactory;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.point.pos.utils.BluetoothScannerContract;

public final class FtuPairingModelFactory extends ComponentFactory {
    @Override
    public final Object create(ModuleParams moduleParams) {
        if (getSiteId() == SiteId.MLA) {
            ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
            // The MposServiceLocator is itself resolved from the shared ServiceLocator and handed
            // to the model as a plain dependency.
            return new NewlandFtuPairingModel(
                    (MposServiceLocator) serviceLocator.resolve(MposServiceLocator.class, null),
                    (BluetoothScannerContract) serviceLocator.resolve(BluetoothScannerContract.class, null),
                    (ReaderConfigRepository) serviceLocator.resolve(ReaderConfigRepository.class, null)
            );
        } else {
            ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
            // Any site other than MLA, for example MLM, gets this model with the identical three
            // dependencies.
            return new IdealFtuPairingModel(
                    (MposServiceLocator) serviceLocator.resolve(MposServiceLocator.class, null),
                    (BluetoothScannerContract) serviceLocator.resolve(BluetoothScannerContract.class, null),
                    (ReaderConfigRepository) serviceLocator.resolve(ReaderConfigRepository.class, null)
            );
        }
    }
}
