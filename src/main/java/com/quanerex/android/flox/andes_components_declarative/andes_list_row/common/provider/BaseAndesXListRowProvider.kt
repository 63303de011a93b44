/*
 * Abstract base for list row providers, where each subclass's composable provide() builds a row of
 * type T from the shared flox engine. The helpers turn brick ids into composable slot lambdas and
 * an event into a click callback. They also map size and padding strings to Andes enums. The
 * indication is turned into a bounded ripple, or null.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.provider

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingVertical
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.model.AndesListRowIndicationData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.utils.fromString
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.utils.FloxUtils

/**
 * Bloque base compartido de proveedores para Andes X List Row.
 */
    @Suppress("LongParameterList", "TooManyFunctions")
abstract class BaseAndesXListRowProvider<T>(
        protected val flox: Flox,
        protected val brickDeclarativeProvider: BrickDeclarativeProvider,
    ) {

    /**
     * Método abstracto para proporcionar el componente específico.
     * Debe implementarse en cada proveedor concreto.
     */
    @Composable
    abstract fun provide(): T

    //region Generic List Row Functions
    protected fun createContentLambda(textBrickId: String?, lineBrickId: String?): (@Composable () -> Unit)? =
        when {
            // The text brick takes precedence: if both ids are set, only textBrickId is used, and
            // with neither set the row gets no content slot.
            textBrickId != null -> composableLambdaInstance(2100536208, true, TextContentLambda(textBrickId)) as @Composable () -> Unit
            lineBrickId != null -> composableLambdaInstance(-994575865, true, ContentRenderLambda(lineBrickId, this)) as @Composable () -> Unit
            else -> null
        }

    /**
     * Null, empty or whitespace-only text such as "  " yields null, so no text slot is built.
     */
    protected fun createTextLambda(bodyText: String?): (@Composable () -> Unit)? =
        bodyText.takeIf { !it.isNullOrBlank() }?.let {
            composableLambdaInstance(-320288333, true, BrickContentLambda(it, this)) as @Composable () -> Unit
        }

    /**
     * Exactly one of icon or thumbnail is set when an adornment id is given, and both are null
     * without one.
     */
    protected fun createLeftContent(startAdornment: String?): LeftContentResult {
        return startAdornment?.let { adornmentId ->
            if (flox.getBrick(adornmentId)?.type == "flox:andes_x_thumbnail") {
                LeftContentResult(
                    icon = null,
                    thumbnail = composableLambdaInstance(
                        1562527876, true, LeftContentLambda(adornmentId, this)
                    ) as @Composable () -> Unit
                )
            } else {
                LeftContentResult(
                    icon = composableLambdaInstance(
                        207090300, true, LeftBrickContentLambda(adornmentId, this)
                    ) as @Composable () -> Unit,
                    thumbnail = null
                )
            }
        } ?: LeftContentResult(icon = null, thumbnail = null)
    }

    /**
     * The event is only captured here, and performEvent runs each time the returned callback is
     * invoked; a null event gives no handler.
     */
    protected fun createEventHandler(change: FloxEvent<*>?): (() -> Unit)? =
        change?.let { event -> { flox.performEvent(event) } }

    // Reusable Mappers and Helpers
    @Composable
    protected fun mapSize(size: String?): AndesListRowSize =
        AndesListRowSize.fromString(size)

    @Composable
    protected fun mapPaddingHorizontal(paddingHorizontal: String?): AndesListRowPaddingHorizontal =
        AndesListRowPaddingHorizontal.fromString(paddingHorizontal)

    @Composable
    protected fun mapPaddingVertical(paddingVertical: String?): AndesListRowPaddingVertical =
        AndesListRowPaddingVertical.fromString(paddingVertical)

    @Composable
    protected fun mapIndication(indication: Boolean): Indication? {
        // True gives a bounded ripple with default radius and color.
        return if (indication) ripple(true) else null
    }

    @Composable
    protected fun mapIndication(indication: AndesListRowIndicationData?): Indication? {
        // Only enabled == true turns the ripple on; a null or false flag, or missing data, gives
        // no indication.
        return if (indication == null || indication.enabled != true) {
            null
        } else {
            val context = LocalContext.current
            // A missing or unparsed color falls back to Color.Unspecified, leaving the color
            // choice to ripple's default.
            val rippleColor: Color = indication.color
                ?.let { FloxUtils.parseColor(context, it) }
                ?.let { Color(it) }
                ?: Color.Unspecified
            // For example, radius 8 becomes 8.dp, and null becomes Dp.Unspecified so the ripple
            // sizes itself from its bounds.
            val radiusDp: Dp = indication.radius?.dp ?: Dp.Unspecified
            ripple(true, radiusDp, rippleColor)
        }
    }
    // endregion
}
