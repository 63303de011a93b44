/*
 * Converts a data-layer drawer model into the domain Drawer tree in one nested constructor
 * expression, walking header, profile, search, content and tracking info in turn. Nullable
 * collections in the source become empty lists or maps, so domain code gets empty collections in
 * their place. Nullable sections (search, tracking info, its events, and each show or print event)
 * stay null when absent rather than being filled with defaults.
 */
package com.quanerex.android.mp_drawer.drawer.data.repository.mapper

import com.quanerex.android.mp_drawer.drawer.data.model.DrawerDM
import com.quanerex.android.mp_drawer.drawer.domain.model.Action
import com.quanerex.android.mp_drawer.drawer.domain.model.Avatar
import com.quanerex.android.mp_drawer.drawer.domain.model.Drawer
import com.quanerex.android.mp_drawer.drawer.domain.model.Event
import com.quanerex.android.mp_drawer.drawer.domain.model.Events
import com.quanerex.android.mp_drawer.drawer.domain.model.Header
import com.quanerex.android.mp_drawer.drawer.domain.model.MultipleAvatar
import com.quanerex.android.mp_drawer.drawer.domain.model.Profile
import com.quanerex.android.mp_drawer.drawer.domain.model.Search
import com.quanerex.android.mp_drawer.drawer.domain.model.TrackingInfo

/**
 * Holds no state, so map can be called from any thread and gives the same output for the same
 * input.
 */
internal object DrawerMapper {

    /**
     * Each avatar keeps its monogram and hasMeliPlus flag, and its image becomes the icon; a null
     * avatar list yields an empty MultipleAvatar source. Profile and search actions carry only the
     * url, and the profile action is read without a null check. For example, tracking info with
     * events whose print is null yields Events with a show Event and print set to null.
     */
    fun map(drawer: DrawerDM) =
        Drawer(
            header = Header(
                profile = Profile(
                    multipleAvatar = MultipleAvatar(
                        source = drawer.header.profile.avatars?.map { avatarDm ->
                            Avatar(
                                icon = avatarDm.image,
                                monogram = avatarDm.monogram,
                                hasMeliPlus = avatarDm.hasMeliPlus
                            )
                        } ?: emptyList()),
                    action = Action(drawer.header.profile.action.url),
                    eventData = drawer.header.profile.eventData ?: emptyMap()
                ),
                search = drawer.header.search?.let { dmSearch ->
                    Search(
                        image = dmSearch.image,
                        action = Action(dmSearch.action.url),
                        placeholders = dmSearch.placeholders ?: emptyList(),
                        eventDataSearchBar = dmSearch.eventDataSearchBar ?: emptyMap(),
                        eventData = dmSearch.eventData ?: emptyMap()
                    )
                },
                content = drawer.header.content
            ),
            content = drawer.content,
            trackingInfo = drawer.trackingInfo?.let { dmTrackingInfo ->
                TrackingInfo(
                    eventData = dmTrackingInfo.eventData ?: emptyMap(),
                    experiments = dmTrackingInfo.experiments ?: emptyMap(),
                    events = dmTrackingInfo.events?.let { dmEvents ->
                        Events(
                            show = dmEvents.show?.let { dmShow ->
                                Event(
                                    stream = dmShow.stream,
                                    eventData = dmShow.eventData ?: emptyMap()
                                )
                            },
                            print = dmEvents.print?.let { dmPrint ->
                                Event(
                                    stream = dmPrint.stream,
                                    eventData = dmPrint.eventData ?: emptyMap()
                                )
                            }
                        )
                    }
                )
            }
        )
}
