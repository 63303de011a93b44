/*
 * Produces ButtonAttrs from two sources: a ButtonDomain picked out of a list by its action key and
 * converted by ButtonAttrsMapper, and a static-config Button2 copied field by field.
 */
package com.quanerex.android.cash_rails.map.presentation.container.mapper

import com.quanerex.android.cash_rails.commons.domain.model.ButtonDomain
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.Button2
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cash_rails.ui_component.button.model.ButtonAttrsMapper

class StaticConfigMapper(
    private val buttonAttrsMapper: ButtonAttrsMapper,
    private val trackAttrsMapper: TrackAttrsMapper,
    private val remittancesCardAttrsMapper: MapContainerMapper,
) {

    /**
     * Returns the first button whose action equals key, so with actions a, b, a and key a the
     * first entry wins. An empty list or no match gives null.
     */
    fun findButtonAttrs(key: String, list: List<ButtonDomain>): ButtonAttrs? =
        list.find { it.action == key }?.let {  buttonDomain ->
            buttonAttrsMapper.toButtonAttrs(buttonDomain)
        }

    /**
     * Does the same field copy as ContainerMapper.toButtonAttrs, but for Button2, and a null track
     * stays null.
     */
    fun toButtonAttrs(staticButton: Button2) =
        ButtonAttrs(
            action = staticButton.action,
            text = staticButton.text,
            icon = staticButton.icon,
            target = staticButton.target,
            accessibilityText = staticButton.accessibilityText,
            track = staticButton.track?.let { trackAttrsMapper.toTrackAttrs(it) }
        )

    companion object
}
