package com.quanerex.android.andes.components.skeleton.properties

import androidx.compose.runtime.compositionLocalOf

/**
 * Andes Skeleton style
 */
val LocalAndesSkeletonStyle = compositionLocalOf { AndesSkeletonStyle() }
