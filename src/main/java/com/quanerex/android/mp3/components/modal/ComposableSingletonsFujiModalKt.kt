/*
 * Holds thirteen composable lambdas, each taking no arguments and calling one of the example modal
 * content functions in this package. A caller can pass a ready-made example wherever a plain
 * @Composable () -> Unit is expected.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Composable

/**
 * A container that holds all the lambdas for the component.
 */
@Suppress("UndocumentedPublicProperty")
object ComposableSingletonsFujiModalKt {

    /**
     * These lambdas are properties of a singleton object, so each one is built once, on first
     * access to the object. Every later read returns that same instance.
     */
    internal val lambda_1: @Composable () -> Unit = {
        FujiModalFullContent()
    }

    internal val lambda_2: @Composable () -> Unit = {
        FujiModalBasicContent()
    }

    internal val lambda_3: @Composable () -> Unit = {
        FujiModalImageContent()
    }

    internal val lambda_4: @Composable () -> Unit = {
        FujiModalTextLinkContent()
    }

    internal val lambda_5: @Composable () -> Unit = {
        FujiModalPrimaryButtonContent()
    }

    internal val lambda_6: @Composable () -> Unit = {
        FujiModalSecondaryButtonContent()
    }

    internal val lambda_7: @Composable () -> Unit = {
        FujiModalButtonsContent()
    }

    internal val lambda_8: @Composable () -> Unit = {
        FujiModalImageAndTextLinkContent()
    }

    internal val lambda_9: @Composable () -> Unit = {
        FujiModalImageAndButtonsContent()
    }

    internal val lambda_10: @Composable () -> Unit = {
        FujiModalTextLinkAndButtonsContent()
    }

    internal val lambda_11: @Composable () -> Unit = {
        FujiModalThumbnailContent()
    }

    internal val lambda_12: @Composable () -> Unit = {
        FujiModalCarouselContent()
    }

    internal val lambda_13: @Composable () -> Unit = {
        FujiModalInformativeListContent()
    }
}
