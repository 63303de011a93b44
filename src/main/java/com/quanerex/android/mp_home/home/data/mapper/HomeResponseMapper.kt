package com.quanerex.android.mp_home.home.data.mapper

import com.quanerex.android.mp.network.data.navbar.NavBar2
import com.quanerex.android.mp.pendings.data.mapper.toPendingV2Content
import com.quanerex.android.mp.pendings.data.model.PendingV2Response
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize
import com.quanerex.android.mp_home.home.data.remote.model.HomeResponse
import com.quanerex.android.mp_home.home.data.remote.model.RetryResponse
import com.quanerex.android.mp_home.home.data.remote.model.SectionResponse
import com.quanerex.android.mp_home.home.data.remote.model.StyleResponse
import com.quanerex.android.mp_home.home.data.remote.model.instantaction.InstantActionResponse
import com.quanerex.android.mp_home.home.data.remote.model.navbar.ButtonResponse
import com.quanerex.android.mp_home.home.data.remote.model.navbar.HeaderComponentResponse
import com.quanerex.android.mp_home.home.data.remote.model.navbar.HeaderComponentType
import com.quanerex.android.mp_home.home.data.remote.model.navbar.HeaderResponse
import com.quanerex.android.mp_home.home.data.remote.model.navbar.HeaderSDUIWrapper
import com.quanerex.android.mp_home.home.data.remote.model.navbar.NfcButtonResponse
import com.quanerex.android.mp_home.home.data.remote.model.navbar.PillResponse
import com.quanerex.android.mp_home.home.data.remote.model.navbar.ProfileResponse
import com.quanerex.android.mp_home.home.data.remote.model.navbar.PullToRefreshActionResponse
import com.quanerex.android.mp_home.home.data.remote.model.navbar.SearchResponse
import com.quanerex.android.mp_home.home.data.remote.model.navbar.SubtitleResponse
import com.quanerex.android.mp_home.home.data.remote.model.trackinginfo.TrackingInfoResponse
import com.quanerex.android.mp_home.home.domain.model.ConfigDomain
import com.quanerex.android.mp_home.home.domain.model.EventsDomain
import com.quanerex.android.mp_home.home.domain.model.HomeDomain
import com.quanerex.android.mp_home.home.domain.model.MarginsDomain
import com.quanerex.android.mp_home.home.domain.model.PrintDomain
import com.quanerex.android.mp_home.home.domain.model.PullDomain
import com.quanerex.android.mp_home.home.domain.model.RetryDomain
import com.quanerex.android.mp_home.home.domain.model.SectionDomain
import com.quanerex.android.mp_home.home.domain.model.ShowDomain
import com.quanerex.android.mp_home.home.domain.model.SnackBarConfigDomain
import com.quanerex.android.mp_home.home.domain.model.StyleDomain
import com.quanerex.android.mp_home.home.domain.model.TrackingInfoDomain
import com.quanerex.android.mp_home.home.domain.model.instantaction.ActionDomain
import com.quanerex.android.mp_home.home.domain.model.instantaction.InstantActionDomain
import com.quanerex.android.mp_home.home.domain.model.navbar.AvatarModel
import com.quanerex.android.mp_home.home.domain.model.navbar.ButtonModel2
import com.quanerex.android.mp_home.home.domain.model.navbar.ComponentModel2
import com.quanerex.android.mp_home.home.domain.model.navbar.HeaderDomain2
import com.quanerex.android.mp_home.home.domain.model.navbar.NavButton
import com.quanerex.android.mp_home.home.domain.model.navbar.NfcButtonModel
import com.quanerex.android.mp_home.home.domain.model.navbar.PillModel
import com.quanerex.android.mp_home.home.domain.model.navbar.ProfileModel
import com.quanerex.android.mp_home.home.domain.model.navbar.PullToRefreshActionModel
import com.quanerex.android.mp_home.home.domain.model.navbar.SearchModel
import com.quanerex.android.mp_home.home.domain.model.navbar.SubtitleModel
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.data.BottomSheetResponse
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.domain.BottomSheet
import com.quanerex.android.mp_home.sections.fujisdui.data.FujiSDUIWrapper
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.domain.BottomSheetTitle as BottomSheetTitleDomain
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.domain.ModalConfig as ModalConfigDomain

