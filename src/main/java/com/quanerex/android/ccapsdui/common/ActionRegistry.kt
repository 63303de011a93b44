/*
 * Holds the default mapping from action type strings to Action model classes, which
 * ActionJsonAdapter uses unless it is given another map.
 */
package com.quanerex.android.ccapsdui.common

import com.quanerex.android.ccapsdui.model.action.CopyAction
import com.quanerex.android.ccapsdui.model.action.CustomAction
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.ccapsdui.model.action.DismissModalAction
import com.quanerex.android.ccapsdui.model.action.mobileaction.MobileAction
import com.quanerex.android.ccapsdui.model.action.modal.ModalAction

object ActionRegistry : RegistrableElement<String, Class<out Any>>() {

    /**
     * Because register only adds keys that are not already present, these six entries are never
     * overwritten by it, though new types can still be added.
     */
    override val registry: MutableMap<String, Class<out Any>> = mutableMapOf(
        "COPY" to CopyAction::class.java,
        "DEEPLINK" to DeeplinkAction::class.java,
        "DISMISS_MODAL" to DismissModalAction::class.java,
        "CUSTOM" to CustomAction::class.java,
        "MODAL" to ModalAction::class.java,
        "MOBILE_ACTION" to MobileAction::class.java
    )
}
