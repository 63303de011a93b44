/*
 * Implements one function object whose behaviour is chosen by variant. Variant 0 takes a DrawScope
 * and paints every particle of every explosion from elapsed time, variant 1 takes a LazyListScope
 * and emits one lazy item per pending item, and any other variant takes a measured IntSize and
 * updates header height states. The first constructor lets the caller pick the variant and stores
 * two mutable states and one state; the second always selects variant 1 and stores the pending
 * state, an action callback and a tracker. The fields are loosely typed and cast inside invoke, so
 * each variant needs the constructor to have received the matching kinds of values.
 */
package com.quanerex.android.mp.banking.presentation.animations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.unit.IntSize
import com.quanerex.android.congrats.di.modules.MultiActionLambda
import com.quanerex.android.mp.pendings.presentation.PendingItemsIndexedDefault1
import com.quanerex.android.mp.pendings.presentation.PendingItemsIndexedDefault2
import com.quanerex.android.mp.pendings.presentation.PendingItemsIndexedDefault3
import com.quanerex.android.mp.pendings.presentation.PendingState
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp_home.home.presentation.ui.navbar.headerOffset
import com.quanerex.android.mp_home.home.presentation.ui.navbar.lastHeight
import com.quanerex.android.mp_home.home.presentation.ui.navbar.setLastHeight
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.min
import kotlin.math.sin
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

/**
 * Shared lambda body: variant 0 draws the confetti explosions on a canvas, variant 1 fills the
 * pending items row and any other variant handles the header size changes.
 */
@Suppress("UNCHECKED_CAST")
class ConfettiExplosionLambda : (Any?) -> Unit {
    /**
     * Chooses the branch in invoke: 0 draws confetti, 1 fills a lazy list, and anything else
     * handles a size change.
     */
    val variant: Int
    /**
     * Its role depends on the variant: in 0 it is the fraction of canvas height that gives the
     * floor line, in 1 it is passed to the item content unchanged, and otherwise it is the minimum
     * header height.
     */
    val floatValue: Float
    /**
     * In variant 0 it receives the canvas size, in 1 it holds the PendingState, and otherwise it
     * holds the current header height.
     */
    val primaryState: State<*>
    /**
     * In variant 0 it is the list of active explosions, in 1 the action callback, and otherwise
     * the last-height state.
     */
    val secondaryValue: Any?
    val tertiaryValue: Any?

    constructor(
        floatValue: Float,
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>,
        tertiaryState: State<*>,
        variant: Int,
    ) {
        this.variant = variant
        this.floatValue = floatValue
        this.primaryState = primaryState
        this.secondaryValue = secondaryState
        this.tertiaryValue = tertiaryState
    }

    /**
     * Always selects variant 1, so these arguments must match the types that branch casts them to.
     */
    constructor(
        pendingState: State<*>,
        onAction: Function1<*, *>,
        tracker: AnalyticsTracker,
        floatValue: Float,
    ) {
        this.variant = 1
        this.primaryState = pendingState
        this.secondaryValue = onAction
        this.tertiaryValue = tracker
        this.floatValue = floatValue
    }

