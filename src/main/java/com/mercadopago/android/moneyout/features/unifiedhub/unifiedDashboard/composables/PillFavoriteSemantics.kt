package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.semantics.w
import androidx.compose.ui.semantics.y
import kotlin.jvm.internal.Lambda

internal class PillFavoriteSemantics(
    @JvmField val `$description`: String?
) : Lambda<Unit>(1), Function1<y, Unit> {

    override fun invoke(semantics: y) {
        val description = `$description`
        // A null description still sets a content description, as an empty one.
        w.c(semantics, description ?: "")
    }
}
