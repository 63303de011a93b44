/*
 * Composable lambda laying out a beneficiary data section in a Column, stacked top-down and
 * start-aligned: a subtitle, then an action link to generate with personal data, then a spacer.
 * This link's dispatcher is built with 19, not the 16 used by the standalone generate link, so the
 * same label reaches a different dispatcher.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ActionDispatcher

public val BeneficiaryFormLambda: @Composable () -> Unit = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Subtitle and link both build their models from the shared InputFormModels.state.
                InputFormSubtitle(
                    model =
                        InputFormModels.createSubtitle(
                            InputFormModels.state,
                            "Datos del beneficiario"
                        )
                )
                InputFormActionLink(
                    model = InputFormModels.createActionLink(InputFormModels.state, "Generar con mis datos personales"),
                    onClick = remember { ActionDispatcher(19) }
                )
                // The spacer only adds theme padding as trailing space after the link.
                Spacer(
                    modifier =
                        Modifier.padding(
                            AndesTheme.spacing.values.spacerPadding
                        )
                )
            }
        }
