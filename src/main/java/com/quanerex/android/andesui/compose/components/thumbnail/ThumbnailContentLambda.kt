/*
 * Stores the arguments for one of five composable calls in twelve untyped slots and replays that
 * call when invoked. Each secondary constructor fills the slots in a fixed order for its target
 * and sets option. invoke() switches on option and casts every slot back to the type that target
 * expects: 0, 1 and 2 call AndesThumbnail with ImageBitmap, Painter or ImageVector content, 3
 * calls Render, and anything else calls StatusScreen. Slot names follow the thumbnail call, so in
 * the other branches a slot such as contentScale carries an unrelated argument.
 */
package com.quanerex.android.andesui.compose.components.thumbnail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import com.quanerex.android.portable_widget.compose.components.base.BaseComponent
import com.quanerex.android.portable_widget.compose.components.base.Render
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status.StatusScreen

/**
 * Re-invokes one of several composables with the arguments it was created with.
 * The slots are shared by the thumbnail, portable widget and status screen variants,
 * so each slot is cast to the type the selected variant expects.
 */
internal class ThumbnailContentLambda private constructor(
    private val option: Int,
    private val modifier: Any?,
    private val content: Any?,
    private val text: String?,
    private val enabled: Boolean,
    private val contentScale: Any?,
    private val alignment: Any?,
    private val size: Any?,
    private val thumbnailShape: Any?,
    private val colors: Any?,
    private val fallback: Any?,
    private val style: Any?
) {

    /**
     * Fills the slots for the StatusScreen branch with option 4. header goes to content and title
     * to text. subtitle, description and buttonText go to contentScale, alignment and size. The
     * four callbacks go to thumbnailShape, colors, fallback and style, and invoke() reads them
     * back in that same mapping.
     */
    constructor(
        modifier: Modifier,
        header: RecentContacts.Header,
        title: String?,
        subtitle: String?,
        description: String?,
        buttonText: String?,
        onButtonClick: Function0<*>,
        enabled: Boolean,
        onSecondaryClick: Function0<*>,
        onFirstChange: Function1<*, *>,
        onSecondChange: Function1<*, *>
    ) : this(
        4,
        modifier,
        header,
        title,
        enabled,
        subtitle,
        description,
        buttonText,
        onButtonClick,
        onSecondaryClick,
        onFirstChange,
        onSecondChange
    )

    /**
     * Fills the slots for the AndesThumbnail branches under their own names, with
     * contentDescription stored in text. The caller's option must be 0, 1 or 2 and must match
     * content: 1 with a Painter selects the Painter overload, while 1 with an ImageBitmap throws
     * ClassCastException when invoke() runs. A value of 3 or more sends the slots to Render or
     * StatusScreen instead.
     */
    constructor(
        content: Any?,
        contentDescription: String?,
        modifier: Modifier,
        enabled: Boolean,
        contentScale: ContentScale,
        alignment: Alignment,
        size: ThumbnailSize2,
        thumbnailShape: ThumbnailShape,
        colors: ThumbnailColors,
        fallback: ThumbnailFallback,
        style: ThumbnailStyle,
        option: Int
    ) : this(
        option,
        modifier,
        content,
        contentDescription,
        enabled,
        contentScale,
        alignment,
        size,
        thumbnailShape,
        colors,
        fallback,
        style
    )

    /**
     * Fills the slots for the Render branch with option 3. action is stored in modifier, and
     * onAction, onEvent and onDismiss go to contentScale, size and thumbnailShape. accessibility
     * goes to alignment, secondaryAction to colors, label to fallback and component to style.
     */
    constructor(
        text: String?,
        content: Any?,
        action: ActionData?,
        enabled: Boolean,
        onAction: Function1<*, *>,
        accessibility: Accessibility?,
        onEvent: Function1<*, *>,
        onDismiss: Function0<*>,
        secondaryAction: ActionData?,
        label: String?,
        component: BaseComponent
    ) : this(
        3,
        action,
        content,
        text,
        enabled,
        onAction,
        accessibility,
        onEvent,
        onDismiss,
        secondaryAction,
        label,
        component
    )

    /**
     * Casts to function types such as () -> Unit or (Any?) -> Unit are unchecked: at runtime only
     * the raw Function interface is tested, not the parameter or return types.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable operator fun invoke() {
        when (option) {
            0 -> {
                AndesThumbnail(
                    content as ImageBitmap,
                    text,
                    modifier as Modifier,
                    enabled,
                    contentScale as ContentScale,
                    alignment as Alignment,
                    size as ThumbnailSize2,
                    thumbnailShape as ThumbnailShape,
                    colors as ThumbnailColors,
                    fallback as ThumbnailFallback,
                    style as ThumbnailStyle
                )
                return
            }

            1 -> {
                AndesThumbnail(
                    content as Painter,
                    text,
                    modifier as Modifier,
                    enabled,
                    contentScale as ContentScale,
                    alignment as Alignment,
                    size as ThumbnailSize2,
                    thumbnailShape as ThumbnailShape,
                    colors as ThumbnailColors,
                    fallback as ThumbnailFallback,
                    style as ThumbnailStyle
                )
                return
            }

            2 -> {
                AndesThumbnail(
                    content as ImageVector,
                    text,
                    modifier as Modifier,
                    enabled,
                    contentScale as ContentScale,
                    alignment as Alignment,
                    size as ThumbnailSize2,
                    thumbnailShape as ThumbnailShape,
                    colors as ThumbnailColors,
                    fallback as ThumbnailFallback,
                    style as ThumbnailStyle
                )
                return
            }

            3 -> {
                Render(
                    text,
                    content,
                    modifier as ActionData?,
                    enabled,
                    contentScale as (Any?) -> Unit,
                    alignment as Accessibility?,
                    size as (Any?) -> Unit,
                    thumbnailShape as () -> Unit,
                    colors as ActionData?,
                    fallback as String?,
                    style as BaseComponent
                )
                return
            }

            else -> {
                // Reached for option 4 from the StatusScreen constructor and for any other option
                // outside 0 to 3.
                StatusScreen(
                    modifier as Modifier,
                    content as RecentContacts.Header,
                    text,
                    contentScale as String?,
                    alignment as String?,
                    size as String?,
                    thumbnailShape as () -> Unit,
                    enabled,
                    colors as () -> Unit,
                    fallback as (Any?) -> Unit,
                    style as (Any?) -> Unit
                )
                return
            }
        }
    }
}
