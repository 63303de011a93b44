/*
 * Composable lambda that draws only the outlined add icon from the Andes icon set, passing null as
 * its second argument.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.AddIcon

public val DefaultContentLambda: @Composable () -> Unit = {
            AndesIcon(AddIcon(AndesIcons.Outlined.instance), null)
        }
