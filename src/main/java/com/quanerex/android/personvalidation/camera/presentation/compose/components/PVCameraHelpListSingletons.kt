/*
 * Holds two fixed composable lambdas. Each fills the available space with a Box and renders
 * PVCameraHelpList for a help button labelled "Ayuda" that has three options: a tutorial entry
 * with no tutorials, an FAQ deep link and a contact deep link. Every callback is empty, so taps do
 * nothing.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVHelpButton
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVHelpOption

internal object PVCameraHelpListSingletons {

    /**
     * Matches the second lambda except for the tutorial title, which here is long and repeats one
     * word.
     */
    val `helpListLambda-1`: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The tutorial option's list is empty, so it carries a title but no tutorial content.
            val button = PVHelpButton(
                label = "Ayuda",
                options = listOf(
                    PVHelpOption.PVHelpTutorial(
                        title = "Tutorial Title Title Title TitleTitle Title",
                        tutorials = emptyList(),
                    ),
                    PVHelpOption.PVHelpFaq(
                        title = "FAQ Title",
                        deepLink = "app://help.example/faq",
                    ),
                    PVHelpOption.PVHelpContactCx(
                        title = "Contact CX Title",
                        deepLink = "app://contact.example",
                    ),
                ),
            )
            // Both callbacks are no-ops; navigateToTutorial takes two arguments and ignores them.
            PVCameraHelpList(
                helpButton = button,
                onBackClick = {},
                navigateToTutorial = { _, _ -> },
            )
        }
    }

    /**
     * Identical to the first lambda apart from its short tutorial title.
     */
    val `helpListLambda-2`: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            val button = PVHelpButton(
                label = "Ayuda",
                options = listOf(
                    PVHelpOption.PVHelpTutorial(
                        title = "Tutorial Title",
                        tutorials = emptyList(),
                    ),
                    PVHelpOption.PVHelpFaq(
                        title = "FAQ Title",
                        deepLink = "app://help.example/faq",
                    ),
                    PVHelpOption.PVHelpContactCx(
                        title = "Contact CX Title",
                        deepLink = "app://contact.example",
                    ),
                ),
            )
            // Same empty callbacks as the first lambda, so only the title length changes the
            // output.
            PVCameraHelpList(
                helpButton = button,
                onBackClick = {},
                navigateToTutorial = { _, _ -> },
            )
        }
    }
}