/**
 * Maps the home payload to the domain model. Sections keep the server's order; the payload's
 * metadata block has no place in the domain and is dropped. A header without a profile has none of
 * the header's required parts and maps to null.
 */
fun HomeResponse.toDomain(): HomeDomain = HomeDomain(
    instantActions = instantActions?.mapNotNull { it.toDomain() },
    header = header?.toDomain(),
    style = style?.toDomain(),
    sections = sections.orEmpty().map { it.toDomain() },
    bottomSheets = bottomSheets?.map { it.toDomain() },
    trackingInfo = trackingInfo?.toDomain(),
    snackBarConfig = snackbarConfig?.let { SnackBarConfigDomain(it.duration, it.message) }
)

/**
 * One section; its content is already the parsed section model (SectionResponseDeserializer) and
 * is carried over as is. Also used for a single section fetched again by a retry.
 */
fun SectionResponse.toDomain(): SectionDomain = SectionDomain(
    ordinal = ordinal,
    id = id,
    type = type,
    config = config?.let { ConfigDomain(it.retry?.toDomain()) },
    content = content
)

/** Missing values are 0: a max of 0 makes no retry at all. */
private fun RetryResponse.toDomain(): RetryDomain = RetryDomain(after ?: 0L, max ?: 0, interval ?: 0L)

private fun StyleResponse.toDomain(): StyleDomain = StyleDomain(
    android?.margins?.let {
        MarginsDomain(it.marginHorizontal, it.marginBetweenVertical, it.marginFooter)
    }
)

/** An instant action without an id can't be confirmed as seen, so it is dropped. */
private fun InstantActionResponse.toDomain(): InstantActionDomain? {
    val actionId = id ?: return null
    return InstantActionDomain(
        id = actionId,
        actions = actions.orEmpty().map { ActionDomain(it.step, it.type, it.content) },
        optimisticDelivery = optimisticDelivery
    )
}

private fun BottomSheetResponse.toDomain(): BottomSheet = BottomSheet(
    id = id,
    title = title?.let { BottomSheetTitleDomain(it.text, it.hierarchy, it.secondLevel) },
    modalConfig = modalConfig?.let { ModalConfigDomain(it.close, it.handle) },
    horizontalPadding = horizontalPadding,
    content = content?.let { FujiSDUIWrapper(it.id, it.type, it.params, it.eventData) },
    eventData = eventData
)

private fun TrackingInfoResponse.toDomain(): TrackingInfoDomain = TrackingInfoDomain(
    events = events?.let { events ->
        EventsDomain(
            print = events.print?.let { PrintDomain(it.eventData, it.stream) },
            pull = events.pull?.let { PullDomain(it.eventData, it.stream) },
            show = events.show?.let { ShowDomain(it.eventData, it.stream) }
        )
    },
    eventData = eventData,
    experiments = experiments
)

// region header

/**
 * The NFC button, when sent, comes first among the header buttons; buttons and pills without a
 * link are dropped.
 */
private fun HeaderResponse.toDomain(): HeaderDomain2? {
    val profileModel = profile?.toDomain() ?: return null
    val navButtons = buildList {
        nfcButton?.toDomain()?.let { add(NavButton.NfcButton(it)) }
        buttons?.forEach { button -> button.toDomain()?.let { add(NavButton.StandardButton(it)) } }
    }
    return HeaderDomain2(
        profile = profileModel,
        search = search?.toDomain(),
        buttons = navButtons,
        pills = pills?.mapNotNull { it.toDomain() },
        securityWidget = securityWidget,
        pullToRefreshAction = pullToRefreshAction?.toDomain(),
        components = components?.mapNotNull { it.toDomain() }
    )
}

