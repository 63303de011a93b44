/*
 * Turns values posted by the view model into screen changes on the hosting FullModalActivity. It
 * picks the branch by the type fixed at construction, not by the value itself. Each branch casts
 * the value to the shape it expects, so a value that doesn't match the type fails with a
 * ClassCastException.
 */
package com.quanerex.android.modalsengine.ui.activities

import com.quanerex.android.modalsengine.ui.fragments.ErrorFragment
import com.quanerex.android.modalsengine.ui.viewModels.uiModels.ModalUi
import com.quanerex.android.modalsengine.utils.Constants.ErrorType
import com.quanerex.android.modalsengine.utils.DeeplinkLauncher
import com.quanerex.android.modalsengine.utils.ResponseModalUtils

/**
 * Handles the values posted by the view model: 0 opens a modal, 1 follows a fallback deeplink,
 * any other type shows the error screen.
 */
class ModalActionHandler(private val activity: FullModalActivity, private val type: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when(type){
            0->{
                // The cast also smart-casts value, so the apply block reads modalResult and both
                // CTA decorators straight from the ModalUi.
                value as ModalUi
                value.apply {
                    activity.showFragment(
                        ResponseModalUtils.buildModal(
                            activity,
                            modalResult,
                            modalFrom,
                            primaryCtaDecorator,
                            secondaryCtaDecorator
                        )
                    )
                }
            }
            1->{
                val uri = value as String
                DeeplinkLauncher.openDeeplink(activity, uri)
                // The activity closes right after handing off to the deeplink, so this branch
                // leaves no modal screen behind.
                activity.finish()
            }
            else->{
                val (errorType, errorCallback) = @Suppress("UNCHECKED_CAST") (value as Pair<ErrorType, String>)
                activity.showFragment(
                    ErrorFragment().apply {
                        this.errorType = errorType
                        // The callback gets the whole pair, not just the destructured error type.
                        host = ErrorCallbackImpl(value, this@ModalActionHandler.activity)
                        // Retaining the instance keeps the fragment, with its error type and host,
                        // across configuration changes such as rotation.
                        retainInstance = true
                    }
                )
            }
        }
    }
}
