package com.quanerex.android.andesui.modal.card.builder

import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator

/**
 * What every modal builder sets on the modal it builds: whether Back and touches outside close
 * it, the close button, the button group creator and the show and dismiss callbacks. Each setting
 * has a property and the setter forms that callers use.
 */
abstract class AndesModalBuilder<F : AndesDialogFragment> {

    var isDismissible: Boolean = true
    /** Whether a touch outside the card closes it (Back still follows [isDismissible]). */
    var isDismissibleOnOutsideTouch: Boolean = true
    var isCloseButtonVisible: Boolean = true
    var isHeaderFixed: Boolean = false
    var isButtonGroupFixed: Boolean = false
    var hasScrollableContent: Boolean = true

    @set:JvmName("setButtonGroupCreatorValue")
    var buttonGroupCreator: AndesButtonGroupCreator? = null

    @set:JvmName("setOnModalShowCallbackValue")
    var onModalShowCallback: (() -> Any?)? = null

    @set:JvmName("setOnDismissCallbackValue")
    var onDismissCallback: (() -> Any?)? = null

    var onActionDismissCallback: (() -> Any?)? = null

    fun buttonGroupCreator(creator: AndesButtonGroupCreator?) = apply { buttonGroupCreator = creator }
    fun setButtonGroupCreator(creator: AndesButtonGroupCreator?) = buttonGroupCreator(creator)
    fun withButtonGroupCreator(creator: AndesButtonGroupCreator?) = buttonGroupCreator(creator)

    fun onModalShowCallback(callback: (() -> Any?)?) = apply { onModalShowCallback = callback }
    fun setOnModalShowCallback(callback: (() -> Any?)?) = onModalShowCallback(callback)

    fun onDismissCallback(callback: (() -> Any?)?) = apply { onDismissCallback = callback }
    fun setOnDismissCallback(callback: (() -> Any?)?) = onDismissCallback(callback)

    /** Whether Back and touches outside close the modal. */
    fun setDismiss(dismissible: Boolean) = apply { isDismissible = dismissible }
    fun dismissible(dismissible: Boolean) = setDismiss(dismissible)

    fun setHasCloseButton(hasCloseButton: Boolean) = apply { isCloseButtonVisible = hasCloseButton }

    fun setHasScrollableContent(scrollable: Boolean) = apply { hasScrollableContent = scrollable }

    /** Builds the modal; show it with show(activity). */
    fun build(): F = create().also { fragment ->
        fragment.isDismissible = isDismissible
        fragment.isDismissibleOnOutsideTouch = isDismissibleOnOutsideTouch
        fragment.isCloseButtonVisible = isCloseButtonVisible
        fragment.isHeaderFixed = isHeaderFixed
        fragment.isButtonGroupFixed = isButtonGroupFixed
        fragment.buttonGroupCreator = buttonGroupCreator
        fragment.onModalShowCallback = onModalShowCallback
        fragment.onDismissCallback = onDismissCallback
        fragment.onActionDismissCallback = onActionDismissCallback
    }

    protected abstract fun create(): F
}
