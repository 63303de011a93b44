/*
 * Lets one Compose State drive several modifier callbacks through a single Function1 whose
 * caseIndex, fixed at construction, decides how the argument is cast and what the state's current
 * value controls. Each index must be paired with its receiver and state type: indexes 2 and 6 take
 * a DrawScope, 4 a ContentDrawScope, 0, 1, 5 and 7 a GraphicsLayerScope, 3 an Offset, and any
 * other index a Modifier. The state is read inside invoke rather than at construction, so every
 * call sees its latest value. A wrong receiver type fails at the cast on the first call.
 */
package com.quanerex.android.andes.components.header

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.mercadopago.android.moneyout.commons.extensions.withComponentKey
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState

/**
 * Lambda shared by several modifiers that read a [State]; [caseIndex] selects the behaviour.
 */
class HeaderStateLambda(
    private val stateValue: State<*>,
    private val caseIndex: kotlin.Int
) : Function1<kotlin.Any?, kotlin.Any?> {

    /**
     * Every listed index returns Unit; only the fallback branch returns the Modifier from
     * withComponentKey, so callers of that index must use the result.
     */
    override operator fun invoke(p: kotlin.Any?): kotlin.Any? {
        return when (caseIndex) {
            2 -> {
                val receiver = p as DrawScope
                val state = stateValue as State<Color>
                receiver.drawRect(color = state.value)
                Unit
            }
            // Indexes 0 and 1 share one body, so both set layer alpha from the same float state.
            0, 1 -> {
                val receiver = p as GraphicsLayerScope
                val state = stateValue as State<Float>
                receiver.alpha = state.value
                Unit
            }
            4 -> {
                val receiver = p as ContentDrawScope
                val state = stateValue as State<Float>
                // Content is drawn first because SrcAtop paints the gradient only where the
                // content has already put pixels.
                receiver.drawContent()
                val factor = state.value
                // The band moves diagonally with the state value: a factor of 500 gives start
                // (200, 200) and end (600, 600), a 400-pixel span beyond which Clamp repeats the
                // edge colour.
                receiver.drawRect(
                    brush = Brush.linearGradient(
                        listOf(
                            Color.Transparent,
                            Color(0xFFCCCCCC).copy(alpha = 0.6f),
                            Color(0xFFCCCCCC).copy(alpha = 0.8f),
                            Color(0xFFCCCCCC).copy(alpha = 0.6f),
                            Color.Transparent
                        ),
                        start = Offset(factor.minus(300f), factor.minus(300f)),
                        end = Offset(factor.plus(100f), factor.plus(100f)),
                        tileMode = TileMode.Clamp
                    ),
                    blendMode = BlendMode.SrcAtop
                )
                Unit
            }
            3 -> {
                val state = stateValue as State<(Offset) -> Unit>
                val lambda = state.value
                // The state holds a callback, and the current one is invoked with the incoming
                // Offset.
                lambda.invoke(p as Offset)
                Unit
            }
            6 -> {
                val receiver = p as DrawScope
                val state = stateValue as State<Color>
                receiver.drawRect(
                    color = state.value,
                    size = receiver.size
                )
                Unit
            }
            5 -> {
                val receiver = p as GraphicsLayerScope
                val state = stateValue as State<Float>
                receiver.rotationZ = state.value
                Unit
            }
            7 -> {
                val receiver = p as GraphicsLayerScope
                val state = stateValue as State<Float>
                receiver.scaleX = state.value
                // One value scales both axes evenly, so 0.5 halves width and height alike.
                receiver.scaleY = state.value
                Unit
            }
            else -> {
                val receiver = p as Modifier
                val state = stateValue as State<DashboardHomeState>
                // A null anywhere in the header chain yields an empty key.
                receiver.withComponentKey(
                    state.value.header?.header?.search?.id ?: ""
                )
            }
        }
    }
}
