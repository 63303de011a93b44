/*
 * Renders the cross-selling screen from a CrossSellingState and turns user taps into intents.
 * CrossSellingScreen always draws BaseScreen but fills it only for ReadyState. CrossSellingContent
 * then reads the ready state's string resources for the body and primary button text, and hands a
 * title, a body and a two-button group to CrossSellingLayout. Each action passes one fixed intent
 * object to dispatch, so the caller that owns dispatch decides what closing, the link and the
 * secondary button do.
 */
package com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.google.android.gms.internal.mlkit_vision_barcode.R1
import com.quanerex.android.andes.components.button.AndesButtonLayout
import com.quanerex.android.andes.components.button.AndesPrimaryButton
import com.quanerex.android.andes.components.button.ButtonDefaults
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroupHierarchy
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.viewmodel.intent.CrossSellingButtonIntent
import com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.viewmodel.intent.CrossSellingIntent
import com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.viewmodel.intent.CrossSellingLinkIntent
import com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.viewmodel.intent.CrossSellingSecondaryIntent
import com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.viewmodel.state.CrossSellingState
import com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.viewmodel.state.ReadyState

@Composable
fun CrossSellingScreen(
    state: CrossSellingState,
    dispatch: (intent: CrossSellingIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    BaseScreen(modifier = modifier) {
        // Only the ready state has content to show
        if (state is ReadyState) {
            // The smart cast from the is check lets state be passed where ReadyState is required.
            CrossSellingContent(state, dispatch)
        }
    }
}

@Composable
internal fun CrossSellingContent(
    state: ReadyState,
    dispatch: (intent: CrossSellingIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The body resource is resolved on each composition and wrapped in an AnnotatedString with no
    // spans, which the body AndesText below takes as its text.
    val annotatedBody = AnnotatedString(I1.b(state.bodyTextRes))
    // Closing the screen dispatches CrossSellingButtonIntent. The title and the secondary button's
    // content are the shared lambdas from ComposableSingletons.
    CrossSellingLayout(
        modifier = modifier,
        onClose = { dispatch(CrossSellingButtonIntent) },
        title = ComposableSingletons.titleComposable,
        buttons = {
            AndesButtonGroup(
                modifier = Modifier.t(AndesTheme.dimens.spacing.large),
                hierarchy = AndesButtonGroupHierarchy.Standard,
            ) {
                // The primary action dispatches CrossSellingLinkIntent. Its label comes from
                // state.primaryButtonTextRes, so it can change with the ready state while the
                // title stays fixed.
                AndesPrimaryButton(
                    onClick = { dispatch(CrossSellingLinkIntent) },
                    layout = AndesButtonLayout.defaultLayout(),
                ) {
                    AndesText(text = I1.b(state.primaryButtonTextRes))
                }
                // This is the same button component restyled with ButtonDefaults.secondary().
                // Unlike the primary button, its label is fixed and it dispatches
                // CrossSellingSecondaryIntent.
                AndesPrimaryButton(
                    hierarchy = ButtonDefaults.secondary(),
                    layout = AndesButtonLayout.defaultLayout(),
                    onClick = { dispatch(CrossSellingSecondaryIntent) },
                    content = ComposableSingletons.checkRequirementsComposable
                )
            }
        },
        body = {
            AndesText(
                annotatedBody,
                style = AndesTheme.typography.body.paragraph.secondary.copy(lineHeight = R1.c(18))
            )
        },
    )
}
