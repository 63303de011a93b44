/*
 * Lazily builds and caches the vending Bluetooth object graph, from the system Bluetooth adapter
 * and tracking dependencies up to the interactor. provideInteractor drives provideRepository,
 * which creates the ISBluetoothManagerAdapter around a BluetoothConnectionManager. Each built
 * object is stored in a field, so later calls return the stored instance instead of building
 * again. The Context passed on the first building call is the one the graph keeps, since later
 * calls are served from the fields.
 */
package com.quanerex.android.instore.vending.bluetooth

import android.bluetooth.BluetoothManager
import android.content.Context
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoHolder
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.AnalyticsMiddleTracker
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.FirebaseTracker
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MelidataTracker2
import com.quanerex.android.instore.framework.ui.utils.base64.DefaultBase64Codec
import com.quanerex.android.instore.framework.ui.utils.buildversion.DefaultBuildVersionProvider
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.instore.vending.bluetooth.interactor.VendingBluetoothInteractor
import com.quanerex.android.instore.vending.bluetooth.interactor.VendingInteractorMarker
import com.quanerex.android.instore.vending.bluetooth.manager.ISBluetoothManagerAdapter
import com.quanerex.android.instore.vending.bluetooth.manager.connection.BluetoothConnectionManager
import com.quanerex.android.instore.vending.bluetooth.repository.VendingBluetoothRepository
import com.quanerex.android.instore.vending.bluetooth.repository.VendingRepositoryMarker

open class BluetoothComponentProvider {

    /**
     * Filled on first use; once non-null, the stored object is returned as is rather than rebuilt.
     */
    private var interactor: VendingBluetoothInteractor? = null
    private var repository: VendingBluetoothRepository? = null
    private var bluetoothActions: VendingBluetoothModule? = null
    private var connectionManager: ISBluetoothManagerAdapter? = null

    /**
     * The three provideRepository calls yield one object: the first builds and caches it and the
     * next two read the cache, so the interactor gets the same repository in all three slots.
     */
    fun provideInteractor(context: Context): VendingBluetoothInteractor =
        interactor
            ?: VendingBluetoothInteractor(
                provideRepository(context),
                provideRepository(context),
                provideRepository(context),
                VendingInteractorMarker()
            )
            .also {
                interactor = it
            }

    /**
     * The adapter passed on is null when the BLUETOOTH_SERVICE lookup is not a BluetoothManager,
     * and the hard casts throw ClassCastException unless the session repository is a
     * SessionRepositoryImpl and the additional-info holder a TrackAdditionalInfoHolder.
     */
    fun provideRepository(context: Context): VendingBluetoothRepository =
        repository ?: VendingBluetoothRepository(
            connectionManager ?: ISBluetoothManagerAdapter(
                BluetoothConnectionManager(
                    context,
                    context.getSystemService(Context.BLUETOOTH_SERVICE)
                        .let { it as? BluetoothManager }
                        ?.adapter,
                    TrackOrchestrator(
                        MelidataTracker2(),
                        FirebaseTracker(context),
                        AnalyticsMiddleTracker()
                    ),
                    VendingTracking(),
                    (SessionManagerUtil.getInstance().sessionRepository as SessionRepositoryImpl).getOrCreateSession(),
                    (TrackingProviderHolder.getTrackingProvider().additionalInfoHolder as TrackAdditionalInfoHolder).additionalInfo,
                    DefaultBuildVersionProvider(),
                    DefaultBase64Codec()
                )
            ).also {
                connectionManager = it
            },
            VendingRepositoryMarker()
        ).also {
            repository = it
        }
}
