package com.quanerex.android.mobileactions.di

import android.content.Context
import com.quanerex.android.devices_sdk.devices.DevicesSdk
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mobileactions.di.module.RepositoryModule2
import com.quanerex.android.mobileactions.di.module.ServiceModule
import com.quanerex.android.mobileactions.di.module.TrackerModule
import com.quanerex.android.mobileactions.di.module.UseCaseModule2
import com.quanerex.android.mobileactions.track.NetworkingTracker

class MobileActionsDependencies private constructor(
    context: Context,
) {
    companion object {
        /**
         * Null until configured; the use cases read it and fail while it is still null.
         */
        @JvmField
        @Volatile
        var instance: MobileActionsDependencies? = null

        fun getInstance(context: Context): MobileActionsDependencies {
            return instance ?: synchronized(this) {
                // The second check inside the lock stops two threads that both pass the first
                // check from building two instances. The context only matters on the first call;
                // later calls ignore it.
                instance ?: MobileActionsDependencies(context).also { instance = it }
            }
        }
    }

    val tracker: NetworkingTracker
    val useCaseModule: UseCaseModule2

    init {
        // Read once, so the tracker and the association repository get the same id.
        val deviceId = DevicesSdk.getInstance().getAndroidId()
        tracker = NetworkingTracker(MeliDataTracker.INSTANCE, deviceId)
        // Reading value builds the client here rather than later.
        val restClient = TrackerModule(context, tracker).restClient.value
        val serviceModule = ServiceModule(restClient)
        val repositoryModule = RepositoryModule2(serviceModule, deviceId)
        useCaseModule = UseCaseModule2(repositoryModule)
    }
}
