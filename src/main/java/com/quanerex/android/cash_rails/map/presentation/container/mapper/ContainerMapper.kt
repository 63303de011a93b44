/*
 * Converts map domain models into presentation attrs: plain buttons, the container header and
 * instruction buttons. Header conversion reuses toButtonAttrs. Tracking data always goes through
 * the shared TrackAttrsMapper, and instruction actions are built by InstructionActionFactory.
 */
package com.quanerex.android.cash_rails.map.presentation.container.mapper

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.map.domain.model.InstructionButtonDomain
import com.quanerex.android.cash_rails.map.domain.model.initconfig.ButtonDomain2
import com.quanerex.android.cash_rails.map.domain.model.initconfig.HeaderDomain2
import com.quanerex.android.cash_rails.map.presentation.container.model.HeaderAttrs
import com.quanerex.android.cash_rails.map.presentation.map.mapper.InstructionActionFactory
import com.quanerex.android.cash_rails.map.presentation.model.InstructionButtonAttrs
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

class ContainerMapper(
    private val trackAttrsMapper: TrackAttrsMapper,
    private val actionFactory: InstructionActionFactory,
) {

    /**
     * Copies each field one to one, and a null track maps to a null track.
     */
    fun toButtonAttrs(button: ButtonDomain2) =
        ButtonAttrs(
            action = button.action,
            text = button.text,
            icon = button.icon,
            target = button.target,
            accessibilityText = button.accessibilityText,
            track = button.track?.let { trackAttrsMapper.toTrackAttrs(it) }
        )

    /**
     * This is a member extension, so it can be called only where a ContainerMapper is in scope as
     * a receiver, for example inside with(mapper). A header without a button yields a null
     * headerMainAction.
     */
    fun HeaderDomain2.toContainerModel() = HeaderAttrs(
        title = title,
        headerMainAction = button?.let(::toButtonAttrs)
    )


    /**
     * Text, accessibilityText and hierarchy are copied unchanged, while the instruction is turned
     * into a custom action. A missing track stays null.
     */
    fun toActionModel(instructionButton: InstructionButtonDomain) =
        InstructionButtonAttrs(
            text = instructionButton.text,
            accessibilityText = instructionButton.accessibilityText,
            customAction = actionFactory.toCustomAction(instructionButton.instruction),
            hierarchy = instructionButton.hierarchy,
            track = instructionButton.track?.let { trackAttrsMapper.toTrackAttrs(it) }
        )
}
