/*
 * Mirrors the public title settings but takes backgroundType in the constructor, so COMPLEX can be
 * chosen and it counts in equality and copy.
 */
package com.quanerex.android.mp3.components.title

import androidx.compose.runtime.Composable

data class InternalFujiTitleProperties(
    override val text: String,
    override val hierarchy: FujiTitleHierarchy,
    override val secondLevel: FujiTitleSecondLevel? = null,
    override val horizontalPadding: Boolean = false,
    override val rightColumn: @Composable (() -> Unit)? = null,
    override val backgroundType: FujiTitleBackgroundType = FujiTitleBackgroundType.DEFAULT
) : BaseFujiTitleProperties()
