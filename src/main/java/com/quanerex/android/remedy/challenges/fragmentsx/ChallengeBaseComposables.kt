/*
 * Holds a composable lambda that draws an empty Box filling all the space its parent allows.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private object ChallengeBaseComposables {
    val ChallengeBaseBoxLambda = @Composable {
        Box(modifier = Modifier.fillMaxSize())
    }
}
