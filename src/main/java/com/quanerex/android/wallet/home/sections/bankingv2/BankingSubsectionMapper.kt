/*
 * Converts a banking subsection into a typed BankingEventSource by looking up the model class
 * registered for its type and parsing its JSON content with the shared Gson.
 */
package com.quanerex.android.wallet.home.sections.bankingv2

import android.content.Context
import com.google.gson.Gson
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.sections.bankingv2.model.BankingSubsection
import com.quanerex.android.wallet.home.sections.bankingv2.utils.BankingUtils

internal class BankingSubsectionMapper(private val context: Context) {
    private val gson: Gson = BankingUtils.gsonLazy.value

    fun mapSubsection(subsection: BankingSubsection?): BankingEventSource? = subsection?.run {
        // A null subsection or an unregistered type yields null.
        val model = BankingSectionRegistry.typeToModel[type] ?: return null

        when {
            // Content that is a JSON array, a primitive, JSON null or missing gives null instead
            // of being parsed.
            content?.isJsonObject == true ->
                gson.fromJson(content, model)
            else -> null
        }
    }
}
