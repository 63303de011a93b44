/*
 * Stores one composable lambda that draws the QR code icon from the alternate icon set with no
 * content description. It is reached through QrErrorContentSingletons.iconLambda.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.presentation.ui

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.createQrCode

internal object QrErrorIconLambda {
    val INSTANCE: @Composable () -> Unit = {
        AndesIcon(createQrCode(AndesIcons.alternateIconsSet), null)
    }
}
