/*
 * Fetches the tab container's initial configuration and turns the result into either UI state or a
 * navigation effect. The request is built from ContainerParams. A ContainerConfigured result is
 * copied field by field into presentation models and published as ContainerUiState.Success. A
 * ContainerUrl result is sent through uiEffects as NavigateToUrlUiEffect and leaves uiState
 * untouched. A failure of the use case call becomes ContainerUiState.Error. The Success written
 * here is the state whose affordWithdrawal emitDisplayHelpUiEffect later reads.
 */
package com.quanerex.android.cash_rails.tab.presentation.container

import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.tab.domain.model.container.ContainerConfigured
import com.quanerex.android.cash_rails.tab.domain.model.container.ContainerRequest
import com.quanerex.android.cash_rails.tab.domain.model.container.ContainerUrl
import com.quanerex.android.cash_rails.tab.presentation.container.model.ContainerParams
import com.quanerex.android.cash_rails.tab.presentation.container.model.StoreDetail
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreHeader
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreInfo
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreLocation
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreAddress
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreSchedule
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreTab
import com.quanerex.android.cash_rails.tab.presentation.container.model.ContainerTabItem
import com.quanerex.android.cash_rails.tab.presentation.container.model.ContainerSuccessModel
import com.quanerex.android.cash_rails.tab.presentation.container.model.ContainerInfoModel
import kotlinx.coroutines.flow.update

internal suspend fun ContainerViewModel.getInitialConfig(containerParams: ContainerParams) {
    // Only the use case call sits inside runCatching, so an exception thrown while mapping in
    // onSuccess is not turned into an Error state and reaches the caller instead.
    runCatching {
        getInitialConfigUseCase(
            containerRequest = ContainerRequest(
                siteId = containerParams.siteId,
                userId = containerParams.userId,
                flow = containerParams.flow,
                source = containerParams.source
            )
        )
    }.onSuccess { containerConfigured ->
        when (containerConfigured) {
            is ContainerConfigured -> {
                val containerResponse = containerConfigured.container
                // Location, schedule, badge and rating are read as non-null, while address and
                // tabs are optional and stay null in StoreDetail when the response lacks them.
                val header = containerResponse.content.storeDetail
                // Container tabs keep the response order, with each label passed through tabs.a as
                // given. Each tab and the help footer map their optional track through
                // trackMapper.toTrackAttrs and keep null when there is none. footerTrack comes
                // from content.track, not from the footer's help block.
                val content = ContainerSuccessModel(
                    title = containerResponse.toolbar.title,
                    subtitle = containerResponse.content.subtitle,
                    storeInfo = StoreDetail(
                        location = header.location.let {
                            StoreLocation(
                                title = it.title,
                                subtitle = it.subtitle,
                                extra = it.extra
                            )
                        },
                        schedule = header.schedule.let {
                            StoreSchedule(
                                open = it.open,
                                close = it.close
                            )
                        },
                        badge = header.badge.let {
                            StoreHeader(
                                text = it.text,
                                color = it.color,
                                icon = it.icon
                            )
                        },
                        rating = header.rating.let {
                            StoreInfo(
                                score = it.score,
                                reviews = it.reviews,
                                label = it.label
                            )
                        },
                        address = header.address?.let {
                            // Runs only when the response carries an address block, and its four
                            // fields are copied unchanged.
                            StoreAddress(
                                phone = it.phone,
                                address = it.address,
                                email = it.email,
                                website = it.website
                            )
                        },
                        tabs = header.tabs?.map { tab ->
                            StoreTab(
                                title = tab.title,
                                id = tab.id,
                                icon = tab.icon
                            )
                        }
                    ),
                    tabs = containerResponse.content.tabs.map { tabItem ->
                        ContainerTabItem(
                            tab = com.quanerex.android.andesui.tabs.a(tabItem.label),
                            title = tabItem.title,
                            id = tabItem.id,
                            track = tabItem.track?.let { containerMapper.trackMapper.toTrackAttrs(it) }
                        )
                    },
                    affordWithdrawal = containerResponse.content.footer.help.let { help ->
                        ContainerInfoModel(
                            title = help.title,
                            subtitle = help.subtitle,
                            id = help.id,
                            label = help.label,
                            value = help.value,
                            track = help.track?.let { containerMapper.trackMapper.toTrackAttrs(it) }
                        )
                    },
                    footerTrack = containerResponse.content.track?.let { containerMapper.trackMapper.toTrackAttrs(it) }
                )
                // The update lambda ignores the previous state and replaces it outright with the
                // new Success.
                uiState.update { ContainerUiState.Success(content = content) }
            }
            is ContainerUrl -> uiEffects.emit(NavigateToUrlUiEffect(containerConfigured.url))
        }
    }.onFailure { throwable ->
        uiState.update {
            // When the exception has no message, toString on the null message yields the text
            // "null". The throwable itself is kept as errorCause, tagged with
            // FETCH_INITIAL_CONFIG_TABS.
            ContainerUiState.Error(
                errorMessage = throwable.message.toString(),
                errorCause = throwable,
                errorCode = ErrorCode.FETCH_INITIAL_CONFIG_TABS
            )
        }
    }
}
