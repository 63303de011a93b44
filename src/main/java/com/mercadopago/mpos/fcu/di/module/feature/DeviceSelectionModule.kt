/*
 * Registers the presenters, models, trackers and helpers used to pick, scan for, pair and connect
 * a card reader with the shared dependency container. Inside one with(container) block, each
 * createBinder call maps a class to a provider lambda that builds its implementation. Most lambdas
 * take no arguments. Several lambdas pass the RxEventBus object straight in. Others take arguments
 * through get(), which resolves each value from the same container by the constructor's parameter
 * type. As a result, these bindings depend on types that this container or other modules register.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.commons.BluetoothDisconnectReceiver2
import com.mercadopago.mpos.fcu.features.connect_device.connectionsplash.ConnectionSplashTracker
import com.mercadopago.mpos.fcu.features.connect_device.connectionsplash.ConnectionSplashPresenter
import com.mercadopago.mpos.fcu.features.device.chooser.analytics.DeviceChooserTracker
import com.mercadopago.mpos.fcu.features.device.chooser.presenters.IdealSelectDevicePresenter
import com.mercadopago.mpos.fcu.features.device.ftupairing.analytics.FtuPairingTracker
import com.mercadopago.mpos.fcu.features.device.ftupairing.model.IdealFtuPairingModel
import com.mercadopago.mpos.fcu.features.device.pairing.device.model.BluetoothScanner
import com.mercadopago.mpos.fcu.features.device_selection.analytics.DeviceSelectionTracker
import com.mercadopago.mpos.fcu.features.device_selection.models.DeviceSelectionModel
import com.mercadopago.mpos.fcu.features.device_selection.presenters.DeviceSelectionConfigPresenter
import com.mercadopago.mpos.fcu.features.device_selection.presenters.DeviceSelectionPresenter
import com.mercadopago.mpos.fcu.features.device_selection.views.DeviceChooserOptionProvider
import com.mercadopago.mpos.fcu.features.help_connect.analytics.HelpConnectAnalytics
import com.mercadopago.mpos.fcu.features.settings.device.model.PairedDevicesSettingsModelImpl
import com.mercadopago.mpos.fcu.helpers.ConnectionManager
import com.mercadopago.mpos.fcu.pair.device.analytics.PairingStatusAnalytics
import com.mercadopago.payment.flow.fcu.activities.GenericPermissionPresenter
import com.mercadopago.payment.flow.fcu.activities.TrackedActivityBase
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

class DeviceSelectionModule : FlowDiInjector {

    /**
     * The with block makes createBinder and get act on the passed container.
     */
    override fun inject(container: DependencyContainer) {
        with(container) {

            createBinder(DeviceSelectionConfigPresenter::class.java).toProvider {
                DeviceSelectionConfigPresenterImpl()
            }

            // The disconnect receiver gets the event bus directly rather than through the
            // container.
            createBinder(BluetoothDisconnectReceiver2::class.java).toProvider {
                BluetoothDisconnectReceiverImpl(RxEventBus)
            }

            // Bound under the concrete PairedDevicesSettingsModelImpl class rather than an
            // interface. Callers must therefore ask for that class to receive it. Its first three
            // arguments come from the container by parameter type, and the fourth is the event
            // bus.
            createBinder(PairedDevicesSettingsModelImpl::class.java).toProvider {
                PairedDevicesSettingsModelImpl(
                    get(),
                    get(),
                    get(),
                    RxEventBus
                )
            }

            createBinder(DeviceSelectionPresenter::class.java).toProvider {
                DeviceSelectionPresenterImpl()
            }

            createBinder(DeviceSelectionTracker::class.java).toProvider {
                DeviceSelectionTrackerImpl()
            }

            // The single constructor argument is taken from the container, typed by
            // DeviceSelectionModelImpl's parameter.
            createBinder(DeviceSelectionModel::class.java).toProvider {
                DeviceSelectionModelImpl(
                    get()
                )
            }

            // The scanner is handed the event bus.
            createBinder(BluetoothScanner::class.java).toProvider {
                BluetoothScannerImpl(RxEventBus)
            }

            // Permission presenter and tracked activity base bindings.
            createBinder(GenericPermissionPresenter::class.java).toProvider {
                GenericPermissionPresenterImpl()
            }

            createBinder(TrackedActivityBase::class.java).toProvider {
                TrackedActivityBaseImpl()
            }

            createBinder(GenericPermissionPresenter::class.java).toProvider {
                GenericPermissionPresenterImpl()
            }

            createBinder(TrackedActivityBase::class.java).toProvider {
                TrackedActivityBaseImpl()
            }
            // The FTU pairing model combines one container-resolved dependency with the event bus.
            createBinder(IdealFtuPairingModel::class.java).toProvider {
                IdealFtuPairingModelImpl(this.get(), RxEventBus)
            }

            // The splash presenter and the connection manager further down each take one
            // container-resolved argument.
            createBinder(ConnectionSplashPresenter::class.java).toProvider {
                ConnectionSplashPresenterImpl(this.get())
            }

            createBinder(ConnectionSplashTracker::class.java).toProvider {
                ConnectionSplashTrackerImpl()
            }

            // Help-connect analytics is handed the event bus directly.
            createBinder(HelpConnectAnalytics::class.java).toProvider {
                HelpConnectAnalyticsImpl(RxEventBus)
            }

            createBinder(IdealSelectDevicePresenter::class.java).toProvider {
                IdealSelectDevicePresenterImpl()
            }

            createBinder(DeviceChooserOptionProvider::class.java).toProvider {
                DeviceChooserOptionProviderImpl()
            }

            createBinder(DeviceChooserTracker::class.java).toProvider {
                DeviceChooserTrackerImpl()
            }

            createBinder(ConnectionManager::class.java).toProvider {
                ConnectionManagerImpl(this.get())
            }

            createBinder(PairingStatusAnalytics::class.java).toProvider {
                PairingStatusAnalyticsImpl()
            }

            createBinder(FtuPairingTracker::class.java).toProvider {
                FtuPairingTrackerImpl()
            }
        }
    }
}
