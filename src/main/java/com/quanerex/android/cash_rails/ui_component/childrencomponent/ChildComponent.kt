/*
 * Defines a closed set of wrapper types, each carrying the nullable model for one kind of child UI
 * element. Every subclass holds exactly one model except the action variant, which pairs a title
 * with a button. Consumers can branch on the concrete subclass to pick the element to render.
 */
package com.quanerex.android.cash_rails.ui_component.childrencomponent

import com.quanerex.android.cash_rails.ui_component.action.model.ActionButtonModel
import com.quanerex.android.cash_rails.ui_component.actionimage.model.ActionImageModel
import com.quanerex.android.cash_rails.ui_component.bulletlabel.model.BulletLabelAttrs
import com.quanerex.android.cash_rails.ui_component.divider.model.DividerConfig
import com.quanerex.android.cash_rails.ui_component.footer.model.FooterModel
import com.quanerex.android.cash_rails.ui_component.messagecomponent.model.MessageAttrs
import com.quanerex.android.cash_rails.ui_component.reference.model.ReferenceSection
import com.quanerex.android.cash_rails.ui_component.schedulelist.model.ScheduleAttrs
import com.quanerex.android.cash_rails.ui_component.title.model.TitleModel

/**
 * Because the class is sealed, a `when` over its subclasses with no `else` branch must be updated
 * whenever a new subclass is added here.
 */
sealed class ChildComponent {

    /**
     * As a data class, two instances with equal payloads compare equal and share a hash code.
     */
    data class TitleChildComponent(
        val title: TitleModel?
    ) : ChildComponent()

    data class MessageChildComponent(
        val message: MessageAttrs?
    ) : ChildComponent()

    data class DividerChildComponent(
        val divider: DividerConfig?
    ) : ChildComponent()

    /**
     * Either field may be null on its own, so one can be present without the other.
     */
    data class ActionChildComponent(
        val title: TitleModel?,
        val button: ActionButtonModel?
    ) : ChildComponent()

    data class ButtonChildComponent(
        val buttonAttrs: ActionButtonModel?
    ) : ChildComponent()

    data class FooterChildComponent(
        val footer: FooterModel?
    ) : ChildComponent()

    data class ActionImageChildComponent(
        val actionImageAttrs: ActionImageModel?
    ) : ChildComponent()

    /**
     * A null list and an empty list are distinct values, and both are accepted.
     */
    data class StepListChildComponent(
        val stepList: List<BulletLabelAttrs>?
    ) : ChildComponent()

    data class ReferenceChildComponent(
        val reference: ReferenceSection?
    ) : ChildComponent()

    /**
     * As with the step list, this list may be null or empty.
     */
    data class ScheduleListChildComponent(
        val scheduleList: List<ScheduleAttrs>?
    ) : ChildComponent()
}
