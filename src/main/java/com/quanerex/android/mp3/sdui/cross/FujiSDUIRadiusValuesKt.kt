package com.quanerex.android.mp3.sdui.cross

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.cross.FujiRadiusToken
import com.quanerex.android.mp3.foundations.FujiTheme

// A missing token or token value resolves to no radius.
@Composable
private fun getRadius(token: FujiRadiusToken?) = token?.value?.invoke(FujiTheme.borders) ?: 0.dp

// A corner is rounded unless its flag is explicitly false.
@Composable
fun FujiSDUIRadiusValues.getShape(): RoundedCornerShape = RoundedCornerShape(
    topStart = getRadius(if (topLeft == false) null else this.value),
    topEnd = getRadius(if (topRight == false) null else this.value),
    bottomStart = getRadius(if (bottomLeft == false) null else this.value),
    bottomEnd = getRadius(if (bottomRight == false) null else this.value),
)
