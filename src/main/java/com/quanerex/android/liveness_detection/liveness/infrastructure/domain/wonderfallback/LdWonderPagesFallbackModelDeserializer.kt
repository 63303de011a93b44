/*
 * Converts fallback JSON into a LdWonderPagesFallbackModel, or returns null. Gson first binds the
 * JSON to the DTO. The primary action is then validated and contentless pages are dropped, and a
 * model is built only when both survive.
 */
package com.quanerex.android.liveness_detection.liveness.infrastructure.domain.wonderfallback

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.liveness_detection.liveness.domain.LdWonderFallbackAction
import com.quanerex.android.liveness_detection.liveness.domain.LdWonderFallbackPage
import com.quanerex.android.liveness_detection.liveness.domain.LdWonderPagesFallbackModel
import java.lang.reflect.Type

class LdWonderPagesFallbackModelDeserializer : JsonDeserializer<Any> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {

        val dto = context?.deserialize<LdWonderPagesFallbackModelDTO>(
            json,
            LdWonderPagesFallbackModelDTO::class.java
        )

        val primaryAction = dto?.primaryAction?.run {
            val title = this.title
            val action = this.action

            // An empty or missing title or action discards the whole action, but redirectDeeplink
            // may stay null.
            if (title != null && action != null && title.isNotEmpty() && action.isNotEmpty()) {
                LdWonderFallbackAction(title, action, redirectDeeplink)
            } else {
                null
            }
        }

        // Without a valid action no model is returned, whatever the pages hold.
        if (primaryAction == null || dto == null) return null

        val pages = dto.pages?.map {
            // A page survives when at least one field is non-null, even if that field is empty; a
            // page with all three fields null is dropped.
            if (it.title != null || it.image != null || it.message != null) {
                LdWonderFallbackPage(
                    it.title,
                    it.message,
                    it.image
                )
            } else {
                null
            }
        }?.filterNotNull()

        // A missing pages list, or one whose pages were all dropped, yields null.
        if (pages.isNullOrEmpty()) return null

        return LdWonderPagesFallbackModel(
            pages.toCollection(ArrayList<LdWonderFallbackPage>()),
            primaryAction
        )
    }
}
