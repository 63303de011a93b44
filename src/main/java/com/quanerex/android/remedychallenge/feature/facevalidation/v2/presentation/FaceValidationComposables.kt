/*
 * Holds two composable slot lambdas built from Andes components: a close icon for a row-scoped
 * slot and the localized continue label for a box-scoped slot.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.v2.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.Close
import com.quanerex.android.remedychallenge.R

internal object FaceValidationComposables {
    /**
     * The icon is given no content description.
     */
    val iconButton: @Composable (RowScope.() -> Unit) =
        {
            AndesIcon(AndesIcons.Outlined.Close, null)
        }

    /**
     * The label comes from string resources, so it follows the device locale.
     */
    val continueButton: @Composable (BoxScope.() -> Unit) =
        {
            AndesText(text = stringResource(R.string.remedy_challenge_face_validation_restyled_button_continue))
        }
}
