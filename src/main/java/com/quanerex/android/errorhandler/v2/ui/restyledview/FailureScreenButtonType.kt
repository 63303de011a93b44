package com.quanerex.android.errorhandler.v2.ui.restyledview

import com.quanerex.android.errorhandler.v2.core.model.FailureScreenComposeErrorData

/** Which button of the Compose failure screen was tapped. */
internal enum class ButtonType { PRIMARY, SECONDARY }

/**
 * The Compose failure screen's buttons report their taps here: runs the tapped button's action
 * (the primary or the secondary action); a button without an action does nothing.
 */
internal fun FailureScreenComposeErrorData.backPressListener(type: ButtonType) {
    when (type) {
        ButtonType.PRIMARY -> primaryAction?.action?.invoke()
        ButtonType.SECONDARY -> secondaryAction?.action?.invoke()
    }
}
