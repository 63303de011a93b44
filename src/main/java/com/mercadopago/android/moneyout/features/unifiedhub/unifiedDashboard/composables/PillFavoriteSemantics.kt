/*
 * Sets the content description of a favorite pill from an optional description string.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

internal class PillFavoriteSemantics(
    @JvmField val `$description`: String?
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val description = `$description`
        // A null description becomes an empty string, so the property is set even then.
        semantics.contentDescription = description ?: ""
    }
}
