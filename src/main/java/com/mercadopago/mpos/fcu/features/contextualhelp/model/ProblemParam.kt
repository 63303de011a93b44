/*
 * Problem details whose Gson JSON keys are context and site_id; the context map starts empty and
 * siteId starts null.
 */
package com.mercadopago.mpos.fcu.features.contextualhelp.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ProblemParam(
    @SerializedName(value = "context")
    val contextProblem: HashMap<String, String> = hashMapOf(),
    @SerializedName(value = "site_id")
    var siteId: String? = null
) {
    /**
     * Prints siteId only; the context map is left out.
     */
    override fun toString() = "ContextProblem{siteId='${siteId}'}"
}
