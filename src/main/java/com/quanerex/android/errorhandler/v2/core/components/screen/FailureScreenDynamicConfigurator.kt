package com.quanerex.android.errorhandler.v2.core.components.screen

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.errorhandler.v2.DrawableResources
import com.quanerex.android.errorhandler.v2.core.errorscreen.ErrorScreenBuilder
import com.quanerex.android.errorhandler.v2.core.model.RemoteResourceLoader
import com.quanerex.android.errorhandler.v2.core.model.RemoteResourceType
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.isActionable
import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData
import com.quanerex.android.errorhandler.v2.utils.ErrorActionsFactory
import com.quanerex.android.everest_canvas.api.models.CanvasResource

/**
 * FailureScreenDynamicConfigurator - Builds FailureScreenErrorData configurations
 *
 * - Creates the base screen data from the initial title and description and a local asset
 * - Adds one action button, or two when a primary action callback is given
 * - Turns off the pill and the copy code, and carries over the error code text,
 *   the error asset bottom margin and the illustration size
 */
internal open class FailureScreenDynamicConfigurator {

    /**
     * Returns the shared starting point with actions set to null. getDefaultScreenData adds the
     * buttons afterwards, so other callers get a screen without buttons.
     */
    suspend fun createBaseScreenData(
        initialData: FailureScreenErrorData,
        errorAssetLocalUrl: String,
        context: Context,
        remoteResourceLoader: RemoteResourceLoader
    ): FailureScreenErrorData {
        // Waits on the loader before building the data. The asset comes from getLocalAsset, so its
        // fallback drawable applies here too.
        val errorAsset = getLocalAsset(errorAssetLocalUrl, context, remoteResourceLoader)

        return FailureScreenErrorData(
            title = initialData.title,
            description = initialData.description,
            asset = errorAsset,
            action = null
        )
    }

    suspend fun getDefaultScreenData(
        initialData: FailureScreenErrorData,
        initialAssetLocalUrl: String,
        context: Context,
        remoteResourceLoader: RemoteResourceLoader,
        isDarkTheme: Boolean,
        secondaryActionText: String = "",
        secondaryActionCallback: (() -> Unit)? = null,
        primaryActionCallback: (() -> Unit)? = null,
        actionButtonText: String = "",
    ): FailureScreenErrorData {
        val baseScreenData = createBaseScreenData(initialData, initialAssetLocalUrl, context, remoteResourceLoader)

        // A non-null primary callback gives two buttons. Otherwise there is one button, and it
        // uses the secondary text and callback.
        val screenActions = if (primaryActionCallback != null) {
            val primaryHierarchy = if (isDarkTheme) {
                AndesButtonHierarchy.LOUD
            } else {
                AndesButtonHierarchy.LOUD
            }
            val secondaryHierarchy = AndesButtonHierarchy.QUIET
            // The secondary text and callback fill the primaryAction slot, styled LOUD.
            // actionButtonText and primaryActionCallback fill the secondaryAction slot, styled
            // QUIET.
            ErrorActionsFactory.create(
                context = context,
                primaryAction = ScreenAction(
                    text = secondaryActionText,
                    action = secondaryActionCallback
                ),
                secondaryAction = ScreenAction(
                    text = actionButtonText,
                    action = primaryActionCallback
                ),
                primaryHierarchy = primaryHierarchy,
                secondaryHierarchy = secondaryHierarchy,
                isDarkMode = isDarkTheme
            )
        } else {
            val singleButtonAction = ScreenAction(
                text = secondaryActionText,
                action = secondaryActionCallback
            )
            // This matches buttonHierarchyFor(null, isDarkTheme): TRANSPARENT in dark mode and
            // LOUD otherwise.
            val buttonHierarchy = if (isDarkTheme) {
                AndesButtonHierarchy.TRANSPARENT
            } else
                AndesButtonHierarchy.LOUD

            // This can give null when the action is not actionable, and the final screen then has no
            // buttons.
            createActions(
                context = context,
                buttonStyle = buttonHierarchy,
                action = singleButtonAction,
                isFullScreen = true,
                isDarkMode = isDarkTheme
            )
        }

        // withTitle gets errorCodeText, or an empty string when it is null, so initialData.title
        // from the base data is replaced.
        val finalScreenData = baseScreenData
            .copy(action = screenActions)
            .withPill(pill = false)
            .withCopyCode(copyCode = false)
            .withTitle(text = initialData.errorCodeText ?: "")
            .withErrorAssetBottomMargin(assetBottomMargin = initialData.errorAssetBottomMargin)
            .withIllustrationSize(size = initialData.illustrationSize)

        return finalScreenData
    }

    companion object {
        /**
         * Creates the screen actions for a single button, or null when the action is not usable
         */
        fun createActions(
            context: Context,
            buttonStyle: AndesButtonHierarchy,
            action: ScreenAction?,
            isFullScreen: Boolean,
            isDarkMode: Boolean
        ): AndesFeedbackScreenActions? = if (action.isActionable()) {
            // This is reached only when action.isActionable() is true.
            ErrorScreenBuilder.createActions(context, buttonStyle, action, isFullScreen, isDarkMode)
        } else {
            null
        }

        /**
         * Determines the button hierarchy from the given style name
         * Dark mode always uses TRANSPARENT; unknown names use LOUD
         */
        fun buttonHierarchyFor(errorType: String?, isDarkMode: Boolean): AndesButtonHierarchy {
            return when {
                // Dark mode is checked first, so it overrides the name. For example, ("quiet",
                // true) gives TRANSPARENT.
                isDarkMode -> AndesButtonHierarchy.TRANSPARENT
                // Names must match exactly. "Quiet", "QUIET" and null all fall through to LOUD.
                errorType == "transparent" -> AndesButtonHierarchy.TRANSPARENT
                errorType == "quiet" -> AndesButtonHierarchy.QUIET
                else -> AndesButtonHierarchy.LOUD
            }
        }

        fun remoteResourceTypeFor(type: String?): RemoteResourceType {
            return when (type) {
                // Only the exact JSON type string maps to JSON. Null and any other string map to
                // IMAGE.
                RemoteResourceType.JSON.type -> RemoteResourceType.JSON
                else -> RemoteResourceType.IMAGE
            }
        }

    }

    /**
     * Loads a local asset drawable for illustrations
     * Falls back to the default illustration when nothing is loaded
     */
    suspend fun getLocalAsset(
        errorAssetUrl: String, context: Context,
        remoteResourceLoader: RemoteResourceLoader
    ): Drawable? {
        // The bundled drawable is used only when the loader returns null.
        // ContextCompat.getDrawable may itself return null, so the result stays nullable.
        val asset = remoteResourceLoader.loadCanvasAnimation(
            canvasResource = CanvasResource.LocalFile(errorAssetUrl),
            context = context
        ) ?: ContextCompat.getDrawable(context, DrawableResources.error_handler_core_ice_cream_upside_down)

        return asset
    }

}
