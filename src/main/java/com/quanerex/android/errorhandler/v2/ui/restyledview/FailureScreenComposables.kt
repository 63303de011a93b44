/*
 * Draws the illustration of a failure screen: an animation or image loaded by id and sized to the
 * screen, with a bundled default asset as a fallback and a caution thumbnail as the final
 * fallback. FailureScreenResourceView keeps one remembered error flag. The animation and image
 * error callbacks set it, and the recomposition that follows switches the box to the fallback
 * branch. The fallback uses the default asset only when both its name and its type are set. The
 * image paths first build a canvas context and skip drawing when that fails.
 */
package com.quanerex.android.errorhandler.v2.ui.restyledview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.FeedbackCaution
import com.quanerex.android.errorhandler.v2.core.model.AssetResource
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenSize
import com.quanerex.android.errorhandler.v2.utils.ExcludeFromJacocoGeneratedReport
import com.quanerex.android.everest_canvas.animation_compose.CanvasAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationCallback
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext

@Composable
@ExcludeFromJacocoGeneratedReport
fun FailureScreenResourceView(
    assetResource: AssetResource,
    illustrationSize: FailureScreenSize,
    modifier: Modifier = Modifier
) {
    // The flag survives recomposition and is only ever set to true here, so once a load fails, the
    // fallback stays shown for as long as this composable stays in the composition.
    val hasError = remember { mutableStateOf(false) }

    // The size comes from FailureScreenSize, and only vertical padding is applied, taken from the
    // theme spacing token.
    val containerModifier = modifier
        .padding(
            horizontal = 0.dp,
            vertical = AndesTheme.spacing.tokens.verticalPadding
        )
        .size(
            width = illustrationSize.widthDp,
            height = illustrationSize.heightDp
        )

    Box(
        contentAlignment = Alignment.BottomCenter,
        modifier = containerModifier
    ) {
        // Branch order matters: the error check comes first so that a failed load replaces the
        // asset branch, even though the id and type are still set.
        when {
            hasError.value -> {
                ShowFallbackContent(assetResource)
            }
            assetResource.id != null && assetResource.type != null -> {
                // Types are matched case-insensitively, so "Json" becomes "json" and takes the
                // JSON branch. An unknown type such as "gif" draws nothing at all, not the
                // fallback.
                val assetType = assetResource.type!!.lowercase()
                when (assetType) {
                    "JSON".lowercase() -> {
                        // JSON
                        CanvasAnimation(
                            resource = CanvasResource.Odr(assetResource.id!!),
                            modifier = Modifier.matchParentSize(),
                            callback = object : CanvasAnimationCallback {
                                override fun onLoading() {
                                }
                                override fun onSuccess() {
                                }
                                // onLoading and onSuccess change nothing; only a failure flips the
                                // flag and triggers the fallback on recomposition.
                                override fun onError(e: Throwable) {
                                    hasError.value = true
                                }
                            }
                        )
                    }
                    "IMG".lowercase() -> {
                        // IMG
                        CanvasImageWithThumbnailFallback(
                            assetResource.id!!,
                            onError = { hasError.value = true }
                        )
                    }
                    else -> { /* NOOP */
                    }
                }
            }
            else -> ShowFallbackContent(assetResource)
        }
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun ShowFallbackContent(
    assetResource: AssetResource
) {
    val defaultAssetName = assetResource.defaultAssetName
    val defaultAssetType = assetResource.defaultAssetType

    // Both default fields must be present; if either is null, the thumbnail is shown instead.
    if (defaultAssetName != null && defaultAssetType != null) {
        FailureScreenDefaultResourceView(
            type = defaultAssetType,
            defaultLocalFileName = defaultAssetName,
            drawableIdResource = assetResource.drawableIdResource
        )
    } else {
        FallbackThumbnail()
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun FailureScreenDefaultResourceView(
    type: String,
    defaultLocalFileName: String,
    drawableIdResource: Int? = null,
) {
    // There is no else branch, so a default type other than JSON or IMG leaves the box empty. The
    // JSON branch has no error callback, so a failing local animation is not reported.
    when (type.lowercase()) {
        "JSON".lowercase() -> {
            CanvasAnimation(resource = CanvasResource.LocalFile(defaultLocalFileName))
        }
        "IMG".lowercase() -> {
            // The context is used only as a gate. When it cannot be built, no image is drawn. The
            // source prefers the drawable id over the file name, so a drawable id of 5 wins over
            // any name.
            createBaseCanvasContext()?.let {
                CanvasImage(
                    source = drawableIdResource ?: defaultLocalFileName,
                    contentScale = ContentScale.FillHeight
                )
            }
        }
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun CanvasImageWithThumbnailFallback(
    imageId: String?,
    onError: () -> Unit
) {
    // A null id reports the error at once, so the caller's flag turns on and the fallback is
    // shown.
    when (imageId) {
        null -> {
            onError()
        }
        else -> {
            // The elvis reports an error when the context is null, which also leads to the
            // fallback; image load failures reach the same callback.
            createBaseCanvasContext()?.let {
                CanvasImage(
                    source = imageId,
                    contentScale = ContentScale.FillHeight,
                    onError = { onError() }
                )
            } ?: onError()
        }
    }
}

/**
 * Used as the last fallback when no default asset is configured.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun FallbackThumbnail() {
    AndesThumbnail(
        size = AndesThumbnailSize.mega()
    ) {
        // The caution icon (the compiled form of this lambda is IconLambda.java).
        AndesIcon(AndesIcons.Outlined.FeedbackCaution, null)
    }
}

// Returns null when the canvas context cannot be built.
private fun createBaseCanvasContext(): CanvasContext? =
    CanvasContext.Builder()
        .withContext("FailureScreenBaseView")
        .withProject("error-handler-android")
        .build()
        .getOrNull()
