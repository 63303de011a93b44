/*
 * Draws a full-screen failure page from one FailureScreenComposeErrorData: an optional
 * illustration, a title, a description and an error code stacked in a middle block, with up to two
 * full-width buttons below it. The content is wrapped in GlobalTheme and a Surface. Two spacers of
 * equal weight split the leftover height, so the middle block sits halfway between the top edge
 * and the button column. Each optional piece is left out when its value is null or blank. Both
 * button taps go to data.backPressListener, with a ButtonType telling them apart.
 */
package com.quanerex.android.errorhandler.v2.ui.restyledview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.errorhandler.v2.StringResources
import com.quanerex.android.errorhandler.v2.core.model.FailureScreenComposeErrorData
import com.quanerex.android.errorhandler.v2.core.model.isActionable
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenSize
import com.quanerex.android.errorhandler.v2.utils.ExcludeFromJacocoGeneratedReport

/**
 * The annotation keeps this composable out of the Jacoco coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
internal fun FailureScreenBaseView(
    data: FailureScreenComposeErrorData,
    modifier: Modifier = Modifier,
) = GlobalTheme {
    // The caller's modifier comes first and fillMaxSize is added after it, so the surface fills
    // whatever space the caller allows.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = AndesTheme.colors.state.background,
    ) {
        // fillMaxSize gives the column a bounded height, which the weighted spacers need. The
        // horizontal padding applies to every child, including the buttons.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = AndesTheme.spacing.base.large
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Top spacer to center content
            Spacer(modifier = Modifier.weight(1f))

            // This block has no weight and takes only its content height, so both 1f spacers get
            // equal shares of the remaining height.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // No illustration is drawn when assetResource is null. When illustrationSize is
                // null, the size falls back to Size128.
                data.assetResource?.let { resource ->
                    FailureScreenResourceView(
                        assetResource = resource,
                        illustrationSize = data.illustrationSize ?: FailureScreenSize.Size128
                    )
                }

                // Title
                if (data.title.isNotBlank()) {
                    // A blank title is skipped, and its medium bottom gap goes with it, so the
                    // description moves up.
                    AndesText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = AndesTheme.spacing.base.medium),
                        text = data.title,
                        textAlign = TextAlign.Center,
                        style = AndesTheme.typography.title.large.bold
                    )
                }

                // Description
                data.description?.let { description ->
                    if (description.isNotBlank()) {
                        // A null description and a blank description are both skipped.
                        AndesText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = AndesTheme.spacing.base.large),
                            text = description,
                            textAlign = TextAlign.Center,
                            style = AndesTheme.typography.body.medium.bold,
                            color = AndesTheme.colors.black.state,
                        )
                    }
                }

                // Error Code
                if (!data.errorCode.isNullOrBlank()) {
                    // The error code has no padding and is the last item in the middle block, so
                    // it sits directly above the middle spacer.
                    AndesText(
                        text = data.errorCode,
                        style = AndesTheme.typography.body.small.bold,
                        color = AndesTheme.colors.black.secondary
                    )
                }
            }

            // Middle spacer — this is what pushes buttons to the bottom
            Spacer(modifier = Modifier.weight(1f))

            // The large bottom padding stays even when neither action is actionable and the column
            // has no buttons.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AndesTheme.spacing.base.large),
                verticalArrangement = Arrangement.Top
            ) {
                // The primary button is drawn only when primaryAction is actionable. Both buttons
                // report through the same backPressListener, so the ButtonType argument is what
                // tells the two taps apart.
                if (data.primaryAction.isActionable()) {
                    AndesButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { data.backPressListener(ButtonType.PRIMARY) }
                    ) {
                        // When primaryActionText is null, the label falls back to the retry string
                        // resource.
                        AndesText(
                            text = data.primaryActionText ?: stringResource(StringResources.error_handler_core_retry_button)
                        )
                    }
                }

                if (data.secondaryAction.isActionable()) {
                    // The small top gap is applied even when the primary button is not drawn. The
                    // quiet hierarchy styles this button differently from the primary one.
                    AndesButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = AndesTheme.spacing.base.small),
                        onClick = { data.backPressListener(ButtonType.SECONDARY) },
                        hierarchy = AndesButtonHierarchy2.quiet()
                    ) {
                        // When secondaryActionText is null, the label comes from the action's own
                        // text.
                        AndesText(text = data.secondaryActionText ?: data.secondaryAction.text)
                    }
                }
            }
        }
    }

}
