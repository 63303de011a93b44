/*
 * Maps each FlowState from the awareness view model to work on the activity. Idle and screen-info
 * states post a BaseActivityMvvmRunnable to the UI thread, with codes 1 and 0. An error posts a
 * TaskRunnable that carries a retry dispatcher, and a deeplink is opened on the activity directly.
 * For screen info it builds two labelled buttons and wraps them in a vertical group exposed
 * through AwarenessButtonGroupCreator. It then assembles modal content whose image is fetched in a
 * suspend block, fills a modal builder, and passes the object it returns the activity, the
 * content_modal_frame id and a name string.
 */
package com.quanerex.android.nfcpayments.flows.modal.view

import androidx.lifecycle.Observer
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation
import com.quanerex.android.cardscomponents.flox.bricks.components.andesModal.AndesModalActionRunner
import com.quanerex.android.commons.core.preferences.TaskRunnable
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentActionRunnable
import com.quanerex.android.nfcpayments.flows.ViewIds
import com.quanerex.android.nfcpayments.flows.core.BaseActivityMvvmRunnable
import com.quanerex.android.nfcpayments.flows.core.domain.FlowState
import com.quanerex.android.nfcpayments.flows.genericFallback.core.domain.model.GenericFallbackModel
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

internal class ViewStateObserver(
    private val activity: AwarenessModalActivity
) : Observer<FlowState> {

    override fun onChanged(viewState: FlowState) {
        when (viewState) {
            is FlowState.IdleState -> {
                activity.runOnUiThread(
                    BaseActivityMvvmRunnable(
                        activity,
                        1
                    )
                )
            }

            is FlowState.ErrorState -> {
                val error = viewState.error
                val retry = ModalActionDispatcher(activity, 1)
                // Type 1 makes the dispatcher call retrieveScreen on the view model again, so the
                // screen is reloaded if the task invokes it.
                activity.runOnUiThread(TaskRunnable(20, activity, error, retry))
            }

            is FlowState.DeeplinkState -> {
                // LiveData calls observers on the main thread, so this call runs there without a
                // runOnUiThread wrapper.
                activity
                    .openDeepLink(viewState.deeplink)
            }

            is FlowState.ScreenInfoState -> {
                // The unchecked cast throws ClassCastException if the state carries any other
                // model type.
                val awarenessModal = viewState.awarenessModal as GenericFallbackModel
                // The loud button takes the label at index 1 and the quiet button the one at index
                // 0. The safe calls only cover a null content or button list, which gives a null
                // label. A list with fewer than two entries makes get throw.
                val awarenessButton = AndesButton(
                    activity,
                    buttonHierarchy = AndesButtonHierarchy.LOUD,
                    text = awarenessModal.content?.buttons?.get(1)?.label
                )
                // Each button gets its own final code, 0 here and 1 for the quiet button, on a
                // listener sharing the same model and activity.
                awarenessButton.setOnClickListener(
                    AwarenessModalClickListener(
                        awarenessModal,
                        activity,
                        0
                    )
                )
                val awarenessButton2 = AndesButton(
                    activity,
                    buttonHierarchy = AndesButtonHierarchy.QUIET,
                    text = awarenessModal.content?.buttons?.get(0)?.label
                )
                awarenessButton2.setOnClickListener(
                    AwarenessModalClickListener(
                        awarenessModal,
                        activity,
                        1
                    )
                )
                // The loud button is listed first and the quiet one second, stacked vertically.
                val buttons = AndesButtonGroup(
                    activity,
                    listOf(awarenessButton, awarenessButton2),
                    distribution = AndesButtonGroupDistribution.VERTICAL
                )
                val groupContent = com.quanerex.android.andesui.modal.common.a(buttons, null)
                // The creator hands back this same group content whenever the modal asks for it.
                val buttonGroupCreator = AwarenessButtonGroupCreator(groupContent)
                // A null content gives an empty title and body. The drawable is a suspend lambda,
                // so the image request is built and executed only when something invokes it, not
                // while this content object is created.
                val content = AndesModalContent(
                    awarenessModal.content?.title ?: "",
                    awarenessModal.content?.body ?: "",
                    assetDrawable = suspend {
                        (
                            ResourceProvider.create(activity).apply {
                                resourceName = awarenessModal.content?.mainImage ?: ""
                            }.build().apply {
                                setProviderTypes(
                                    ProviderType.REMOTE
                                )
                            }
                        ).execute()
                    }
                )
                val modalAction = AndesModalActionRunner(
                    awarenessModal,
                    activity,
                    2
                )
                val onModalShow = EnrollmentActionRunnable(
                    awarenessModal,
                    activity,
                    1
                )
                val modalBuilder = com.quanerex.android.andesui.modal.a.e(
                    content
                )
                modalBuilder.d(AndesModalFullContentVariation.MEDIUM_ILLUSTRATION)
                modalBuilder.j = true
                modalBuilder.i = true
                modalBuilder.b = buttonGroupCreator
                modalBuilder.a = true
                modalBuilder.c(modalAction)
                modalBuilder.c = onModalShow
                val andesModal = modalBuilder.a()

                activity.runOnUiThread(
                    BaseActivityMvvmRunnable(
                        activity,
                        0
                    )
                )
                andesModal.u1(activity, ViewIds.content_modal_frame, "AwarenessModalActivity")
            }
        }
    }
}
