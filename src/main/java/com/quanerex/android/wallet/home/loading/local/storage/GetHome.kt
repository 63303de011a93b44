/*
 * Rebuilds a LoadingState from the home JSON kept in the DAO preferences under "PREF_HOME", or
 * returns null when nothing is stored or the stored user key does not match the current one. Each
 * stored section is looked up in storageRegistry by type, and its content is read from that
 * section storage only when the stored version equals the storage's current version. Header,
 * communications, tracking and the remaining fields are then mapped from their persistence types
 * to domain types. It reads the same key and HomePersistence shape that saveHome writes.
 */
package com.quanerex.android.wallet.home.loading.local.storage

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.wallet.home.api.model.Decorators
import com.quanerex.android.wallet.home.api.model.HomeModel
import com.quanerex.android.wallet.home.loading.AnimationProperties
import com.quanerex.android.wallet.home.loading.Communication
import com.quanerex.android.wallet.home.loading.CommunicationConfig
import com.quanerex.android.wallet.home.loading.FrequencyConfig
import com.quanerex.android.wallet.home.loading.HeaderDomain
import com.quanerex.android.wallet.home.loading.LoadingState
import com.quanerex.android.wallet.home.tracking.dao.TrackingPersistance
import com.quanerex.android.wallet.home.tracking.model.HomeTrackingEvents
import com.quanerex.android.wallet.home.tracking.model.StreamEvent
import com.quanerex.android.wallet.home.tracking.model.TrackingModel

internal fun StorageHomeRepository.getHome(): LoadingState? {
    // The cast needs homeDao to be a HomeDaoImpl; any other implementation throws
    // ClassCastException here.
    val dao = homeDao as HomeDaoImpl
    // A missing key leaves storedHome null, so the function falls through to the final return
    // null; a malformed JSON string makes gson throw, and nothing in this function catches that.
    val storedHome = dao.preferences.getString("PREF_HOME", null)?.let { json ->
        dao.gson.fromJson(json, HomePersistence::class.java)
    }
    storedHome?.let { home ->
        val userId = buildUserCacheKey()
        // A cached home that belongs to another user is discarded
        if (userId == null || userId != home.userId) {
            // A null key also counts as a mismatch, so when no key can be built the whole cache is
            // cleared and nothing is returned.
            clear()
            return null
        }

        // The state starts empty and gets only the sections that pass the version and fresh checks
        // below.
        val homeModel = LoadingState()

        // Each section has its own try, so a section that throws is reported and skipped while the
        // others still load; a type with no registered storage is skipped without any report.
        home.sections.forEach { section ->
            try {
                storageRegistry.findStorage(section.type)?.let { sectionStorage ->
                    // Content stored with another section version is dropped
                    if (section.version != sectionStorage.version) {
                        // The stale entry is removed by section id and the section is left out of
                        // the result, so it is absent until saved again.
                        sectionStorage.preferences.edit().remove(section.id).apply()
                    } else {
                        sectionStorage.get(section.id).let {
                            // Content whose fresh flag is true is not added; only entries with
                            // fresh false reach the result.
                            if (!it.fresh) {
                                // isEmpty is filled from the stored partial flag, the reverse of
                                // saveHome, which writes isEmpty into partial.
                                homeModel.addSection(
                                    HomeModel(
                                        ordinal = section.ordinal,
                                        id = section.id,
                                        type = section.type,
                                        isEmpty = section.partial,
                                        content = it.value,
                                        async = section.async,
                                        decorators = section.decorators?.let { d ->
                                            Decorators(style = d.style, margin = d.margin)
                                        }
                                    )
                                )
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                // The reported message is built from the section by buildSectionKey, and the loop
                // goes on with the next section.
                AppMonitoring.errorTracking.addCustomError(
                    Throwable(
                        buildSectionKey("Fail getting stored home", section),
                        exception
                    )
                )
            }
        }

        // A null avatars list becomes an empty mutable list, so a header loaded here always has a
        // non-null avatars list.
        home.header?.let { header ->
            homeModel.header = HeaderDomain(
                hideButton = header.hideButton,
                title = header.title,
                titleComponents = header.titleComponents,
                link = header.link,
                accessibilityText = header.accessibilityText,
                eventData = header.eventData,
                buttons = header.buttons,
                avatar = header.avatar.toAvatarModel(),
                avatars = header.avatars?.map { avatar -> avatar.toAvatarModel() }?.toMutableList()
                    ?: mutableListOf(),
                headerStyle = header.headerStyle,
                bottomRow = header.bottomRow,
                searchBar = header.searchBar
            )
        }

        home.communications?.let { communications ->
            val animations: MutableList<AnimationProperties> = communications.animations?.let {
                // A null list and an empty list both end as an empty mutable list, and null
                // entries are dropped, e.g. [null, a] gives one AnimationProperties built from a.
                if (it.isEmpty()) null
                else it.filterNotNull().map { animation ->
                    AnimationProperties(
                        animationSection = animation.animationSection,
                        blocking = animation.blocking,
                        frequency = animation.frequency,
                        id = animation.id,
                        loop = animation.loop,
                        retry = animation.retry
                    )
                }
            }?.toMutableList() ?: mutableListOf()

            // config stays null when configs or its frequency is missing; dailyHour is carried
            // over as hour.
            val configFrequency = communications.configs?.frequency?.let { frequency ->
                CommunicationConfig(
                    FrequencyConfig(
                        hour = frequency.dailyHour
                    )
                )
            }
            val communicationData = Communication(
                tooltips = communications.tooltips,
                animations = animations,
                config = configFrequency
            )
            homeModel.communication = communicationData
        }

        // show and pull are read without null checks, while a missing print becomes an event with
        // null stream and eventData, and a missing metadataUser stays null.
        home.trackingInfo?.let { trackingInfoPersistance ->
            val streamEvent = StreamEvent(
                stream = trackingInfoPersistance.events.show.stream,
                eventData = trackingInfoPersistance.events.show.eventData
            )
            val pullEvent = StreamEvent(
                stream = trackingInfoPersistance.events.pull.stream,
                eventData = trackingInfoPersistance.events.pull.eventData
            )
            val print = trackingInfoPersistance.events.print
                ?: TrackingPersistance(StreamEvent(stream = null, eventData = null))
            val printEvent = StreamEvent(
                stream = print.stream,
                eventData = print.eventData
            )
            val metadataUserEvent = trackingInfoPersistance.events.metadataUser?.let { metadataUser ->
                StreamEvent(
                    stream = metadataUser.stream,
                    eventData = metadataUser.eventData
                )
            }

            val trackingData = HomeTrackingEvents(streamEvent, pullEvent, printEvent, metadataUserEvent)
            homeModel.tracking = TrackingModel(events = trackingData)
        }

        // An empty experiments map is not copied, so the default on LoadingState is kept.
        home.experiments?.let {
            if (it.isNotEmpty()) {
                homeModel.experiments = it
            }
        }
        // These fields are assigned only when non-null, so a null stored value leaves the
        // LoadingState default.
        home.message?.let {
            homeModel.message = it
        }
        home.messageContingency?.let {
            homeModel.messageContingency = it
        }
        home.forcedHiddenState?.let {
            homeModel.forcedHiddenState = it
        }
        home.deviceCacheVerification?.let {
            homeModel.deviceCacheVerification = it
        }
        return homeModel
    }
    return null
}
