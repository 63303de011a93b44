/*
 * Carries the nullable parts of one child component from the remote API, plus a helper that copies
 * a model with only its reference swapped.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

data class ChildDataApiModel(
    val title: TitleApiModel?,
    val reference: ReferenceApiModel2?,
    val stepList: List<StepApiModel>?,
    val action: ActionApiModel2?,
    val actionImage: ActionImageApiModel?,
    val message: MessageApiModel2?,
    val scheduleList: List<ScheduleApiModel2>?,
    val divider: ComponentRemoteModel?,
    val footer: FooterApiModel?,
    val button: ButtonApiModel2?
) {
    companion object {
        /**
         * JvmStatic lets Java call this without Companion; it rebuilds the model field by field,
         * keeping all but reference, so a null newReference clears it.
         */
        @JvmStatic
        fun withReference(
            childDataApiModel: ChildDataApiModel,
            newReference: ReferenceApiModel2?
        ) = ChildDataApiModel(
            childDataApiModel.title,
            newReference,
            childDataApiModel.stepList,
            childDataApiModel.action,
            childDataApiModel.actionImage,
            childDataApiModel.message,
            childDataApiModel.scheduleList,
            childDataApiModel.divider,
            childDataApiModel.footer,
            childDataApiModel.button
        )
    }
}
