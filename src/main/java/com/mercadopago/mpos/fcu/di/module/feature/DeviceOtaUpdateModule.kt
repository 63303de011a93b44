/*
 * Registers the over-the-air device update feature with the shared dependency container: its
 * presenters, its analytics, a Bluetooth state model and a firmware update checker. Each binding
 * ties an interface class to a provider lambda that builds the matching implementation. The
 * provider lambdas for the Bluetooth state model and the firmware update checker are the ones that
 * build their objects from other parts.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.cardreader.model.FirmwareUpdateChecker
import com.mercadopago.mpos.fcu.features.deviceotaupdate.analytic.DeviceOtaAnalytics
import com.mercadopago.mpos.fcu.features.deviceotaupdate.model.BluetoothStateModel
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdateBlockingShieldPresenter
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdateErrorPresenter
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdateFTUPresenter
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdatePresenter
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdateResultPresenter
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

class DeviceOtaUpdateModule : FlowDiInjector {

    /**
     * The with block makes createBinder, get and getBluetoothAdapter resolve against the passed
     * container, so no call needs a receiver.
     */
    override fun inject(container: DependencyContainer) {
        with(container) {
            createBinder(MposOTAUpdatePresenter::class.java).toProvider {
                MposOTAUpdatePresenterImpl()
            }
            createBinder(MposOTAUpdateFTUPresenter::class.java).toProvider {
                MposOTAUpdateFTUPresenterImpl()
            }
            // Built in two layers: a datasource around the adapter from getBluetoothAdapter(),
            // wrapped in turn by the model implementation.
            createBinder(BluetoothStateModel::class.java).toProvider {
                BluetoothStateModelImpl(BluetoothStateDatasourceImpl(getBluetoothAdapter()))
            }
            createBinder(MposOTAUpdateResultPresenter::class.java).toProvider {
                MposOTAUpdateResultPresenterImpl()
            }
            createBinder(MposOTAUpdateErrorPresenter::class.java).toProvider {
                MposOTAUpdateErrorPresenterImpl()
            }
            createBinder(MposOTAUpdateBlockingShieldPresenter::class.java).toProvider {
                MposOTAUpdateBlockingShieldPresenterImpl()
            }
            createBinder(DeviceOtaAnalytics::class.java).toProvider {
                DeviceOtaAnalyticsImpl()
            }
            // Both arguments are pulled from the container with get(). Their types are inferred
            // from the parameters of MposFirmwareUpdateChecker, so the container has to be able to
            // resolve those types.
            createBinder(FirmwareUpdateChecker::class.java).toProvider {
                MposFirmwareUpdateChecker(
                    this.get(),
                    get()
                )
            }
        }
    }

}
