package com.quanerex.android.credits.ui_components.components.builders

/**
 * Singleton error callback that takes a nullable Throwable and does nothing with it.
 */
internal object AndesMessageBuilderBuildWithErrorLambda : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {

    }
}
