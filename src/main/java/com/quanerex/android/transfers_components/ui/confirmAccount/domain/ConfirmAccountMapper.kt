/*
 * Converts a ConfirmAccountDto into ConfirmAccountState by copying each section into its matching
 * nested state type. An absent section or list stays null instead of becoming empty, and close
 * keeps its default of false.
 */
package com.quanerex.android.transfers_components.ui.confirmAccount.domain

import com.quanerex.android.transfers_components.ui.confirmAccount.data.ConfirmAccountDto

fun ConfirmAccountDto.toConfirmAccountState(): ConfirmAccountState =
    ConfirmAccountState(
        title = title,
        headerSection = headerSection?.run {
            ConfirmAccountState.HeaderSection(
                title = title,
                subtitle = subtitle,
                value = value
            )
        },
        bodySections = bodySections?.mapNotNull {
            // Body items without an id are dropped, so ids [a, null, b] give two sections.
            val id = it.id ?: return@mapNotNull null
            ConfirmAccountState.BodySection(
                id = id,
                title = it.title,
                subtitle = it.subtitle,
                icon = it.icon?.run { ConfirmAccountState.Icon(value = value) }
            )
        },
        footerSection = footerSection?.map {
            // Every footer item is kept, unlike body items, even when all of its fields are null.
            ConfirmAccountState.FooterSection(
                title = it.title,
                deeplink = it.deeplink,
                hierarchy = it.hierarchy,
                track = it.track,
                metadata = it.metadata?.run { ConfirmAccountState.Metadata(inputType = inputType) }
            )
        },
        bannerSection = bannerSection?.run {
            ConfirmAccountState.BannerSection(
                text = text,
                hierarchy = hierarchy
            )
        },
        back = back?.run {
            // The Back description is not mapped here, so it keeps its default of null.
            ConfirmAccountState.Back(
                track = track
            )
        },
        track = track
    )
