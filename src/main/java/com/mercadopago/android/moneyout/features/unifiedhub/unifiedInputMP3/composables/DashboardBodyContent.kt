/*
 * Shows a fading, scrollable list of recent and suggested contacts as the body of a dashboard,
 * filling the space left in a parent Column. DashboardBodyContent keeps one LazyListState, scrolls
 * to the top when suggested contacts arrive, forwards the current track through onTrack, and
 * passes the list items to configureContactsLazyList. animateContactListAlpha turns the visibility
 * flag and the animation state into an animated opacity that the list's modifier reads. The
 * preview functions build fixed ProfileItem and header data with the private helpers at the bottom
 * and render the composable in four layouts.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.quanerex.android.mp3.components.view.FujiView
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SuggestedContacts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.MP3TransferSharedDashboardViewModel

/**
 * The ColumnScope receiver is required because the list uses Modifier.weight, so callers must
 * invoke this inside a Column. The headers and lists are nullable so either section can be left
 * out.
 */
@Composable
fun ColumnScope.DashboardBodyContent(
    recentHeader: RecentContacts.Header?,
    recentContacts: List<ProfileItem>?,
    suggestedHeader: SuggestedContacts.Header?,
    suggestedContacts: List<ProfileItem>?,
    animationState: MP3TransferSharedDashboardViewModel.Companion.AnimationState? = null,
    hideContactList: Boolean,
    onActions: (String, ProfileItem.Options, Boolean) -> Unit,
    onItemClicked: (String, String) -> Unit,
    track: Track?,
    onTrack: (Track) -> Unit,
    extraContent: @Composable (() -> Unit)? = null,
) {
    // This state is remembered across recompositions and is shared by the LazyColumn and the
    // scroll effect below, so scrolling it moves the visible list.
    val lazyListState = rememberLazyListState()

    // The result is a State, and it is read through alpha.value inside the modifier, so each
    // animation frame redraws the list with the new opacity.
    val alpha = animateContactListAlpha(hideContactList, animationState)

    // This effect restarts each time suggestedContacts changes by equality. A null or empty list
    // leaves the scroll position as it is, while a list of, for example, three suggestions jumps
    // back to the first item so the new entries are seen.
    LaunchedEffect(suggestedContacts) {
        if (!suggestedContacts.isNullOrEmpty()) {
            lazyListState.scrollToItem(0)
        }
    }

    // The extraData hash is a second key, so a change in that hash restarts the effect and resends
    // the track. A null track sends nothing.
    LaunchedEffect(track, track?.extraData?.hashCode()) {
        track?.let {
            onTrack(it)
        }
    }

    // weight(1f) gives the list the height the parent Column has left. The alpha only hides the
    // list visually, and its items stay in the layout at opacity 0.
    LazyColumn(
        modifier = Modifier.weight(1f)
            .testTag("dashboard_general")
            .alpha(alpha.value)
            .animateContentSize(),
        state = lazyListState
    ) {
        // Item building is handed off together with the callbacks. hideContactList and
        // animationState reach the list only through the alpha computed above.
        configureContactsLazyList(
            suggestedHeader = suggestedHeader,
            suggestedContacts = suggestedContacts,
            extraContent = extraContent,
            recentHeader = recentHeader,
            recentContacts = recentContacts,
            onActions = onActions,
            onTrack = onTrack,
            onItemClicked = onItemClicked
        )
    }
}

// Fades the contact list out unless it is visible and the animation is idle or showing the QR button
@Composable
private fun animateContactListAlpha(
    hideContactList: Boolean,
    animationState: MP3TransferSharedDashboardViewModel.Companion.AnimationState?
): State<Float> {
    // The target is 1 only when hideContactList is false and the state is SHOW_QR_BUTTON or INIT.
    // A null state is not in that list, so the default null argument gives 0. The tween lasts 300
    // ms, and its curve starts slowly and then speeds up.
    return animateFloatAsState(
        targetValue = if (
            hideContactList || animationState !in listOf(
                MP3TransferSharedDashboardViewModel.Companion.AnimationState.SHOW_QR_BUTTON,
                MP3TransferSharedDashboardViewModel.Companion.AnimationState.INIT
            )
        ) 0f else 1f,
        animationSpec = TweenSpec(
            durationMillis = 300,
            easing = CubicBezierEasing(0.3f, 0f, 1f, 1f)
        ),
        label = "contactListAlpha"
    )
}

/**
 * Each preview is 500 dp tall, which is enough for both sections and lets the long list overflow.
 */
@Preview(
    name = "Dashboard Body Content - Complete",
    showBackground = true,
    heightDp = 500
)
/**
 * Three recent and three suggested contacts with one favourite in each section. The default null
 * animationState is left as it is.
 */
