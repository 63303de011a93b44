/*
 * Renders a server-driven "content_row" component by turning its serialized params into the
 * arguments of the ContentRow composable. Render converts each section of the params, widens the
 * caller's modifier when fullWidth is set, and passes everything to ContentRow in one call.
 * toActionContent maps the trailing action, which can be a single button, a button with an icon,
 * or one or two icons. Each clickable element gets an executor from rememberActionExecutor for its
 * action list, plus a click lambda that launches that executor on the coroutine scope created in
 * Render.
 */
package com.quanerex.android.fuji.sdui.components.contentrow

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.fuji.sdui.core.rememberActionExecutor
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.fuji.fintechui.contentrow.ContentRow
import com.quanerex.android.fuji.fintechui.contentrow.ContentRowActionContent
import com.quanerex.android.fuji.sdui.components.button.toAndesButtonHierarchy
import com.quanerex.android.fuji.sdui.components.icon.IconSource
import com.quanerex.android.fuji.sdui.components.icon.OdrIcon
import com.quanerex.android.fuji.sdui.components.icon.iconVector
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

/**
 * The FujiSDUIComponentType annotation links this class to the "content_row" type key, and Render
 * draws the component from its params.
 */
@Serializable
@FujiSDUIComponentType("content_row")
data class ContentRowComponent(
    override val id: String,
    override val params: ContentRowParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<ContentRowParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // A scope from rememberCoroutineScope is kept across recompositions and is cancelled when
        // Render leaves the composition, so work launched by clicks stops along with the row.
        val scope = rememberCoroutineScope()

        val d = params
        val headline = d.headline.toContentRowHeadline()
        // When fullWidth is false, the caller's modifier is passed through unchanged.
        val mod = if (d.fullWidth) modifier.fillMaxWidth() else modifier
        val body = d.body.toContentRowBody()
        // icon, action, entry and footer are optional and stay null when the params omit them,
        // while headline and body are always converted.
        val icon = d.icon?.toContentRowIcon()
        val action = d.action?.toActionContent(scope)
        // Only the entry conversion receives the component id.
        val entry = d.entry?.toContentRowEntry(id)
        // Like the action, the footer receives the composition-bound scope.
        val footer = d.footer?.toContentRowFooter(scope)

        // The arguments are positional, so their order must follow ContentRow's parameter order.
        ContentRow(headline, mod, body, icon, action, entry, footer)
    }
}

