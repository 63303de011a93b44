/*
 * Turns a step's thumbnail URL into a remote resource provider and returns whatever m8.k yields
 * for the built provider as the drawable.
 */
package com.quanerex.android.pricing_ui.presentation.components.guide

import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.m8
import com.quanerex.android.pricing_ui.model.Step
import com.quanerex.android.uicomponents.resourceprovider.ResourceProviderFactory
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

/**
 * Returns null without creating a provider when the step has no thumbnail or the thumbnail has no
 * URL.
 */
internal suspend fun GuideComponent.loadStepThumbnail(step: Step): Drawable? = step.thumbnail?.url?.let { url ->
    val provider = ResourceProviderFactory.create(activity)
    provider.url = url
    val builder = provider.build()
    builder.setProviderType(ProviderType.REMOTE)
    m8.k(builder)
}
