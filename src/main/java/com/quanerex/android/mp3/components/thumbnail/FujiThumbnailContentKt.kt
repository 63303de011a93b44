/*
 * Decides whether a thumbnail's content draws a border.
 */
@file:JvmName("FujiThumbnailContentKt")

package com.quanerex.android.mp3.components.thumbnail

import com.quanerex.android.mp3.components.thumbnail.simple.FujiThumbnailSimpleHierarchy

/**
 * Image content gets a border if either stroke flag is true; Icon and Text get one only under
 * NEUTRAL hierarchy, whatever imageStroke is.
 */
internal fun FujiThumbnailContent.hasBorder(hierarchy: FujiThumbnailSimpleHierarchy, imageStroke: Boolean): Boolean =
    when (this) {
        is FujiThumbnailContent.Image -> this.imageStroke || imageStroke
        else -> hierarchy == FujiThumbnailSimpleHierarchy.NEUTRAL
    }
