/*
 * Implements one single-argument function whose body is picked by caseIndex, with firstValue,
 * secondValue and target read differently in each case. Case 0 takes a DrawScope and paints a
 * rounded bar in the style's scrollbarColor. Case 1 takes a CardFieldModel and returns the result
 * of CardFormViewModel.modelIsLoaded. Any other index takes a Throwable and reports it to
 * HomeViewModel.onError, together with an AskForMorePagesAction built from the same values. target
 * is cast to the type its case needs, so pairing an index with the wrong target throws
 * ClassCastException.
 */
package com.quanerex.android.andes.components.textfield

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens
import com.quanerex.android.cardform.restyle.ui.model.CardFieldModel
import com.quanerex.android.cardform.restyle.viewmodel.CardFormScreenState
import com.quanerex.android.cardform.restyle.viewmodel.CardFormViewModel
import com.quanerex.android.discounts.payers.home.view.ui.AskForMorePagesAction
import com.quanerex.android.discounts.payers.home.view.ui.HomeViewModel

internal class AndesTextFieldDrawLambda(
    private val firstValue: Int,
    private val secondValue: Int,
    private val caseIndex: Int,
    private val target: Any?
) : Function1<Any?, Any?>
{
    /**
     * Fixes caseIndex to 0, so instances built from a style always take the drawing branch.
     */
    constructor(firstValue: Int, secondValue: Int, style: AndesTextFieldStyle)
        :
        this(firstValue, secondValue, 0, style)

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Draws a rounded bar whose offset and height are proportional to the drawn height
                // against the drawn height plus firstValue.
                (p1 as DrawScope).run {
                    // Example: height 100, firstValue 300 and secondValue 150 give topPadding 100
                    // * 150 / 400 = 37.5 and a bar height of 100 * 100 / 400 = 25. The bar then
                    // spans 37.5 to 62.5 at full width.
                    val topPadding = size.height * (secondValue.toFloat() / (size.height + firstValue.toFloat()))
                    val height = size.height * (size.height / (size.height + firstValue.toFloat()))
                    val radius = CoreTokens.cornerRadius
                    drawRoundRect(
                        color = (target as AndesTextFieldStyle).color.scrollbarColor,
                        topLeft = Offset(0f, topPadding),
                        size = Size(size.width, height),
                        cornerRadius = CornerRadius(radius, radius)
                    )
                }
            }
            1 -> {
                // This is the only branch whose result is returned; the others fall through to
                // Unit.
                return (p1 as CardFieldModel).run {
                    CardFormViewModel.modelIsLoaded(
                        target as CardFormScreenState,
                        firstValue,
                        secondValue,
                        this,
                    )
                }
            }
            else -> {
                (p1 as Throwable).run {
                    (target as HomeViewModel).onError(
                        this,
                        AskForMorePagesAction(
                            target,
                            firstValue,
                            secondValue
                        )
                    )
                }
            }
        }
        return Unit
    }
}