// Maps the action params to the row's trailing content; clicks run the params' actions on the given scope.
@Composable
private fun ContentRowAction.toActionContent(coroutineScope: CoroutineScope): ContentRowActionContent =
    when (this) {
        is ContentRowAction.Button -> {
            val handler = rememberActionExecutor(button.actions)
            // Keying remember on the scope and the handler keeps the same lambda across
            // recompositions until either one changes. launch returns at once, so execute runs as
            // a coroutine and does not run inside the click callback.
            val onClick: () -> Unit = remember(coroutineScope, handler) {
                { coroutineScope.launch { handler.execute() } }
            }
            // A button with no hierarchy uses the button default, whereas the icons below fall
            // back to defaultForIcon.
            val hierarchy = button.hierarchy?.toAndesButtonHierarchy()
                ?: AndesButtonHierarchy2.defaultForButton()
            val buttonContent = ContentRowActionContent.button(button.text, onClick, hierarchy)
            val detailContent = detail.toContentRowDetail()
            // Only the Button shape passes the expanded flag through.
            ContentRowActionContent.withButton(buttonContent, detailContent, expanded)
        }

        is ContentRowAction.ButtonWithIcon -> {
            val buttonHandler = rememberActionExecutor(button.actions)
            // The icon executor is created before the source check, so both icon branches share
            // it.
            val iconHandler = rememberActionExecutor(icon.actions)
            val buttonText = button.text
            val onButtonClick: () -> Unit = remember(coroutineScope, buttonHandler) {
                { coroutineScope.launch { buttonHandler.execute() } }
            }
            val buttonHierarchy = button.hierarchy?.toAndesButtonHierarchy()
                ?: AndesButtonHierarchy2.defaultForButton()
            val buttonContent = ContentRowActionContent.button(buttonText, onButtonClick, buttonHierarchy)
            // ODR icons get a composable slot that draws OdrIcon, and every other source is
            // resolved to an image vector.
            val iconContent = when (icon.icon.source) {
                // ODR icons are drawn by a composable instead of an image vector.
                IconSource.ODR -> {
                    val onIconClick: () -> Unit = remember(coroutineScope, iconHandler) {
                        { coroutineScope.launch { iconHandler.execute() } }
                    }
                    val text = icon.text
                    val iconHierarchy = icon.hierarchy?.toAndesButtonHierarchy()
                        ?: AndesButtonHierarchy2.defaultForIcon()
                    ContentRowActionContent.customIcon(onIconClick, text, iconHierarchy) {
                        OdrIcon(icon.icon)
                    }
                }

                else -> {
                    // The vector is looked up from the icon's source and name, for example a
                    // non-ODR source with a given name.
                    val vector = iconVector(icon.icon.source, icon.icon.name)
                    val onIconClick: () -> Unit = remember(coroutineScope, iconHandler) {
                        { coroutineScope.launch { iconHandler.execute() } }
                    }
                    val text = icon.text
                    val iconHierarchy = icon.hierarchy?.toAndesButtonHierarchy()
                        ?: AndesButtonHierarchy2.defaultForIcon()
                    ContentRowActionContent.icon(vector, onIconClick, text, iconHierarchy)
                }
            }
            val detailContent = detail.toContentRowDetail()
            ContentRowActionContent.withButtonAndIcon(buttonContent, iconContent, detailContent)
        }

        is ContentRowAction.Icons -> {
            val firstHandler = rememberActionExecutor(firstIcon.actions)
            // The first icon is required and is built the same way as the icon in ButtonWithIcon.
            val firstContent = when (firstIcon.icon.source) {
                IconSource.ODR -> {
                    val onClick: () -> Unit = remember(coroutineScope, firstHandler) {
                        { coroutineScope.launch { firstHandler.execute() } }
                    }
                    val text = firstIcon.text
                    val hierarchy = firstIcon.hierarchy?.toAndesButtonHierarchy()
                        ?: AndesButtonHierarchy2.defaultForIcon()
                    ContentRowActionContent.customIcon(onClick, text, hierarchy) {
                        OdrIcon(firstIcon.icon)
                    }
                }

                else -> {
                    val vector = iconVector(firstIcon.icon.source, firstIcon.icon.name)
                    val onClick: () -> Unit = remember(coroutineScope, firstHandler) {
                        { coroutineScope.launch { firstHandler.execute() } }
                    }
                    val text = firstIcon.text
                    val hierarchy = firstIcon.hierarchy?.toAndesButtonHierarchy()
                        ?: AndesButtonHierarchy2.defaultForIcon()
                    ContentRowActionContent.icon(vector, onClick, text, hierarchy)
                }
            }
            // When secondIcon is null, no executor or click lambda is created for it, and
            // withIcons receives null as its second icon.
            val secondContent = secondIcon?.let { second ->
                val secondHandler = rememberActionExecutor(second.actions)
                when (second.icon.source) {
                    IconSource.ODR -> {
                        val onClick: () -> Unit = remember(coroutineScope, secondHandler) {
                            { coroutineScope.launch { secondHandler.execute() } }
                        }
                        val text = second.text
                        val hierarchy = second.hierarchy?.toAndesButtonHierarchy()
                            ?: AndesButtonHierarchy2.defaultForIcon()
                        ContentRowActionContent.customIcon(onClick, text, hierarchy) {
                            OdrIcon(second.icon)
                        }
                    }

                    else -> {
                        val vector = iconVector(second.icon.source, second.icon.name)
                        val onClick: () -> Unit = remember(coroutineScope, secondHandler) {
                            { coroutineScope.launch { secondHandler.execute() } }
                        }
                        val text = second.text
                        val hierarchy = second.hierarchy?.toAndesButtonHierarchy()
                            ?: AndesButtonHierarchy2.defaultForIcon()
                        ContentRowActionContent.icon(vector, onClick, text, hierarchy)
                    }
                }
            }
            // The detail is converted in all three shapes and is always the last argument to the
            // builder.
            val detailContent = detail.toContentRowDetail()
            ContentRowActionContent.withIcons(firstContent, secondContent, detailContent)
        }
    }
