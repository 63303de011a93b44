/*
 * Fetches the home screen from the REST API and turns the response into a LoadingState for the
 * remote home source. Each call to get gathers device context (tab bar items, call status,
 * companion presence) and sends it through HomeApi along with the constructor's fixed flags. The
 * body is then mapped with an AvatarMapper built once from the section and tracking mappers. As a
 * side effect, get replaces the public instantActionsModel, so that field reflects the most recent
 * call only after get returns.
 */
package com.quanerex.android.wallet.home.loading.remote.rest

import android.content.pm.PackageManager
import android.text.TextUtils
import com.google.gson.JsonObject
import com.quanerex.android.mp_search.widgets.searchbar.domain.SearchBar
import com.quanerex.android.navigation_manager.tabbar.provider.TabBarItemsJsonReader
import com.quanerex.android.wallet.home.api.instantActions.domain.model.ActionsModel
import com.quanerex.android.wallet.home.api.instantActions.domain.model.InstantActionsModel
import com.quanerex.android.wallet.home.callstatus.CallStatusProvider
import com.quanerex.android.wallet.home.clientmode.ClientMode
import com.quanerex.android.wallet.home.loading.AnimationProperties
import com.quanerex.android.wallet.home.loading.AvatarMapper
import com.quanerex.android.wallet.home.loading.BottomRow
import com.quanerex.android.wallet.home.loading.CommunicationConfig
import com.quanerex.android.wallet.home.loading.Communication
import com.quanerex.android.wallet.home.loading.DeviceCacheVerification
import com.quanerex.android.wallet.home.loading.FrequencyConfig
import com.quanerex.android.wallet.home.loading.HeaderDomain2
import com.quanerex.android.wallet.home.loading.HideButtonDomain
import com.quanerex.android.wallet.home.loading.KeyValue
import com.quanerex.android.wallet.home.loading.LoadingPlaceholder
import com.quanerex.android.wallet.home.loading.LoadingState
import com.quanerex.android.wallet.home.loading.LongIdentifier
import com.quanerex.android.wallet.home.loading.MessageContingency
import com.quanerex.android.wallet.home.loading.RowCta
import com.quanerex.android.wallet.home.loading.SectionMapper
import com.quanerex.android.wallet.home.loading.TitleDomain
import com.quanerex.android.wallet.home.loading.remote.RemoteHomeSource
import com.quanerex.android.wallet.home.portability.PortabilityContextHolder
import com.quanerex.android.wallet.home.portability.PortabilityMarker
import com.quanerex.android.wallet.home.tracking.TrackingMapper
import com.quanerex.android.wallet.home.utils.ErrorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * locationEnabled, clientNfc, clientCapabilities, deviceUniqueId and deviceFsid are captured once
 * and sent unchanged on every request. Only the tab bar items, call status and companion flag are
 * recomputed per call.
 */
