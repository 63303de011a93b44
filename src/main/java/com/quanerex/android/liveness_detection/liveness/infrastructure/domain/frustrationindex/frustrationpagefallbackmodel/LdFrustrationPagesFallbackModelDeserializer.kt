/*
 * Turns a frustration-page fallback JSON element into an LdFrustrationPagesFallbackModel, or into
 * null when the payload can't be used. It first binds the element to the nullable DTO through the
 * Gson context. An action is kept only when both its title and its action are present. The model
 * also needs a complete primary action, a configuration and at least one page that has some
 * content.
 */
package com.quanerex.android.liveness_detection.liveness.infrastructure.domain.frustrationindex.frustrationpagefallbackmodel

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.liveness_detection.liveness.domain.LdFrustrationPageAction
import com.quanerex.android.liveness_detection.liveness.domain.LdFrustrationPagesFallbackModel
import java.lang.reflect.Type

internal class LdFrustrationPagesFallbackModelDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): LdFrustrationPagesFallbackModel? {
        // If the context is null, response is null, so primaryAction is null and the method
        // returns null.
        val response = context?.deserialize<LdFrustrationPagesFallbackModelDTO>(
            element,
            LdFrustrationPagesFallbackModelDTO::class.java,
        )
        val primaryAction = response?.primaryAction?.let {
            val title = it.title
            val action = it.action

            if (title != null && action != null) {
                LdFrustrationPageAction(
                    title = title,
                    action = action,
                    redirectDeeplink = it.redirectDeeplink,
                )
            } else {
                null
            }
        }

        // Any missing piece here gives null. Example: pages of
        // [{title:null,image:null,message:null}] filter to an empty list, so takeIf gives null and
        // the method returns null right away.
        if (primaryAction != null && response?.cxConfiguration != null && response.pages != null) {
            // Pages with no title, image and message are dropped
            val pages =
                response.pages.filter { it.title != null || it.image != null || it.message != null }
                    .takeIf { it.isNotEmpty() }
                ?: return null

            // A secondary action without a title or an action just becomes null and doesn't reject
            // the model, unlike a bad primary action.
            val secondaryAction = response.secondaryAction?.let {
                val title = it.title
                val action = it.action

                if (title != null && action != null) {
                    LdFrustrationPageAction(
                        title = title,
                        action = action,
                        redirectDeeplink = it.redirectDeeplink,
                    )
                } else {
                    null
                }
            }

            return LdFrustrationPagesFallbackModel(
                pages = pages,
                primaryAction = primaryAction,
                secondaryAction = secondaryAction,
                cxConfiguration = response.cxConfiguration,
            )
        } else {
            return null
        }
    }
}