    /**
     * The arg type must match the variant: DrawScope, LazyListScope or IntSize. A mismatch throws
     * ClassCastException at the cast.
     */
    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> with(arg as DrawScope) {
                (primaryState as MutableState<Size>).value = size
                // The floor is a fraction of the current height; for example, height 1000 with
                // floatValue 0.3 puts the line at y = 300.
                val floorY = size.height * floatValue

                // An empty list draws nothing. Each explosion is timed from its own startTime.
                for (explosion in (secondaryValue as MutableState<List<ConfettiExplosionData>>).value) {
                    // The clock state must hold a Number in the same millisecond unit as
                    // startTime.
                    val currentTime = ((tertiaryValue as MutableState<*>).value as Number).toLong()
                    // Clamped at zero, so an explosion whose startTime is ahead of the clock is
                    // drawn at its start position instead of running backwards.
                    val elapsedTimeInMillis = (currentTime - explosion.startTime).coerceAtLeast(0L).toFloat()

                    // Rotation progress (reaches a full turn after 900ms)
                    val rotationProgress = (elapsedTimeInMillis / 900f).coerceIn(0f, 1f)

                    for (particle in explosion.confettiList) {
                        val canvasSize = size
                        // Physics time is in seconds, sped up by 15%: 1000 ms elapsed gives t =
                        // 1.15.
                        val timeStep = elapsedTimeInMillis / 1000f * 1.15f
                        // Applies exponential drag to the launch velocity. With dragCoefficient 1
                        // at t = 1.15 the factor is exp(-1.38) ≈ 0.25, so about a quarter of the
                        // initial speed remains.
                        val dampingFactor = exp(-(particle.dragCoefficient * 1.2f) * timeStep)

                        val velocity = particle.velocity
                        val velocityX = velocity.x * dampingFactor
                        // Gravity adds 220 per second to the damped vertical launch speed. Because
                        // y grows downward, a negative velocity.y means moving up; for example,
                        // velocity.y -300 at t = 1.15 gives 253 - 75.5 = 177.5, so the particle is
                        // already falling.
                        val velocityY = 220f * timeStep + velocity.y * dampingFactor

                        val startPosition = particle.startPosition
                        val currentX = velocityX * timeStep + startPosition.x
                        // Adds a further 44·t² term. Continuing the example, startY + 58.2 + 204.1
                        // places the particle about 262 below its start.
                        var animatedY = 44f * timeStep * timeStep + (velocityY * timeStep + startPosition.y)

                        // Particles still moving upward never rise above the floor line
                        if (velocityY < 0f && animatedY < floorY) {
                            animatedY = floorY
                        }

                        val particleWidth = particle.width
                        // Falling particles sway by 3.5 times their width, while rising ones sway
                        // by only 1.2 times.
                        val amplitude = if (velocityY > 0f) 3.5f * particleWidth else particleWidth * 1.2f

                        // The particle id shifts the sine phase, so particles launched together do
                        // not sway in step.
                        val horizontalFlutter = sin(particle.flutterFrequency * timeStep + particle.id) * amplitude
                        val animatedX = horizontalFlutter + currentX

                        // Rolling effect: the cosine drives both the horizontal scale and the darker back side
                        val roll = cos(timeStep * particle.swingFrequency + particle.id)
                        // Maps |cos| from 0..1 to a horizontal scale of 0.3..1, so a rolling piece
                        // never collapses to zero width.
                        val rollingScaleX = abs(roll) * 0.7f + 0.3f

                        // While the cosine is negative, the color is blended at 70% alpha over
                        // white to show the back face.
                        val particleColor = if (roll < 0f) {
                            particle.color.copy(alpha = 0.7f).compositeOver(Color.White)
                        } else {
                            particle.color
                        }

                        val particleHeight = particle.height

                        // Skip particles outside the canvas bounds
                        val isInsideHorizontally = animatedX > -particleWidth * 2 && animatedX < particleWidth * 2 + canvasSize.width
                        // The culling test allows a margin of twice the particle's size on each
                        // side, so pieces that are partly off-screen still draw.
                        val isInsideVertically = animatedY > -particleHeight * 2 && animatedY < particleHeight * 2 + canvasSize.height

                        if (isInsideHorizontally && isInsideVertically) {
                            val rotationAngle = particle.rotation

                            when (particle.shape) {
                                ConfettiShape.STAR -> {
                                    // rotationProgress caps at 1 after 900 ms, so the spin stops
                                    // at the particle's own rotation plus 360 degrees. At 450 ms
                                    // the extra angle is 180 degrees.
                                    rotate(
                                        degrees = 360 * rotationProgress + rotationAngle,
                                        pivot = Offset(animatedX, animatedY),
                                    ) {
                                        // The star fits inside the smaller of width and height
                                        // and, unlike the other shapes, is not squeezed by the
                                        // rolling scale.
                                        val baseRadius = min(particleWidth, particleHeight) / 2f
                                        val innerRadius = baseRadius * 0.7f // Inner points are 70% of outer
                                        val numPoints = 5
                                        val path = Path().apply {
                                            // Create 10 points alternating between outer and inner radius
                                            for (i in 0 until numPoints * 2) {
                                                // Vertices are 36 degrees apart; even indices sit on
                                                // the outer radius and odd ones on the inner radius,
                                                // which gives five tips.
                                                val angle = (i * PI / numPoints).toFloat()
                                                val radius = if (i % 2 == 0) baseRadius else innerRadius
                                                val x = cos(angle.toDouble()).toFloat() * radius + animatedX
                                                val y = sin(angle.toDouble()).toFloat() * radius + animatedY

                                                if (i == 0) {
                                                    moveTo(x, y)
                                                } else {
                                                    lineTo(x, y)
                                                }
                                            }
                                            close()
                                        }
                                        drawPath(
                                            path = path,
                                            color = particleColor,
                                        )
                                    }
                                }

                                ConfettiShape.RECTANGLE -> {
                                    // Scale wraps rotate, so the squash is applied along the
                                    // screen horizontal after the piece is turned. Both transforms
                                    // pivot on the particle's center.
                                    scale(
                                        scaleX = rollingScaleX,
                                        scaleY = 1f,
                                        pivot = Offset(animatedX, animatedY),
                                    ) {
                                        rotate(
                                            degrees = 360 * rotationProgress + rotationAngle,
                                            pivot = Offset(animatedX, animatedY),
                                        ) {
                                            drawRect(
                                                color = particleColor,
                                                topLeft = Offset(
                                                    animatedX - particleWidth / 2f,
                                                    animatedY - particleHeight / 2f,
                                                ),
                                                size = Size(particleWidth, particleHeight),
                                            )
                                        }
                                    }
                                }

                                ConfettiShape.DIAMOND -> {
                                    scale(
                                        scaleX = rollingScaleX,
                                        scaleY = 1f,
                                        pivot = Offset(animatedX, animatedY),
                                    ) {
                                        rotate(
                                            degrees = 360 * rotationProgress + rotationAngle,
                                            pivot = Offset(animatedX, animatedY),
                                        ) {
                                            val path = Path().apply {
                                                // Each vertex sits a full width or height from the
                                                // center, so the diamond covers 2·width by 2·height,
                                                // twice the extent of the rectangle.
                                                moveTo(animatedX, animatedY - particleHeight)
                                                lineTo(animatedX + particleWidth, animatedY)
                                                lineTo(animatedX, particleHeight + animatedY)
                                                lineTo(animatedX - particleWidth, animatedY)
                                                close()
                                            }
                                            drawPath(
                                                path = path,
                                                color = particleColor,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                val scope = arg as LazyListScope
                val state = primaryState
                // Reads the pending state's value once per invocation; the state object itself is
                // also handed to the item content.
                val pendingItems = (state.value as PendingState).items
                val keyFactory = MultiActionLambda(10)
                // Calls LazyListScope.items(count, key, contentType, itemContent), which emits one
                // item per pending entry. Keys are built with keyFactory, and content types come
                // from the items.
                scope.items(
                    pendingItems.size,
                    PendingItemsIndexedDefault1(keyFactory, pendingItems),
                    PendingItemsIndexedDefault2(pendingItems),
                    composableLambdaInstance(
                        -1091073711,
                        true,
                        PendingItemsIndexedDefault3(
                            pendingItems,
                            secondaryValue as Function1<Any?, Unit>,
                            tertiaryValue as AnalyticsTracker,
                            floatValue,
                            state,
                        ),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }

            else -> {
                // Only the measured height is used; the width is ignored.
                val measuredHeight = (arg as IntSize).height.toFloat()
                val minHeight = floatValue
                // The new height never drops below floatValue; for example, a 40 px measurement
                // with a minimum of 56 becomes 56.
                val coercedHeight = measuredHeight.coerceAtLeast(minHeight)
                val heightState = primaryState as MutableState<Float>
                // A headerOffset of 0 is treated as the first measurement.
                val isFirstMeasure = headerOffset(heightState) == 0f
                val lastHeightState = secondaryValue as MutableState<Float>
                // Because && binds tighter than ||, the state updates on the first measurement, or
                // later only when lastHeight still equals the current height and the new height
                // differs. For example, current 120, last 120 and new 150 updates; last 56 leaves
                // the height at 120.
                if (isFirstMeasure || lastHeight(lastHeightState) == heightState.value && coercedHeight != heightState.value) {
                    heightState.value = coercedHeight
                    // On the first measurement with the flag state true, the minimum is stored
                    // instead of the new height. For example, new 120 with minimum 56 stores 56,
                    // so a later measurement passes the second condition above only once
                    // lastHeight reports a value equal to the current height.
                    setLastHeight(
                        lastHeightState,
                        if (!isFirstMeasure || !(tertiaryValue as State<Boolean>).value) heightState.value else minHeight,
                    )
                }
            }
        }
    }
}