private fun ProfileResponse.toDomain(): ProfileModel = ProfileModel(
    title = title.orEmpty(),
    subtitle = subtitle?.toDomain(),
    avatars = avatars.orEmpty().map { AvatarModel(it.url, it.monogram) },
    deeplink = deeplink.orEmpty(),
    accessibilityText = accessibilityText ?: title.orEmpty(),
    eventData = eventData
)

/** Style, size and hierarchy are read by name, ignoring case; an unknown name takes the plain look. */
private fun SubtitleResponse.toDomain(): SubtitleModel? {
    val subtitleText = text ?: return null
    return SubtitleModel(
        text = subtitleText,
        style = FujiBadgeStyle.entries.firstOrNull { it.name.equals(style, ignoreCase = true) }
            ?: FujiBadgeStyle.NEUTRAL,
        size = FujiBadgePillSize.entries.firstOrNull { it.name.equals(size, ignoreCase = true) }
            ?: FujiBadgePillSize.SMALL,
        hierarchy = FujiBadgeHierarchy.entries.firstOrNull { it.name.equals(hierarchy, ignoreCase = true) }
            ?: FujiBadgeHierarchy.QUIET
    )
}

private fun SearchResponse.toDomain(): SearchModel? {
    val searchDeeplink = deeplink ?: return null
    return SearchModel(
        deeplink = searchDeeplink,
        placeholders = placeholders.orEmpty(),
        eventDataSearchButton = MapNullFilter.removeNullValues(eventDataSearchButton),
        eventDataSearchBar = MapNullFilter.removeNullValues(eventDataSearchBar)
    )
}

private fun ButtonResponse.toDomain(): ButtonModel2? {
    val buttonType = type ?: return null
    val buttonDeeplink = deeplink ?: return null
    return ButtonModel2(
        type = buttonType,
        text = text,
        deeplink = buttonDeeplink,
        accessibilityText = accessibilityText ?: text.orEmpty(),
        hasBadge = hasBadge ?: false,
        eventData = eventData
    )
}

private fun NfcButtonResponse.toDomain(): NfcButtonModel? {
    val configured = configuredDeeplink ?: return null
    val notConfigured = notConfiguredDeeplink ?: return null
    return NfcButtonModel(
        configuredDeeplink = configured,
        notConfiguredDeeplink = notConfigured,
        accessibilityText = accessibilityText.orEmpty(),
        hasBadge = hasBadge ?: false,
        hasNfcCard = hasNfcCard ?: false,
        hasActiveNfcCard = hasActiveNfcCard ?: false,
        hasPin = hasPin ?: false,
        eventData = eventData
    )
}

private fun PillResponse.toDomain(): PillModel? {
    val pillDeeplink = deeplink ?: return null
    return PillModel(
        icon = icon.orEmpty(),
        title = title.orEmpty(),
        deeplink = pillDeeplink,
        accessibilityText = accessibilityText ?: title.orEmpty(),
        eventData = eventData
    )
}

private fun PullToRefreshActionResponse.toDomain(): PullToRefreshActionModel? {
    val actionDeeplink = deeplink ?: return null
    return PullToRefreshActionModel(
        pullToRefreshText = pullToRefreshText.orEmpty(),
        longPullText = longPullText.orEmpty(),
        deeplink = actionDeeplink,
        icon = icon.orEmpty(),
        eventData = MapNullFilter.removeNullValues(eventData).orEmpty()
    )
}

/**
 * A pending component becomes the pending model the header shows; an SDUI component keeps its
 * wrapper. A component of unknown type or without content is dropped.
 */
private fun HeaderComponentResponse.toDomain(): ComponentModel2? {
    val componentContent: NavBar2? = when (HeaderComponentType.fromName(type)) {
        HeaderComponentType.PENDING -> (content as? PendingV2Response)?.toPendingV2Content()
        HeaderComponentType.SDUI -> content as? HeaderSDUIWrapper
        null -> null
    }
    return componentContent?.let { ComponentModel2(it) }
}

// endregion header
