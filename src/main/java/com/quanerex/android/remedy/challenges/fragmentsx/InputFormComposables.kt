/*
 * Holds a row-scoped composable lambda that draws the outlined Close icon, passing null as the
 * icon's second argument.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.Close

private object InputFormComposables {

    val InputFormIconLambda: @Composable RowScope.() -> Unit = {
        AndesIcon(AndesIcons.Outlined.Close, null)
    }
}
