/*
 * Renders the amount screen from one AmountScreenState. A Box stacks three layers: the FujiView
 * scaffold with header, body and footer chained vertically in a ConstraintLayout, then an optional
 * touch-blocking overlay, then an optional snackbar. After the Box, the modal, error view and
 * bottom sheets are emitted whenever their state fields are non-null. User actions leave the
 * screen only as AmountScreenEvent values sent through the dispatcher, for back presses and header
 * icon taps. getFujiHeaderProperties maps the header model to Fuji header properties and remembers
 * its click lambdas so they keep their identity across recompositions.
 */
package com.quanerex.android.amountscreen.presentation.compose.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import com.quanerex.android.amountscreen.model.header.Header
import com.quanerex.android.amountscreen.model.header.HeaderIcon
import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent
import com.quanerex.android.amountscreen.presentation.compose.commons.AmountScreenModal
import com.quanerex.android.amountscreen.presentation.compose.section.body.AmountScreenBody
import com.quanerex.android.amountscreen.presentation.compose.section.footer.AmountScreenFooter
import com.quanerex.android.amountscreen.presentation.compose.section.header.AmountScreenDropdownBottomSheet
import com.quanerex.android.amountscreen.presentation.compose.section.header.AmountScreenHeaderContent
import com.quanerex.android.amountscreen.presentation.compose.section.header.AmountScreenInlineBottomSheet
import com.quanerex.android.amountscreen.presentation.compose.state.AmountScreenState
import com.quanerex.android.mp3.common.architecture.getLocalEventDispatcher
import com.quanerex.android.mp3.components.header.FujiHeaderAction
import com.quanerex.android.mp3.components.header.FujiHeaderHierarchy
import com.quanerex.android.mp3.components.header.FujiHeaderProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.snackbar.FujiSnackBar
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarProperties
import com.quanerex.android.mp3.components.snackbar.rememberFujiSnackBarState
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
fun AmountScreen(state: AmountScreenState) {
    val model = state.model
    // The dispatcher is handed to getFujiHeaderProperties, which uses it as a key for its
    // remembered click lambdas.
    val eventDispatcher: (AmountScreenEvent) -> Unit = getLocalEventDispatcher()
    // Remembered here, outside the snackbar block, so the same snackbar state survives
    // recompositions in which state.snackbar changes or goes null.
    val snackBarState = rememberFujiSnackBarState()

    // imePadding lifts the content above the soft keyboard, and BottomCenter alignment places the
    // children at the bottom of the box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        FujiView(
            viewState = if (FujiViewState.get() == FujiViewState.Loading::class) FujiViewState.Loading(state) else FujiViewState.Ready(Unit),
            properties = getFujiHeaderProperties(model.header, eventDispatcher),
        ) { padding, _ ->
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(bottom = FujiTheme.spacing.spacing400),
            ) {
                // The chain orders header, body and footer top to bottom, and each constraint
                // lambda also links top and bottom to the parent.
                val (header, body, footer) = createRefs()
                createVerticalChain(header, body, footer)

                AmountScreenHeaderContent(
                    state = state.header,
                    modifier = Modifier
                        .padding(horizontal = FujiTheme.spacing.spacing400)
                        .constrainAs(header, HeaderConstraints),
                )

                AmountScreenBody(
                    model = model,
                    state = state,
                    modifier = Modifier
                        .padding(horizontal = FujiTheme.spacing.spacing400)
                        .constrainAs(body, BodyConstraints),
                )

                // Unlike header and body, the footer gets no horizontal padding, and
                // FooterConstraints also pins its start to the parent. Its visibility is passed in
                // as isVisible rather than handled by leaving it out of composition.
                AmountScreenFooter(
                    state = model.footer,
                    modifier = Modifier.constrainAs(footer, FooterConstraints),
                    preset = state.preset,
                    isVisible = state.footerVisible,
                )
            }
        }

        if (state.isDismissable) {
            // Full-screen overlay that swallows touches on the content below
            val interactionSource = remember { MutableInteractionSource() }
            // Declared after FujiView, so it draws above it and receives touches first; the empty
            // onClick with a null indication consumes them with no ripple.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {},
                    ),
            )
        }

        state.snackbar?.let { snackbarState ->
            LaunchedEffect(snackbarState.isTrigger) {
                snackBarState.dismiss()
                snackBarState.show()
            }

            val properties = FujiSnackBarProperties(
                text = snackbarState.message,
                badge = snackbarState.badge,
                snackBarState = snackBarState,
                duration = snackbarState.duration,
            )
            FujiSnackBar(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(
                        start = FujiTheme.spacing.spacing200,
                        top = FujiTheme.spacing.spacing0,
                        end = FujiTheme.spacing.spacing200,
                        bottom = FujiTheme.spacing.spacing400,
                    ),
                properties = properties,
            )
        }
    }

    // These are emitted after the Box rather than inside it, so they are outside its imePadding;
    // each appears only while its state field is non-null.
    state.modal?.let { AmountScreenModal(it) }

    state.error?.run {
        // The factory creates the view once, and update applies the current error (the run
        // receiver) to it on each recomposition.
        AndroidView(
            factory = { context -> PollErrorView(context) },
            modifier = Modifier.fillMaxSize(),
            update = { view -> view.setError(this) },
        )
    }

    state.inlineBottomSheet?.run {
        AmountScreenInlineBottomSheet(this)
    }

    state.dropdownBottomSheet?.run {
        AmountScreenDropdownBottomSheet(this)
    }
}

