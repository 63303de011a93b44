/*
 * Converts a list of ActionData into ActionUi models, dropping null entries, copying the deeplink
 * and user flow, and handing each action's track to the injected SectionMapper.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.mappers

import com.mercadopago.android.transfersdiscovery.core.data.models.ActionData
import com.mercadopago.android.transfersdiscovery.core.domain.models.ActionUi

class ActionsMapperImpl(private val trackMapper: SectionMapper) : ItemMapper {
    /**
     * A null list returns null rather than an empty list; a null or unmatched type string leaves
     * the type null instead of failing, so "Foo" matches an enum value "foo".
     */
    override fun mapActions(actions: List<ActionData?>?): List<ActionUi?>? {
        return actions?.mapNotNull { action ->
            action?.let {
                ActionUi(
                    // Tipo cuyo valor coincide sin distinguir mayúsculas
                    type = ActionUi.Type.values().firstOrNull { it.value.lowercase() == action.type?.lowercase() },
                    deeplink = action.deeplink,
                    userFlow = action.userFlow,
                    track = trackMapper.mapTrack(action.track)
                )
            }
        }
    }
}
