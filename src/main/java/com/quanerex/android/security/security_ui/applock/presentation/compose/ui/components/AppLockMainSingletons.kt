/*
 * Holds a composable box-slot lambda that shows AndesText with the localized
 * security_ui_use_facial_recognition string. As an object field, it is created once and every
 * caller gets the same instance.
 */
package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.security.security_ui.StringResourceIds

internal object AppLockMainSingletons {
    val textLambda: @Composable BoxScope.() -> Unit = {
        AndesText(stringResource(StringResourceIds.security_ui_use_facial_recognition))
    }
}
