/*
 * Collects the congrats feature's repository, resources, audio and tracking dependencies. It wraps
 * individual module properties in lazy delegates, so each property is read from its module at most
 * once, on first access.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.congrats.core.track.CongratsTracker
import com.quanerex.android.congrats.v2.audio.AudioPlayerHolder

internal class CongratsDependencyContainer(
    val repositoryModule: RepositoryModule,
    val congratsAudioPlayer: AudioPlayerHolder,
    val providerModule: ResourcesModule,
    val tracker: CongratsTracker
) {

    /**
     * Reading value creates and returns a DependencyFirstAccessException object rather than
     * throwing it, and later reads get that cached instance.
     */
    val emptyLazy: Lazy<Any> = lazy { DependencyFirstAccessException() }

    private val lazyService1 = lazy { repositoryModule.congratsRepository }

    private val lazyService2 = lazy { repositoryModule.configurationsRepository }

    private val lazyService3 = lazy { repositoryModule.appMonitoringRepository }

    private val lazyService4 = lazy { repositoryModule.storageRepository }

    private val lazyService5 = lazy { providerModule.dispatcher }

    private val lazyService6 = lazy { providerModule.appMonitoring }

    private val lazyService7 = lazy { providerModule.notificationIndicators }

    private val lazyService8 = lazy { providerModule.eventTracker }

    private val lazyService9 = lazy { providerModule.servicesCache }

}
