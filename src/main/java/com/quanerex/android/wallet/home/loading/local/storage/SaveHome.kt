/*
 * Writes a LoadingState into the given HomePersistence and stores it as JSON under "PREF_HOME",
 * mirroring getHome. Sections are visited in sortedSections order; for each type with a registered
 * storage, the metadata is stamped with that storage's current version, the content is saved in
 * the section storage under the section id, and the metadata is appended to
 * homePersistence.sections. Header, communications, tracking, experiments and messages are copied
 * afterwards, and the user cache key is recorded. At the end, either the JSON is written or, when
 * there are no sections and no header, a different call is made on the same key.
 */
package com.quanerex.android.wallet.home.loading.local.storage

import com.bbpos.bbdevice.Y2
import com.google.firebase.perf.config.u
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.wallet.home.loading.LoadingState
import com.quanerex.android.wallet.home.tracking.dao.TrackingInfoPersistance

internal fun StorageHomeRepository.saveHome(home: LoadingState, homePersistence: HomePersistence) {
    // Sections are only appended to homePersistence.sections, never cleared, so any sections
    // already in the passed object stay in it.
    home.sortedSections().forEach { homeModel ->
        val sectionStorage = storageRegistry.findStorage(homeModel.type)
        // Sections whose type has no registered storage are neither saved nor listed, so getHome
        // never sees them.
        if (sectionStorage != null) {
            val sectionPersistence = SectionPersistence()
            try {
                with(sectionPersistence) {
                    id = homeModel.id
                    type = homeModel.type
                    ordinal = homeModel.ordinal
                    partial = homeModel.isEmpty
                    decorators = homeModel.decorators?.let { d ->
                        DecoratorsPersistence(style = d.style, margin = d.margin)
                    }
                    async = homeModel.async
                    // getHome compares this version with the storage's current version, so raising
                    // a storage's version makes content saved under the old one be dropped on the
                    // next load.
                    version = sectionStorage.version
                }
                // Null content skips the storage write, but the metadata is still listed below.
                homeModel.content?.let {
                    sectionStorage.save(sectionPersistence.id, it)
                }
                // The metadata is listed only after the content save returns; if the save throws,
                // the section is not listed.
                homePersistence.sections.add(sectionPersistence)
            } catch (exception: Exception) {
                Y2.u(sectionStorage.preferences, sectionPersistence.id)
                // The failure is reported with a key built from the section metadata, and the loop
                // goes on with the next section.
                AppMonitoring.errorTracking.addCustomError(
                    Throwable(
                        buildSectionKey("Fail storagging home", sectionPersistence),
                        exception
                    )
                )
            }
        }
    }

    home.header?.let { headerDomain ->
        homePersistence.header = HeaderPersistence(
                hideButton = headerDomain.hideButton,
                title = headerDomain.title,
                titleComponents = headerDomain.titleComponents,
                link = headerDomain.link,
                0,
                accessibilityText = headerDomain.accessibilityText,
                eventData = headerDomain.eventData,
                buttons = headerDomain.buttons,
                avatar = headerDomain.avatar.toAvatarPersistence(),
                avatars = headerDomain.avatars!!.map { avatarInfoDomain ->
                    avatarInfoDomain.toAvatarPersistence()
                },
                headerStyle = headerDomain.headerStyle,
                bottomRow = headerDomain.bottomRow,
                searchBar = headerDomain.searchBar
            )
        }

    home.communication?.let { communication ->
        homePersistence.communications = CommunicationsPersistence(
            tooltips = communication.tooltips,
            animations = communication.animations?.let {
                // A null list and an empty list both become an empty mutable list, and null
                // animations are dropped.
                if (it.isEmpty()) null
                else it.filterNotNull().map { animation ->
                    AnimationPersistence(
                        animationSection = animation.animationSection,
                        blocking = animation.blocking,
                        frequency = animation.frequency,
                        id = animation.id,
                        loop = animation.loop,
                        retry = animation.retry
                    )
                }
            }.orEmpty().toMutableList(),
            configs = communication.config?.frequency
                ?.let {
                        // configs stays null when the communication has no frequency config; hour
                        // is stored as dailyHour.
                        frequencyConfig ->
                    ConfigPersistence(
                        FrequencyConfigPersistence(
                            dailyHour = frequencyConfig.hour
                        )
                    )
                }
        )
    }
    // getHome compares this key with the current one, and a null key here makes every later load
    // clear the cache.
    homePersistence.userId = buildUserCacheKey()
    home.tracking?.let { trackingModel ->
        homePersistence.trackingInfo = TrackingInfoPersistance(trackingModel)
    } ?: run {
        // Tracking is set to null when absent, so a reused persistence object does not keep
        // earlier tracking info.
        homePersistence.trackingInfo = null
    }
    // A null or empty map is stored as an empty map, which getHome in turn leaves unassigned.
    homePersistence.experiments = home.experiments.takeUnless { it.isNullOrEmpty() }?:
            hashMapOf()

    // These are copied as they are, nulls included, while getHome assigns them back only when
    // non-null.
    homePersistence.message = home.message
    homePersistence.messageContingency = home.messageContingency
    homePersistence.forcedHiddenState = home.forcedHiddenState
    homePersistence.deviceCacheVerification = home.deviceCacheVerification

    // Nothing worth keeping: the stored home is removed instead of written
    when (homePersistence.sections.isEmpty() && homePersistence.header == null) {
        true -> Y2.u((homeDao as HomeDaoImpl).preferences, "PREF_HOME")
        else -> {
            // Reached when at least one section was listed or a header exists, e.g. zero sections
            // with a header still writes; this JSON is what getHome parses back into
            // HomePersistence.
            val dao = homeDao as HomeDaoImpl
            u.q(dao.preferences, "PREF_HOME", dao.gson.toJson(homePersistence))
        }
    }
}
