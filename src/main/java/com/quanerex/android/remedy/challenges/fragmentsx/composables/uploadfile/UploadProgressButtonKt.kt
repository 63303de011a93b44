/*
 * Draws a full-width large button for an Action that shows loading content and an animated
 * progress value while an upload runs. The button's hierarchy is taken from the action's view
 * type, and its label falls back to an empty string when the action has none.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.utilsx.ButtonUtilsX

@Composable
fun UploadProgressButton(
    action: Action,
    loadingText: String,
    enabled: Boolean,
    isLoading: Boolean,
    progress: Float,
    showProgress: Boolean,
    onClick: () -> Unit
) {
    // Progress animates toward the given value only while loading with progress shown; otherwise
    // it eases back to 0f.
    val animatedProgress by animateFloatAsState(
        targetValue = if (isLoading && showProgress) progress else 0f,
        label = "upload_progress"
    )
    val hierarchy: AndesButtonHierarchy2 = ButtonUtilsX.getHierarchy(action.viewType)
    // The button is disabled while loading, so it cannot be clicked again until the upload
    // finishes.
    AndesButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        progress = animatedProgress,
        loadingContent = {
            AndesText(loadingText)
        },
        size = AndesButtonSize.large(),
        hierarchy = hierarchy,
        enabled = enabled && !isLoading,
        content = {
            AndesText(action.label ?: "")
        }
    )
}