@Preview(name = "AmountScreen Preview", showBackground = true)
@Composable
fun AmountScreenPreview() {
    // The preview wraps the screen in FujiView and uses a default AmountScreenState.
    FujiView {
        AmountScreen(AmountScreenState())
    }
}

/**
 * Create [FujiHeaderProperties] for the screen.
 */
@Composable
private fun getFujiHeaderProperties(
    header: Header,
    eventDispatcher: (AmountScreenEvent) -> Unit,
): FujiHeaderProperties {
    // Keyed on the dispatcher, this keeps one back lambda instance while the dispatcher is
    // unchanged, so the header is not handed a new callback on every recomposition.
    val dispatchBack = remember(eventDispatcher) {
        { eventDispatcher(AmountScreenEvent.OnBackPressed) }
    }

    // mapNotNull drops icons with a null iconResource, and orEmpty turns a null list into an empty
    // one. For example, [GEAR, icon with null resource, INFO] becomes two actions: Settings, then
    // FeedbackInfo.
    val trailingIcons = header.icons
        ?.mapNotNull { trailingIcon ->
            val iconResource = trailingIcon.iconResource ?: return@mapNotNull null
            // This when is used as an expression with no else branch, so it must cover every
            // HeaderIcon case; adding a case stops compilation here until it is mapped.
            val mappedIcon = when (iconResource) {
                HeaderIcon.IC_GEAR -> FujiImageSource.Icon.Settings()
                HeaderIcon.IC_INFO -> FujiImageSource.Icon.FeedbackInfo()
                HeaderIcon.IC_QUESTION -> FujiImageSource.Icon.Help()
            }

            FujiHeaderAction(
                icon = mappedIcon,
                contentDescription = iconResource.headerName,
                displayMode = FujiHeaderAction.DisplayMode.ICON,
                onClick = remember(eventDispatcher, iconResource, trailingIcon) {
                    { eventDispatcher(AmountScreenEvent.OnHeaderIconClicked(iconResource, trailingIcon)) }
                },
            )
        }
        .orEmpty()
    // Builds an L1 header whose back action sends OnBackPressed through the remembered lambda.
    return FujiHeaderProperties(
        hierarchy = FujiHeaderHierarchy.L1(
            action = FujiHeaderAction.back(onClick = dispatchBack),
        ),
        trailingIcons = trailingIcons,
    )
}
