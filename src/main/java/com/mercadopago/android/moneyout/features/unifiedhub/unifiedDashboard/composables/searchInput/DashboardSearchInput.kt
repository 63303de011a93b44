/*
 * Wraps BaseSearchInput as a dashboard search field with a test tag, 16dp side padding, a
 * placeholder taken from the texts map, and an optional animated trailing icon. The icon shows
 * only when showTrailingIcon is true and trailingIcon is non-null. Tapping it calls
 * onTrailingIconCLick, and each layout pass reports its window position through
 * onTrailingPositioned. onView receives the hosting View after each composition, and
 * trailingIconContent is passed to BaseSearchInput as extraContent.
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
import com.quanerex.android.everest_canvas.animation_compose.CanvasAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.ReasonPxSectionLocal

@Composable
@Suppress("ModifierReused")
fun DashboardSearchInput(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
    trailingIcon: String?,
    onTrailingIconCLick: () -> Unit,
    onCleanTrack: () -> Unit,
    trailingDescription: String? = null,
    texts: HashMap<String, String>? = null,
    onView: (View) -> Unit = {},
    onTrailingPositioned: (Offset) -> Unit = {},
    trailingIconContent: @Composable () -> Unit = {},
    showTrailingIcon: Boolean = true
) {
    // Hands the hosting view to the caller after every successful composition
    val view = LocalView.current
    // Wrapping onView in updated state lets the side effect always call the newest lambda the
    // caller passed in.
    val currentOnView = rememberUpdatedState(onView)
    SideEffect { currentOnView.value(view) }
    // The composition-local dimensions supply both the 16dp horizontal padding and the 24dp icon
    // size.
    val dimens = ReasonPxSectionLocal.current

    // The placeholder is null when texts is null or has no "placeholder" key.
    BaseSearchInput(
        modifier = modifier
            .testTag("db_search_input")
            .padding(horizontal = dimens.moneyOut16Dp),
        title = title,
        onClick = onClick,
        placeholder = texts?.get("placeholder"),
        onCleanTrack = onCleanTrack,
        trailingIcon = {
            if(showTrailingIcon){
                // A null trailingIcon leaves the slot empty even when showTrailingIcon is true;
                // otherwise the string is used as an Odr canvas resource.
                trailingIcon?.let {
                    IconButton(
                        onClick = { onTrailingIconCLick() },
                        content = {
                            CanvasAnimation(
                                canvasResource = CanvasResource.Odr(it),
                                modifier = Modifier
                                    .testTag("trailing_icon")
                                    .size(dimens.moneyOut24Dp)
                                    .semantics {
                                        // A null trailingDescription becomes an empty content
                                        // description.
                                        contentDescription = trailingDescription.orEmpty()
                                    }.focusable()
                                    .onGloballyPositioned {
                                        // Here `it` is the layout coordinates, not the icon
                                        // string, so an icon placed at 300,40 px reports
                                        // Offset(300f, 40f).
                                        onTrailingPositioned(it.positionInWindow())
                                    },
                                true
                            )
                        }
                    )
                }
            }
        },
        extraContent = trailingIconContent
    )
}
