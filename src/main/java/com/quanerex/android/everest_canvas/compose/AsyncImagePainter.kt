package com.quanerex.android.everest_canvas.compose

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import com.quanerex.android.everest_canvas.core.base.ImageLoader
import com.quanerex.android.everest_canvas.core.base.request.ErrorResult
import com.quanerex.android.everest_canvas.core.base.request.ImageRequest
import com.quanerex.android.everest_canvas.core.base.request.SuccessResult

/**
 * A painter that draws a request's image once loaded, and the placeholder or error painter of its
 * state before that.
 */
class AsyncImagePainter internal constructor(
    internal val filterQuality: FilterQuality,
) : Painter() {

    var state: State by mutableStateOf(State.Empty)
        internal set

    private var alpha: Float = 1f
    private var colorFilter: ColorFilter? = null

    override val intrinsicSize: Size
        get() = state.painter?.intrinsicSize ?: Size.Unspecified

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        state.painter?.apply { draw(size, alpha, colorFilter) }
    }
}

/** A painter that draws the drawable. */
internal fun Drawable.toPainter(filterQuality: FilterQuality): Painter =
    BitmapPainter(toBitmap().asImageBitmap(), filterQuality = filterQuality)

/**
 * Turns the states a painter goes through: the placeholder painter while loading, and the error
 * painter (or the fallback) on failure. Null painters leave the state as it is.
 */
fun transformOf(placeholder: Painter?, error: Painter?, fallback: Painter?): ((State) -> State)? {
    if (placeholder == null && error == null && fallback == null) return null
    return { state ->
        when (state) {
            is State.Loading -> placeholder?.let { state.copy(painter = it) } ?: state
            is State.Error -> (error ?: fallback)?.let { state.copy(painter = it) } ?: state
            else -> state
        }
    }
}

/**
 * The request of a model: the model itself when it is a request that knows its size; otherwise
 * a request for it sized by the layout.
 */
@Composable
fun requestOfWithSizeResolver(model: Any?, contentScale: ContentScale): ImageRequest {
    val context = LocalContext.current
    val sizeResolver = remember { ConstraintsSizeResolver() }
    return remember(model, contentScale) {
        if (model is ImageRequest) {
            if (model.sizeResolver != null || model.width != null) model else model.newBuilder().size(sizeResolver).build()
        } else {
            ImageRequest.Builder(context).data(model).size(sizeResolver).build()
        }
    }
}

/**
 * A painter for the request, loaded with the loader. Each state it passes through is transformed,
 * then handed to onState.
 */
@Composable
fun rememberAsyncCanvasImagePainter(
    request: ImageRequest,
    imageLoader: ImageLoader,
    transform: ((State) -> State)?,
    onState: ((State) -> Unit)?,
    contentScale: ContentScale,
    filterQuality: FilterQuality,
    modelEqualityDelegate: ModelEqualityDelegate,
): AsyncImagePainter {
    val painter = remember(imageLoader) { AsyncImagePainter(filterQuality) }
    val key = remember(request.data) { request }
    val stableRequest = if (modelEqualityDelegate.equals(key.data, request.data)) key else request
    LaunchedEffect(stableRequest, imageLoader, contentScale) {
        fun emit(state: State) {
            val next = transform?.invoke(state) ?: state
            painter.state = next
            onState?.invoke(next)
        }
        val placeholder = stableRequest.placeholder?.let { id ->
            runCatching { stableRequest.context.getDrawable(id) }.getOrNull()?.toPainter(filterQuality)
        }
        emit(State.Loading(placeholder))
        val sized = stableRequest.sizeResolver?.size()?.let { (width, height) ->
            stableRequest.newBuilder().size(width, height).build()
        } ?: stableRequest
        when (val result = imageLoader.execute(sized)) {
            is SuccessResult -> emit(State.Success(result.drawable.toPainter(filterQuality), result))
            is ErrorResult -> emit(State.Error(result.drawable?.toPainter(filterQuality), result))
        }
    }
    return painter
}
