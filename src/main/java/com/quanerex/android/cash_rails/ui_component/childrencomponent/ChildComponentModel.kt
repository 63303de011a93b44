/*
 * Defines the closed set of child entries that ChildrenComponent.addChildren turns into views,
 * each variant wrapping the attrs object for one kind of view. Because the hierarchy is sealed,
 * the when expression in addChildren covers every variant plus null without an else branch, so a
 * new variant must also get a branch there. Every payload is nullable, and how a null payload is
 * handled depends on its branch in addChildren.
 */
package com.quanerex.android.cash_rails.ui_component.childrencomponent

import com.quanerex.android.cash_rails.ui_component.actionimage.model.ActionImageAttrs
import com.quanerex.android.cash_rails.ui_component.action.model.ButtonAttrs2
import com.quanerex.android.cash_rails.ui_component.bulletlabel.model.StepComponentAttrs
import com.quanerex.android.cash_rails.ui_component.divider.model.DividerConfig
import com.quanerex.android.cash_rails.ui_component.footer.model.FooterComponentAttrs
import com.quanerex.android.cash_rails.ui_component.messagecomponent.model.MessageAttrs2
import com.quanerex.android.cash_rails.ui_component.reference.model.ReferenceComponentAttrs
import com.quanerex.android.cash_rails.ui_component.schedulelist.model.ScheduleBusinessHoursAttrs
import com.quanerex.android.cash_rails.ui_component.title.model.TitleComponentAttrs

sealed class ChildComponentModel {
    data class TitleChildComponent(
        val title: TitleComponentAttrs?
    ) : ChildComponentModel()

    data class StepListChildComponent(
        val stepList: List<StepComponentAttrs>?
    ) : ChildComponentModel()

    data class ReferenceChildComponent(
        val reference: ReferenceComponentAttrs?
    ) : ChildComponentModel()

    /**
     * Pairs a title with a button; addChildren wraps both into one ActionAttrs2 for ActionView2,
     * while ButtonChildComponent carries the same ButtonAttrs2 type on its own and is rendered by
     * ButtonComponent.
     */
    data class ActionChildComponent(
        val title: TitleComponentAttrs?,
        val button: ButtonAttrs2?
    ) : ChildComponentModel()

    data class MessageChildComponent(
        val message: MessageAttrs2?
    ) : ChildComponentModel()

    data class ScheduleListChildComponent(
        val scheduleList: List<ScheduleBusinessHoursAttrs>?
    ) : ChildComponentModel()

    data class FooterChildComponent(
        val footer: FooterComponentAttrs?
    ) : ChildComponentModel()

    data class DividerChildComponent(
        val divider: DividerConfig?
    ) : ChildComponentModel()

    data class ActionImageChildComponent(
        val actionImageAttrs: ActionImageAttrs?
    ) : ChildComponentModel()

    data class ButtonChildComponent(
        val buttonAttrs: ButtonAttrs2?
    ) : ChildComponentModel()
}