@Composable
private fun DashboardBodyContentCompletePreview() {
    // Mock data for recent contacts
    val recentContacts = listOf(
        createProfileItem("1", "Juan Pérez", true),
        createProfileItem("2", "María González", false),
        createProfileItem("3", "Carlos Rodríguez", false)
    )

    // Mock data for suggested contacts
    val suggestedContacts = listOf(
        createProfileItem("4", "Ana Martínez", false),
        createProfileItem("5", "Luis Hernández", true),
        createProfileItem("6", "Elena Díaz", false)
    )

    // Mock headers
    val recentHeader = createRecentContactsHeader()
    val suggestedHeader = createSuggestedContactsHeader()

    FujiView {
        Column(verticalArrangement = Arrangement.Top) {
            DashboardBodyContent(
                recentHeader = recentHeader,
                recentContacts = recentContacts,
                suggestedHeader = suggestedHeader,
                suggestedContacts = suggestedContacts,
                hideContactList = false, // Show contacts
                onActions = { _, _, _ -> /* Preview action */ },
                onItemClicked = { _, _ -> /* Preview action */ },
                track = null,
                onTrack = { /* Preview action */ }
            )
        }
    }
}

@Preview(
    name = "Dashboard Body Content - Long List",
    showBackground = true,
    heightDp = 500
)
@Composable
private fun DashboardBodyContentLongListPreview() {
    // Mock data with more contacts
    val recentContacts = (0..9).map { index ->
        createProfileItem(
            index.toString(),
            "Usuario $index",
            index % 3 == 0
        )
    }

    // Adding 100 gives ids "100" to "109", so they never match the recent ids. Even indices are
    // marked as favourites.
    val suggestedContacts = (0..9).map { index ->
        createProfileItem(
            (index + 100).toString(),
            "Sugerido $index",
            index % 2 == 0
        )
    }

    val recentHeader = createRecentContactsHeader()
    val suggestedHeader = createSuggestedContactsHeader()

    FujiView {
        Column(verticalArrangement = Arrangement.Top) {
            DashboardBodyContent(
                recentHeader = recentHeader,
                recentContacts = recentContacts,
                suggestedHeader = suggestedHeader,
                suggestedContacts = suggestedContacts,
                hideContactList = false,
                onActions = { _, _, _ -> },
                onItemClicked = { _, _ -> },
                track = null,
                onTrack = { }
            )
        }
    }
}

@Preview(
    name = "Dashboard Body Content - Only Recent",
    showBackground = true,
    heightDp = 500
)
/**
 * Both suggested arguments are null, so only the recent section is given data.
 */
@Composable
private fun DashboardBodyContentOnlyRecentPreview() {
    val recentContacts = listOf(
        createProfileItem("1", "Juan Pérez", true),
        createProfileItem("2", "María González", false),
        createProfileItem("3", "Carlos Rodríguez", false)
    )

    val recentHeader = createRecentContactsHeader()

    FujiView {
        Column(verticalArrangement = Arrangement.Top) {
            DashboardBodyContent(
                recentHeader = recentHeader,
                recentContacts = recentContacts,
                suggestedHeader = null,
                suggestedContacts = null,
                hideContactList = false,
                onActions = { _, _, _ -> },
                onItemClicked = { _, _ -> },
                track = null,
                onTrack = { }
            )
        }
    }
}

@Preview(
    name = "Dashboard Body Content - Only Suggested",
    showBackground = true,
    heightDp = 500
)
/**
 * Both recent arguments are null, so only the suggested section is given data.
 */
@Composable
private fun DashboardBodyContentOnlySuggestedPreview() {
    val suggestedContacts = listOf(
        createProfileItem("4", "Ana Martínez", false),
        createProfileItem("5", "Luis Hernández", true),
        createProfileItem("6", "Elena Díaz", false)
    )

    val suggestedHeader = createSuggestedContactsHeader()

    FujiView {
        Column(verticalArrangement = Arrangement.Top) {
            DashboardBodyContent(
                recentHeader = null,
                recentContacts = null,
                suggestedHeader = suggestedHeader,
                suggestedContacts = suggestedContacts,
                hideContactList = false,
                onActions = { _, _, _ -> },
                onItemClicked = { _, _ -> },
                track = null,
                onTrack = { }
            )
        }
    }
}

// Helper functions for creating mock data
    private fun createProfileItem(id: String, name: String, isFavorite: Boolean): ProfileItem {
    return ProfileItem(
        id = id,
        title = name,
        titleEdited = name,
        isPrefered = isFavorite,
        borderThumbnail = "user_$id",
        subtitle = listOf(name),
        thumbnail = ProfileItem.Thumbnail(
            thumbnailImage = null,
            thumbnailIcon = name.take(2)
        ),
        deeplink = "app://profile/$id",
        options = ProfileItem.Options(
            id = "options_$id",
            title = "Opciones",
            icon = null,
            actions = emptyList(),
            deleteTitle = null,
            optionTitle = null
        )
    )
}

/**
 * The fourth constructor argument is passed by position as null after the named ones.
 */
private fun createRecentContactsHeader(): RecentContacts.Header {
    return RecentContacts.Header(
        id = "recent_header",
        title = "Contactos recientes",
        rightText = "Buscar",
        null
    )
}

/**
 * The third argument is passed by position as null. The nested Action gets a title, an icon name,
 * and two positional nulls.
 */
private fun createSuggestedContactsHeader(): SuggestedContacts.Header {
    return SuggestedContacts.Header(
        id = "suggested_header",
        title = "Contactos sugeridos",
        null,
        rightAction = SuggestedContacts.Header.Action(
            title = "Favoritos",
            icon = "pix_limit_icon_check_blue",
            null,
            null
        )
    )
}
