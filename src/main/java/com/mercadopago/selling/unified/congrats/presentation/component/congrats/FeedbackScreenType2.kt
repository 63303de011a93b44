/*
 * Closed set of three stateless screen kinds, so a when over them can be exhaustive without an
 * else branch.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats

internal sealed class FeedbackScreenType2 {
    object FirstType : FeedbackScreenType2()

    object SecondType : FeedbackScreenType2()

    object ThirdType : FeedbackScreenType2()
}
