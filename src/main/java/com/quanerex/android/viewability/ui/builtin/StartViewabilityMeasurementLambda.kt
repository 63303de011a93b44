/*
 * Coroutine body that first collects the config's scripts through a ScriptInjectionCollector bound
 * to the web view. It then creates the ad session and passes the view to it. label tracks
 * progress: 0 means not started and 1 means collection has been launched, so a resume after a
 * suspension skips straight to session setup.
 */
package com.quanerex.android.viewability.ui.builtin

import android.view.View
import com.iab.omid.library.mercadolibre.adsession.a_2
import com.quanerex.android.viewability.sdk.model.ViewabilityConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.f_2
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.Dispatchers

internal class StartViewabilityMeasurementLambda(
    val viewableWebView: ViewableWebView,
    val config: ViewabilityConfig,
    val view: View,
    continuation: Continuation<in StartViewabilityMeasurementLambda>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    var label: Int = 0

    public override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return StartViewabilityMeasurementLambda(viewableWebView, config, view, continuation as Continuation<in StartViewabilityMeasurementLambda>)
    }

    public override fun invoke(obj: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // Each invoke runs a fresh copy made by create, so its label always starts at 0.
        return (create(obj, continuation) as StartViewabilityMeasurementLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            val list = config.getScripts()
            // Set before collecting so that, if collection suspends, the resume takes the label 1
            // path and does not collect the scripts a second time.
            label = 1
            val collector = ScriptInjectionCollector(viewableWebView)
            val flow = list.asFlow()
            val o1 = f_2.B(ScriptListFlow(flow), Dispatchers.IO).c(collector, this)
            if (o1 == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached only after collection has finished, either straight through or on resume.
        ViewableWebView.createAdSession(viewableWebView, config)
        // If adSession is still null, both safe calls are skipped.
        viewableWebView.adSession?.d(this.view)
        viewableWebView.adSession?.e()
        val adEvents = a_2.a(viewableWebView.adSession)
        adEvents.c()
        adEvents.b()
        return Unit
    }
}
