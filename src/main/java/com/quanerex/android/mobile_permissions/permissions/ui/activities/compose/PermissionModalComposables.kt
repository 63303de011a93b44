/*
 * Renders a permission prompt in two presentations: a card inside a dialog that cannot be
 * dismissed, and a full-screen scrolling column. Both take a ModalData2 and a caller-supplied
 * buttons lambda. When the data carries a contentView, that Android View replaces the title, text
 * and resource. Otherwise the title and text are drawn, followed by an illustration or Lottie
 * animation chosen by the resource type. In both layouts the buttons come last, through
 * ModalButtons.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities.compose

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.DialogProperties
import com.quanerex.android.andes.components.modal.AndesModalSlot
import com.quanerex.android.andes.components.modal.AndesModalStyle
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.everest_canvas.animation_compose.CanvasAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.ModalData2
import com.quanerex.android.mobile_permissions.permissions.models.Resource

/**
 * CARD LAYOUT usando AndesModalSlot
 */
@Composable
fun CardModalSlotLayout(
    modalData: ModalData2,
    onDismiss: () -> Unit,
    buttons: @Composable () -> Unit
) {
    // Back press and outside taps are both switched off, and the style is marked non-dismissible,
    // so the dialog itself offers no way to close.
    AndesModalSlot(
        onDismiss = { },
        dialogProperties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        ),
        style = AndesModalStyle(
            dismissible = false
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AndesTheme.spacing.padding.xLarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A custom view replaces the title, text and resource entirely, but the buttons below
            // still render in either branch.
            if (modalData.contentView != null) {
                CustomContentView(modalData.contentView)
            } else {
                Spacer(modifier = Modifier.height(AndesTheme.spacing.gap.large))

                AndesText(
                    text = modalData.title,
                    style = AndesTheme.typography.title.large.semibold,
                    color = AndesTheme.colors.text.primary,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(AndesTheme.spacing.gap.medium))

                AndesText(
                    text = modalData.text,
                    style = AndesTheme.typography.body.medium.regular,
                    color = AndesTheme.colors.text.secondary,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )

                // In the card the resource follows the text directly with no spacer and no weight,
                // so it takes only its wrapped size.
                PermissionModalResource(modalData.resource)
            }

            ModalButtons(buttons)
        }
    }
}

/**
 * CUSTOM CONTENT VIEW HELPER
 * Implementación usando AndroidView para contenido custom
 */
@Composable
private fun CustomContentView(view: View) {
    // The factory returns the caller's own View instance rather than building one, so that View
    // must not already be attached to another parent when this composes. wrapContentSize after
    // fillMaxWidth lets the view measure at its natural size, centered within the full width.
    AndroidView(
        factory = { view },
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
    )
}

/**
 * FULL SCREEN LAYOUT
 */
@Composable
fun FullScreenModalLayout(
    modalData: ModalData2,
    buttons: @Composable () -> Unit
) {
    // Modifier order matters: background comes before padding, so the colour fills the edges.
    // Padding comes before verticalScroll, so the horizontal inset stays outside the scrolling
    // content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AndesTheme.colors.state.flagged)
            .padding(horizontal = AndesTheme.spacing.padding.large)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (modalData.contentView != null) {
            // weight(1f) makes this Box the flexible child of the Column, and Alignment.Center
            // places the custom view in the middle of whatever height it gets.
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.Center
            ) {
                CustomContentView(modalData.contentView)
            }
        } else {
            // Si no hay contentView custom, mostrar recursos por defecto
            Spacer(modifier = Modifier.height(AndesTheme.spacing.padding.xxLarge))

            AndesText(
                text = modalData.title,
                style = AndesTheme.typography.title.large.semibold,
                color = AndesTheme.colors.text.primary,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(AndesTheme.spacing.gap.medium))

            AndesText(
                text = modalData.text,
                style = AndesTheme.typography.body.medium.regular,
                color = AndesTheme.colors.text.secondary,
                textAlign = TextAlign.Center
            )

            // Only the resource sits in the weighted Box here, so the title and text keep their
            // natural height at the top.
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.Center
            ) {
                PermissionModalResource(modalData.resource)
            }
        }

        // Only bottom padding is added, keeping the buttons clear of the screen edge. The
        // horizontal inset comes from the parent Column.
        Box(
            modifier = Modifier
                .padding(bottom = AndesTheme.spacing.padding.large)
        ) {
            ModalButtons(buttons)
        }
    }
}

/**
 * RESOURCE COMPONENT
 * Maneja diferentes tipos de recursos
 */
@Composable
fun PermissionModalResource(resource: Resource) {
    // Each TypeResource value maps to exactly one renderer, and both receive the same id string,
    // so a new resource type needs its own branch here.
    when (resource.type) {
        TypeResource.ILLUSTRATION -> IllustrationResource(resource.id)
        TypeResource.LOTTIE -> LottieResource(resource.id)
    }
}

@Composable
private fun IllustrationResource(resourceId: String) {
    // The id is passed to CanvasImage as a plain string, whereas the Lottie path wraps it in
    // CanvasResource.Odr.
    CanvasImage(
        canvasResource = resourceId,
        modifier = Modifier.wrapContentSize()
    )
}

@Composable
private fun LottieResource(resourceId: String) {
    // play = true and speed = 1f start the animation as soon as it composes, at normal speed.
    CanvasAnimation(
        canvasResource = CanvasResource.Odr(resourceId),
        modifier = Modifier.wrapContentSize(),
        play = true,
        speed = 1f
    )
}

/**
 * MODAL BUTTONS COMPONENT
 * Contenedor para botones
 */
@Composable
fun ModalButtons(
    buttons: @Composable () -> Unit
) {
    // spacedBy puts a small gap only between the items the lambda emits, with none before the
    // first or after the last.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AndesTheme.spacing.gap.small)
    ) {
        buttons()
    }
}
