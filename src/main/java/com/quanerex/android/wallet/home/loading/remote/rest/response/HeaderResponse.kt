/*
 * Describes a header section from the server: title text or title components, link, buttons, one
 * or more avatars, style, and an optional bottom row and search bar.
 */
package com.quanerex.android.wallet.home.loading.remote.rest.response

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.loading.Button
import com.quanerex.android.wallet.home.loading.HeaderStyle

/**
 * When the constructor defaults apply, level is 0 and avatars is an empty list; every other field
 * may be null.
 */
@Model
class HeaderResponse(
    val hideButton: HideButton? = null,
    val link: String? = null,
    val title: String? = null,
    val titleComponents: TitleComponents? = null,
    val level: Int = 0,
    val accessibilityText: String? = null,
    val eventData: Map<*, *>? = null,
    val buttons: List<Button>? = null,
    val avatar: AvatarResponse? = null,
    val avatars: List<AvatarResponse> = emptyList(),
    val headerStyle: HeaderStyle? = null,
    val bottomRow: BottomRowResponse? = null,
    val searchBar: SearchBarResponse? = null
)
