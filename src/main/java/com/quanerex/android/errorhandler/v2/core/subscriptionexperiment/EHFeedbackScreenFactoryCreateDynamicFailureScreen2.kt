/*
 * Builds a failure screen as a suspending task and attaches it to a root view group. Dynamic
 * failure data is used when the screen component supplies it. Otherwise the experiment screen's
 * default data is used. Each source comes with its own click handler and error-code lambda. The
 * chosen content feeds the feedback type, header, optional illustration and actions of a new
 * EHFeedbackScreenView, and that view is then added to the root.
 */
package com.quanerex.android.errorhandler.v2.core.subscriptionexperiment

import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.quanerex.android.andesui.feedback.screen.header.i
import com.quanerex.android.errorhandler.v2.core.components.screen.ScreenComponent
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.model.DynamicErrorComponent
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.model.ExperimentScreen
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.type.FeedbackTypeDefault
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.view.FeedbackDrawableConfig
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.view.FeedbackHeaderConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EHFeedbackScreenFactoryCreateDynamicFailureScreen2(
    private val errorComponent: ExperimentScreen,
    private val dynamicErrorComponent: DynamicErrorComponent,
    private val root: ViewGroup
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Default data is computed first, even when the dynamic data ends up being used.
        val defaultFailureData = errorComponent.defaultFailureData()
        val screen = dynamicErrorComponent as ScreenComponent
        val dynamicFailureData = screen.loadFailureData()
        // A null result from loadFailureData selects the default content and the default click
        // handler.
        val config = if (dynamicFailureData == null) {
            FailureScreenConfig(
                content = defaultFailureData,
                onClick = screen.defaultOnClick(),
                errorCode = { errorComponent.getErrorCode() }
            )
        } else {
            FailureScreenConfig(
                content = dynamicFailureData,
                onClick = screen.dynamicOnClick(),
                errorCode = {
                    val component = dynamicErrorComponent as ScreenComponent
                    if (component.showErrorCode)
                        u6.c(component.errorInfo.errorContext)
                    else null
                }
            )
        }
        val context = root.context
        // The error-code lambda is evaluated only here, once, when the feedback type is created.
        val feedbackType = FeedbackTypeDefault(config.errorCode(), config.content.typeConfig)
        val headerBody = EHFeedbackScreenFactory.buildHeaderBody(
            config.content.headerTitle,
            config.content.headerSubtitle,
            config.content.headerDescription,
            config.content.headerCaption)
        val drawable = config.content.illustration
        val drawableConfig = if (drawable != null) FeedbackDrawableConfig(drawable, i.c) else null
        val headerConfig = FeedbackHeaderConfig(headerBody, drawableConfig)
        val actions = config.content.actions
        val view = EHFeedbackScreenView(context, feedbackType, headerConfig, actions, config.onClick)

        // Only attaching the view is switched to the main dispatcher. Loading the data and
        // constructing the view above run on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            root.addView(view)
        }
    }
}
