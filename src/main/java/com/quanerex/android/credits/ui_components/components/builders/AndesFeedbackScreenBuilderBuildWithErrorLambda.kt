package com.quanerex.android.credits.ui_components.components.builders

/**
 * Error callback for the feedback screen drawable load; a failure sets no asset.
 */
internal object AndesFeedbackScreenBuilderBuildWithErrorLambda : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {

    }
}
