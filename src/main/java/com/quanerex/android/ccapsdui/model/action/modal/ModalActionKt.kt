package com.quanerex.android.ccapsdui.model.action.modal

import android.content.Context
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.ccapcommons.communication.EventBusHandler
import com.quanerex.android.ccapsdui.model.action.CopyAction
import com.quanerex.android.ccapsdui.model.action.DismissModalAction
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.ccapsdui.model.error.ErrorContext
import com.quanerex.android.ccapsdui.model.thumbnail.ImageResolver
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import kotlin.Result

/**
 * Builds a modal dialog based on the provided [ModalAction].
 *
 * Creates an AndesModalCard with title, body, thumbnail, and action buttons.
 * Also sets up dismiss and show callbacks if configured, and dismisses the modal
 * when a [DismissModalAction] event is received.
 *
 * @receiver The ModalAction containing modal configuration.
 * @param context The Android context.
 * @param errorContext Error context for consistent error logging.
 * @param onTrackAction A function to handle the tracking data from actions.
 * @return An [AndesDialogFragment] representing the configured modal.
 */
internal fun ModalAction.buildModal(
    context: Context,
    errorContext: ErrorContext,
    onTrackAction: (Result<Map<String, Any>>) -> Unit = {}
): AndesDialogFragment {
    // The drawable lambda yields null when there is no thumbnail, so the card has no background
    // image.
    val andesModalCard = AndesModalFactory.createCardBuilder(
        content = AndesModalContent(
            title = title,
            subtitle = body,
            suspendedDrawable = {
                this.thumbnail?.let { bgImage ->
                    ImageResolver(bgImage, context).getImageAssetDrawable()
                }
            }
        )
    ).apply {
        // Absent config or style falls back to no image style and to title and footer that are not
        // fixed.
        contentVariation(this@buildModal.imageStyle ?: AndesModalCardContentVariation.NONE)
        isHeaderFixed = this@buildModal.config?.isTitleFixed ?: false
        isButtonGroupFixed = this@buildModal.config?.isFooterFixed ?: false
        // The lambda's argument is ignored; buttons are built only from this action's primary and
        // secondary.
        buttonGroupCreator { _ ->
            AndesModalGroupContent(
                AndesButtonGroup(
                    context = context,
                    buttons = buildList {
                        // A missing primary adds no button, so the list can hold only the
                        // secondary or be empty. List order is display order in the vertical
                        // group, with primary above secondary.
                        this@buildModal.actions.primary?.toAndesButton(
                            context = context,
                            onTrackAction = onTrackAction
                        )?.let { primaryButton ->
                            primaryButton.setOnClickListener {
                                // Copy actions close the modal before running
                                if (this@buildModal.actions.primary?.action is CopyAction) {
                                    // The card is dismissed before the copy action runs, and only
                                    // for a CopyAction. Other primary actions leave the modal open
                                    // unless they close it themselves.
                                    DismissModalAction.execute(
                                        context = context,
                                        errorContext = errorContext,
                                        onTrackAction = onTrackAction
                                    )
                                }
                                // The action is read again at click time instead of captured. A
                                // primary without an action gives a button whose click does
                                // nothing.
                                this@buildModal.actions.primary?.action?.execute(
                                    context = context,
                                    errorContext = errorContext,
                                    onTrackAction = onTrackAction
                                )
                            }
                            add(primaryButton)
                        }
                        this@buildModal.actions.secondary?.toAndesButton(
                            context = context,
                            onTrackAction = onTrackAction
                        )?.let { secondaryButton ->
                            secondaryButton.setOnClickListener {
                                // Copy actions close the modal before running
                                if (this@buildModal.actions.secondary?.action is CopyAction) {
                                    DismissModalAction.execute(
                                        context = context,
                                        errorContext = errorContext,
                                        onTrackAction = onTrackAction
                                    )
                                }
                                this@buildModal.actions.secondary?.action?.execute(
                                    context = context,
                                    errorContext = errorContext,
                                    onTrackAction = onTrackAction
                                )
                            }
                            add(secondaryButton)
                        }
                    },
                    distribution = AndesButtonGroupDistribution.VERTICAL
                )
            )
        }
        // The modal stays dismissible unless the config explicitly sets this to false.
        isDismissible = this@buildModal.config?.isDismissible ?: true
        onDismissCallback {
            this@buildModal.config?.onDismissAction?.execute(
                context = context,
                errorContext = errorContext,
                onTrackAction = onTrackAction
            )
        }
        onModalShowCallback {
            this@buildModal.config?.onModalShowAction?.execute(
                context = context,
                errorContext = errorContext,
                onTrackAction = onTrackAction
            )
        }
    }.build()

    // Close the modal whenever a DismissModalAction event is published
    EventBusHandler(context).subscribeResultEvent<DismissModalAction> {
        andesModalCard.dismiss()
    }

    // The fragment is returned unshown, so the caller must show it.
    return andesModalCard
}

/**
 * Builds a modal dialog with default error context.
 *
 * @param context The Android context.
 * @param onTrackAction A function to handle the tracking data from actions.
 * @return An [AndesDialogFragment] representing the configured modal.
 *
 * @deprecated Use buildModal(context, errorContext, onTrackAction) with explicit ErrorContext instead.
 * This method provides a default ErrorContext but should be replaced with explicit context.
 */
@Deprecated(
    message = "Use buildModal(context, errorContext, onTrackAction) instead. " +
        "This method provides a default ErrorContext but should be replaced with explicit context.",
    replaceWith = ReplaceWith(
        expression = "buildModal(context, ErrorContext(team = \"SDU\", number = 0), onTrackAction)",
        imports = ["com.quanerex.android.ccapsdui.model.error.ErrorContext"]
    ),
    level = DeprecationLevel.WARNING
)
internal fun ModalAction.buildModal(
    context: Context,
    onTrackAction: (Result<Map<String, Any>>) -> Unit = {}
): AndesDialogFragment {
    // Every caller of this overload logs under the same fixed context, so their errors cannot be
    // told apart.
    val errorContext = ErrorContext(team = "SDU", number = 0)
    return buildModal(
        context = context,
        errorContext = errorContext,
        onTrackAction = onTrackAction
    )
}
