/*
 * Bundles the layout values for a container view brick: a Direction, an Align and a Justify
 * setting, plus its width and height as Size values. As a data class, it compares and copies by
 * these five fields.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.viewContainer.config

import com.quanerex.android.xprod_flox_components.core.presentation.common.Align
import com.quanerex.android.xprod_flox_components.core.presentation.common.Direction
import com.quanerex.android.xprod_flox_components.core.presentation.common.Justify
import com.quanerex.android.xprod_flox_components.core.presentation.common.Size

data class ContainerViewBrickConfiguration(
    val direction: Direction,
    val align: Align,
    val justify: Justify,
    val width: Size,
    val height: Size
)
