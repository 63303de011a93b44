/*
 * Fills a profile row's semantics: a content description built from the profile's description map,
 * the Button role, and, only when the map has an "options" label, one custom action that runs
 * ProfileOptionsClick.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.semantics.d
import androidx.compose.ui.semantics.l
import androidx.compose.ui.semantics.w
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class ProfileSemantics(private val profile: ProfileItem, private val onActions: (String, Boolean, ProfileItem.Options) -> Unit): Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        with(profile) {
            // With description {"contact": "X", "favorite": "Y"}, a favorite profile gives "X Y"
            // and a non-favorite or null-favorite one gives "X " with the trailing space kept; a
            // missing "contact" key gives " Y".
            val clearDescription = description?.let { description ->
                val favorite = isFavorite ?: false
                "${description["contact"] ?: ""} ${if (favorite) description["favorite"] ?: "" else ""}"
            }
            // A null description map gives an empty description, but the role is still set.
            semantics.contentDescription = clearDescription ?: ""
            semantics.role = Role.Button

            // custom accessibility action that opens the profile options
            description?.get("options")?.let { label ->
                val seeOptionAction = d(label, ProfileOptionsClick(this, onActions))

                l.q.a(semantics, w.a[17], listOf(seeOptionAction))
            }
        }
    }

}
