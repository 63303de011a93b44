/*
 * Converts the data-layer DrawerDM into the domain Drawer in one pure pass, rebuilding each nested
 * object field by field. The nullable lists and maps it maps become empty ones, while absent
 * optional blocks (search, tracking info, events, show, print) stay null instead of getting
 * defaults. Header content and page content are passed through unchanged, and nothing is cached
 * between calls.
 */
package com.quanerex.android.mp_drawer.drawer.data.repository.mapper

import com.quanerex.android.mp_drawer.drawer.data.model.DrawerDM
import com.quanerex.android.mp_drawer.drawer.domain.model.Action2
import com.quanerex.android.mp_drawer.drawer.domain.model.Avatar2
import com.quanerex.android.mp_drawer.drawer.domain.model.Drawer
import com.quanerex.android.mp_drawer.drawer.domain.model.Event2
import com.quanerex.android.mp_drawer.drawer.domain.model.Events
import com.quanerex.android.mp_drawer.drawer.domain.model.Header2
import com.quanerex.android.mp_drawer.drawer.domain.model.MultipleAvatar
import com.quanerex.android.mp_drawer.drawer.domain.model.Profile
import com.quanerex.android.mp_drawer.drawer.domain.model.Search2
import com.quanerex.android.mp_drawer.drawer.domain.model.TrackingInfo2

/**
 * Stateless object, so callers use it directly with no instance to create, hold or share.
 */
internal object DrawerMapper {

    /**
     * Example: avatars null gives a MultipleAvatar with an empty list, search null gives a Header2
     * with search null, and trackingInfo present with events null gives a TrackingInfo2 whose
     * events is null and whose eventData is an empty map if its own eventData was null. Only url
     * is carried from each action object into Action2, and the search bar's eventDataSearchBar
     * lands in controllerInfo, not in eventDataSearch. Profile action and url are read without a
     * null check, so the DM must always have them.
     */
    fun toDrawer(drawer: DrawerDM) =
        Drawer(
            header = Header2(
                profile = Profile(
                    avatars = MultipleAvatar(
                        avatars = drawer.header.profile.avatars?.map { avatarDm ->
                            Avatar2(
                                image = avatarDm.image,
                                monogram = avatarDm.monogram,
                                isMeliPlus = avatarDm.isMeliPlus
                            )
                        } ?: emptyList()),
                    action = Action2(drawer.header.profile.action.url),
                    eventDataProfile = drawer.header.profile.eventData ?: emptyMap()
                ),
                search = drawer.header.search?.let { dmSearch ->
                    Search2(
                        image = dmSearch.image,
                        action = Action2(dmSearch.action.url),
                        placeholders = dmSearch.placeholders ?: emptyList(),
                        controllerInfo = dmSearch.eventDataSearchBar ?: emptyMap(),
                        eventDataSearch = dmSearch.eventData ?: emptyMap()
                    )
                },
                content = drawer.header.content
            ),
            content = drawer.content,
            trackingInfo = drawer.trackingInfo?.let { dmTrackingInfo ->
                TrackingInfo2(
                    eventData = dmTrackingInfo.eventData ?: emptyMap(),
                    experiments = dmTrackingInfo.experiments ?: emptyMap(),
                    events = dmTrackingInfo.events?.let { dmEvents ->
                        Events(
                            show = dmEvents.show?.let { dmShow ->
                                Event2(
                                    stream = dmShow.stream,
                                    eventData = dmShow.eventData ?: emptyMap()
                                )
                            },
                            print = dmEvents.print?.let { dmPrint ->
                                Event2(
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
