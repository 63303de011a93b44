/*
 * Renders a server-described container that lays out child component models in a row or column,
 * registered under the "container" type. The untyped entry point casts the model and hands it to
 * the typed Render, which builds one modifier chain from frame size, theme background, corner
 * radius and padding. It then picks among four layouts by orientation and the lazy flag, and each
 * child model goes back through FujiSDUIView for rendering.
 */
package com.quanerex.android.mp3.sdui.components.container

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.ComponentModelSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.FujiSDUIView
import com.quanerex.android.mp3.sdui.cross.applyPadding
import com.quanerex.android.mp3.sdui.cross.getShape

@FujiSDUIType("container")
class ContainerComponent : FujiSDUIComponent<Any?> {

    @Composable
    override fun Render(model: Any?, modifier: Modifier) {
        // The unchecked cast throws if the model is null or any type other than ContainerParams.
        Render(model as ContainerParams, modifier)
    }

    @Composable
    fun Render(params: ContainerParams, modifier: Modifier) {
        // The colour is a function of the theme's palette, so it follows the current theme; a null
        // anywhere in the chain leaves the container without a background.
        val bgColor = params.backgroundColor?.value?.invoke(FujiTheme.colors)

        // The shape is only resolved when there is a background color to draw.
        val bgModifier =
            bgColor?.let {
                // With no radius the background is drawn with square corners.
                val shape = params.radius?.let { radius -> radius.getShape() } ?: RectangleShape
                Modifier.background(
                    it,
                    shape = shape
                )
            }

        // Width and height are applied separately, so a frame can fix one dimension and leave the
        // other to wrap content; toInt truncates, so a width of 12.7 becomes 12.dp.
        val sizeModifier =
            (params.frame?.width?.let { Modifier.width(it.toInt().dp) } ?: Modifier)
                .then(params.frame?.height?.let { Modifier.height(it.toInt().dp) } ?: Modifier)

        // Order matters here: size comes first so the background fills the fixed frame, and
        // padding comes after the background so the content is inset while the padded area stays
        // coloured.
        val result =
            modifier
                .then(sizeModifier)
                .then(bgModifier ?: Modifier)
                .applyPadding(params.contentPadding)

        // With no spacing the children sit edge to edge, using Start or Top arrangement below.
        val spacing = params.spacing?.value?.invoke(FujiTheme.spacing)

        val components = params.components
        val shouldScroll = params.scrollable

        when (params.orientation) {
            ContainerOrientation.HORIZONTAL -> {
                // A row aligns its children only on the vertical axis, defaulting to the top.
                val alignment: Alignment.Vertical = params.alignment.vertical ?: Alignment.Top
                val arrangement: Arrangement.Horizontal =
                    spacing?.let { Arrangement.spacedBy(it) } ?: Arrangement.Start

                // The lazy branch composes only visible children, and scrolling is turned on or
                // off through userScrollEnabled rather than a scroll modifier.
                if (params.lazy) {
                    LazyRow(
                        modifier = result,
                        verticalAlignment = alignment,
                        horizontalArrangement = arrangement,
                        userScrollEnabled = shouldScroll,
                        content = {
                            val rowList = components
                            items(
                                rowList,
                                key = { it.id }
                            ) { item ->
                                FujiSDUIView(ComponentModelSource.ModelSource(item))
                            }
                        }
                    )
                } else {
                    // The eager branch composes every child at once; the scroll modifier comes
                    // after the padding, so scrolling happens inside the padded area.
                    Row(
                        modifier =
                            result.then(
                                if (shouldScroll)
                                    Modifier.horizontalScroll(rememberScrollState())
                                else Modifier
                            ),
                        verticalAlignment = alignment,
                        horizontalArrangement = arrangement,
                        content = {
                            components.forEach {
                                // Each child is wrapped as a model source and rendered through the
                                // shared SDUI entry point.
                                FujiSDUIView(ComponentModelSource.ModelSource(it))
                            }
                        }
                    )
                }
            }
            // The vertical case mirrors the horizontal one with the axes swapped.
            ContainerOrientation.VERTICAL -> {
                val alignment: Alignment.Horizontal =
                    params.alignment.horizontal ?: Alignment.Start

                val arrangement: Arrangement.Vertical =
                    spacing?.let { Arrangement.spacedBy(it) } ?: Arrangement.Top

                // The lazy list keys items by id, and Compose lazy lists throw if two children
                // share an id.
                if (params.lazy) {
                    LazyColumn(
                        modifier = result,
                        horizontalAlignment = alignment,
                        verticalArrangement = arrangement,
                        userScrollEnabled = shouldScroll,
                        content = {
                            val columnList = components
                            items(
                                columnList,
                                key = { it.id }
                            ) { item ->
                                FujiSDUIView(ComponentModelSource.ModelSource(item))
                            }
                        }
                    )
                } else {
                    // A scroll state is remembered only when scrolling is enabled; otherwise the
                    // column is a plain fixed layout.
                    Column(
                        modifier =
                            result.then(
                                if (shouldScroll)
                                    Modifier.verticalScroll(rememberScrollState())
                                else Modifier
                            ),
                        verticalArrangement = arrangement,
                        horizontalAlignment = alignment,
                        content = {
                            components.forEach {
                                // As in the row, children are drawn in list order.
                                FujiSDUIView(ComponentModelSource.ModelSource(it))
                            }
                        }
                    )
                }
            }
        }
    }
}
