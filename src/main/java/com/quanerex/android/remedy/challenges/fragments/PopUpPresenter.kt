/*
 * Shows a PopUp as a vertical card modal with a dismiss button. The popUp's title and description
 * become the modal content. A ShortcutButtonGroupCreator, built from the popUp, the application
 * context and both click callbacks, supplies the buttons.
 */
package com.quanerex.android.remedy.challenges.fragments

import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.cardsnfcwallets.commons.flox.events.shortcutNfcEvent.ShortcutButtonGroupCreator
import com.quanerex.android.remedy.dtos.PopUp

internal class PopUpPresenter {

    companion object Companion

    /**
     * The two callbacks are never invoked here; they are handed unchanged to the button group
     * creator.
     */
    fun showPopUp(
        popUp: PopUp,
        activity: FragmentActivity,
        primaryBtnAction: Function1<Any?, Unit>,
        secondaryBtnAction: Function1<Any?, Unit>
    ) {
        val buttonGroupCreator = ShortcutButtonGroupCreator(
            this,
            popUp,
            activity.applicationContext,
            primaryBtnAction,
            secondaryBtnAction,
            2
        )
        val modalContent = AndesModalContent(
            title = popUp.title,
            description = popUp.description
        )
        val modal = AndesModalFactory.cardBuilder(modalContent).apply {
            isVertical = true
            this.buttonGroupCreator = buttonGroupCreator
            showDismissButton = true
        }.build()

        modal.show(activity)
    }
}
