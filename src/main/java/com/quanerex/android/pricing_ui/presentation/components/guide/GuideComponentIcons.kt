/*
 * Loads a step's thumbnail as a drawable by pointing a resource provider, built from the
 * component's activity, at the thumbnail url with the remote provider type, then suspending until
 * the builder yields a result.
 */
package com.quanerex.android.pricing_ui.presentation.components.guide

import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_face.w0
import com.quanerex.android.pricing_ui.model.Step
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun GuideComponent.loadStepDrawable(step: Step): Drawable? {
    // A step with no thumbnail or url returns null before any provider is created.
    val url = step.thumbnail?.url ?: return null
    val resourceProvider = ResourceProvider.from(activity)
    resourceProvider.url = url
    val builder = resourceProvider.builder()
    builder.providerType(ProviderType.REMOTE)
    // Suspends until the remote drawable has been resolved.
    return suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> w0.c(builder, continuation) } as Drawable?
}
