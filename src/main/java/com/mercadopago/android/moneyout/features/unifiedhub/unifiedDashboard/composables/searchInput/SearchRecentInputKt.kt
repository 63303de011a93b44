/*
 * Renders a recent-search input row by configuring BaseSearchInput with horizontal padding, an
 * optional animated trailing icon and an optional label link. Most parameters are passed straight
 * through to BaseSearchInput. The caller learns about layout in two ways. After each composition,
 * the hosting View is handed to onViewAttached while that View is visible. Each time the icon is
 * laid out, its window position goes to onPositioned.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.searchInput

import android.view.View
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.everest_canvas.animation_compose.CanvasAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.LabelLink
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.LabelLinkData

/**
 * The title and searchQuery parameters are required. The default textStyle is read from BaseTheme
 * when the call is composed.
 */
@Composable
fun SearchRecentInput(
    modifier: Modifier = Modifier,
    title: String,
    onTrailingIconClick: () -> Unit,
    onSetAndSearch: (String) -> Unit,
    subtitle: String? = null,
    trailingIconUrl: String? = null,
    labelLink: LabelLinkData? = null,
    searchQuery: String,
    textStyle: TextStyle? = BaseTheme.typography.bodyStyle,
    onCleanTrack: () -> Unit,
    onBackClick: (() -> Unit)? = null,
    contentDescription: String? = null,
    placeholder: String? = null,
    onViewAttached: (View) -> Unit = {},
    onPositioned: (Offset) -> Unit = {},
    supportingText: String? = null,
    showTrailingIcon: Boolean = true,
) {
    // Supplies the 16dp side padding and the 24dp icon size used below.
    val dimens = CompositionLocals.reasonPxSectionLocal.current

    // Obtener la vista actual
    val view = LocalView.current
    // Wrapping the callback keeps the SideEffect calling the latest lambda even when the caller
    // passes a new one on recomposition.
    val currentOnViewAttached = rememberUpdatedState(onViewAttached)

    // Ejecutar el callback tras cada composición
    SideEffect {
        // If the View is INVISIBLE or GONE, that composition's callback is skipped. It is not
        // retried until the next composition.
        if (view.visibility == View.VISIBLE) {
            currentOnViewAttached.value(view)
        }
    }

    // Only the modifier given to BaseSearchInput gets the padding: 16dp on the start side and 16dp
    // on the end side.
    BaseSearchInput(
        modifier = modifier
            .padding(start = dimens.moneyOut16Dp, end = dimens.moneyOut16Dp),
        title = title,
        onSetAndSearch = onSetAndSearch,
        trailingContent = {
            if (showTrailingIcon) {
                // The icon appears only when showTrailingIcon is true and the URL is non-null.
                // Otherwise the trailing slot stays empty.
                trailingIconUrl?.let {
                    IconButton(
                        onClick = { onTrailingIconClick() },
                    ) {
                        CanvasAnimation(
                            canvasResource = CanvasResource.Odr(it),
                            modifier = Modifier
                                .testTag("recent_search_trailing_icon")
                                .size(dimens.moneyOut24Dp)
                                .semantics(mergeDescendants = false) {
                                    // A null description becomes an empty string.
                                    this.contentDescription = contentDescription ?: ""
                                }
                                .focusable()
                                .onGloballyPositioned { coordinates ->
                                    run {
                                        // This can run many times, once per layout pass that moves
                                        // or resizes the icon. Each run reports coordinates
                                        // relative to the window.
                                        val position = coordinates.positionInWindow()
                                        onPositioned(position)
                                    }
                                },
                            play = true,
                        )
                    }
                }
            }
        },
        labelLinkContent = {
            labelLink?.let {
                // This receives the caller's unpadded modifier, so the same modifier chain is
                // applied both here and to the outer input.
                LabelLink(
                    modifier = modifier,
                    labelLinkData = it
                )
            }
        },
        isRecentSearch = true,
        subtitleData = subtitle,
        searchQueryData = searchQuery,
        textStyle = textStyle,
        onCleanTrack = onCleanTrack,
        onBackClick = onBackClick,
        placeholderData = placeholder,
        supportingTextData = supportingText
    )
}