class RestHomeRepository(
    private val api: HomeApi,
    sectionMapper: SectionMapper?,
    private val portabilityProvider: PortabilityMarker?,
    private val clientMode: ClientMode?,
    private val locationEnabled: Boolean,
    private val clientNfc: Boolean,
    private val clientCapabilities: String?,
    private val deviceUniqueId: String?,
    private val deviceFsid: String,
    private val callStatusProvider: CallStatusProvider
) : RemoteHomeSource {

    /**
     * Built once per repository and reused across calls. Its sectionMapper and trackingMapper
     * fields handle sections and tracking info further down.
     */
    private val responseMapper: AvatarMapper =
        AvatarMapper(
            sectionMapper,
            TrackingMapper(),
        )

    /**
     * Overwritten on every get. It holds only the first instant action of the latest response, or
     * null when the body, its instantActions list or that first entry is missing.
     */
    var instantActionsModel: InstantActionsModel? = null

    /**
     * Runs entirely on Dispatchers.IO because it reads the tab bar items and the package manager
     * as well as making the network call. lastSectionStatus is forwarded as the X-Home-Sections
     * header.
     */
    override suspend fun get(lastSectionStatus: String?): LoadingState? {
        return withContext(Dispatchers.IO) {
            // Example: items home and cards join to "home, cards". An empty list joins to an empty
            // string, which is still passed as the header value.
            val visibleTabBarItems = TextUtils.join(SEPARATOR, TabBarItemsJsonReader.readTabBarItems())
            val isInCall = callStatusProvider.isInCall()
            // The companion app counts as present only if its package can be resolved
            val hasCompanion = portabilityProvider?.let {
                // The provider must also be a PortabilityContextHolder. The cast sits before the
                // try, so only a failure of the package lookup itself maps to false.
                val packageManager = (it as PortabilityContextHolder).applicationContext.packageManager
                try {
                    packageManager.getPackageInfo("com.quanerex", PackageManager.GET_ACTIVITIES)
                    true
                } catch (e: Exception) {
                    false
                }
            } ?: false
            // Arguments are positional: clientMode?.mode fills the X-Page-Id header and
            // lastSectionStatus fills X-Home-Sections. Reordering the HomeApi parameters would
            // therefore silently change which header carries which value. A null result from
            // extractBody leads to an empty LoadingState below.
            val response = ErrorUtils.extractBody(
                api.fetchHome(
                    hasCompanion,
                    clientMode?.mode,
                    visibleTabBarItems,
                    locationEnabled,
                    lastSectionStatus,
                    clientNfc,
                    clientCapabilities,
                    deviceUniqueId,
                    deviceFsid,
                    isInCall
                )
            )
            // Only the first element of instantActions is used; any further entries are dropped.
            val instantActions = response?.instantActions?.firstOrNull()
            instantActionsModel = if (response != null && response.instantActions != null && instantActions != null) {
                // Missing fields get defaults so the model holds no nulls: an empty id,
                // optimisticDelivery false, step 0, an empty type, an empty JsonObject as content
                // and an empty action list.
                InstantActionsModel(
                    id = instantActions.id ?: "",
                    optimisticDelivery = instantActions.optimisticDelivery ?: false,
                    actions = instantActions.actions?.map {
                        ActionsModel(
                            it.step ?: 0,
                            it.type ?: "",
                            it.content ?: JsonObject(),
                        )
                    } ?: emptyList()
                )
            } else {
                null
            }
            // responseMapper is non-null, so this block always runs. As a result, get returns a
            // LoadingState on every path despite its nullable return type.
            responseMapper?.let {
                // A null body produces a default LoadingState with nothing set. Otherwise each
                // part present in the response is copied into a fresh state, and absent parts keep
                // the state's defaults.
                if (response == null) LoadingState() else LoadingState().apply {
                    response.header?.let {
                        LoadingPlaceholder()
                        header = HeaderDomain2(
                            hideButton = it.hideButton?.takeIf { button -> button.hidden != null }?.let {
                                HideButtonDomain(
                                    prefix = it.accessibilityText,
                                    label = it.hidden?.let {
                                        HideButtonDomain(prefix = it.accessibilityText, label = null, icon = it.icon)
                                    },
                                    icon = it.icon,
                                )
                            },
                            title = it.title,
                            titleComponents = it.titleComponents?.let {
                                TitleDomain(
                                    prefix = it.prefix,
                                    name = it.name,
                                )
                            },
                            link = it.link,
                            movementClickTrack = it.accessibilityText,
                            eventData = it.eventData,
                            buttons = it.buttons,
                            avatar = responseMapper.toAvatar(it.avatar),
                            listAvatars = it.avatars.map { v -> responseMapper.toAvatar(v) },
                            headerDomainType = it.headerStyle,
                            bottomRow = it.bottomRow?.let {
                                BottomRow(
                                    it.badge,
                                    it.text,
                                    it.cta?.let {
                                        RowCta(
                                            enableIcon = it.enableIcon,
                                            link = it.link,
                                            iconSize = it.iconSize
                                        )
                                    },
                                    it.accessibilityText,
                                    it.componentId,
                                    it.eventData
                                )
                            },
                            searchBarDomain = response.header?.searchBar?.let {
                                SearchBar(
                                    screenTitle = it.hint,
                                    icon = it.icon,
                                    link = it.link,
                                    movementClickTrack = it.accessibilityText,
                                    componentId = it.componentId,
                                    eventData = it.eventData,
                                )
                            },
                            isLoading = false
                        )
                    }
                    // Communication is set only when the response has a communications block.
                    // Missing animations become an empty list, and the config is built only when a
                    // frequency config is present.
                    response.communications?.let { com ->
                        communication = com.let {
                            Communication(
                                com.tooltips,
                                com.animations?.map {
                                    AnimationProperties(
                                        it.animationSection,
                                        it.blocking,
                                        it.frequency,
                                        it.id,
                                        it.loop,
                                        it.retry
                                    )
                                } ?: emptyList(),
                                com.configs?.frequency?.let {
                                    CommunicationConfig(
                                        frequency = FrequencyConfig(
                                            dailyHour = it.dailyHour,
                                        )
                                    )
                                }
                            )
                        }
                    }
                    response.items?.let {
                        // Each section is mapped and added in the order the response lists it.
                        it.forEach { section ->
                            addSection(responseMapper.sectionMapper.mapSection(section))
                        }
                    }
                    response.trackingInfo.let { it ->
                        it?.let {
                            trackingInfo = responseMapper.trackingMapper.toModel(it)
                        }
                    }
                    response.experiments?.let {
                        experiments = it
                    }
                    response.retry?.let {
                        // The retry delay in milliseconds is wrapped as is in a LongIdentifier.
                        retry = LongIdentifier(it.afterMillis)
                    }
                    // Argument orders differ here: KeyValue takes type then text, while
                    // MessageContingency below takes text then type.
                    response.message?.let { message = KeyValue(it.type, it.text) }

                    response.messageContingency?.let {
                        messageContingency = MessageContingency(it.text, it.type)
                    }

                    response.forcedHiddenState?.let {
                        forcedHiddenState = it
                    }

                    response.deviceCacheVerification?.let {
                        // Timestamp and threshold are passed through unchanged, in that order.
                        deviceCacheVerification = DeviceCacheVerification(it.timestamp, it.threshold)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Joins the tab bar item names with a comma and a space to form the X-Tabbar-Items header
         * value.
         */
        const val SEPARATOR = ", "
    }
}
