/*
 * Sets the collaborators shield behaviour's operator support from the Uri's OPV query parameter,
 * and does nothing when the behaviours are null or lack that behaviour.
 */
package com.quanerex.android.mlwebkit.poc

import android.net.Uri
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

class ShieldOperatorHelper {

    companion object {
        @JvmStatic
        fun applyOperatorSupport(behaviours: BehaviourCollection?, uri: Uri?) {
            if (behaviours == null) return

            val collaboratorShieldBehaviour = behaviours.getBehaviour(CollaboratorsShieldBehaviour::class.java) ?: return
            val opv = uri?.getQueryParameter("OPV") ?: "not-defined"
            // The value is compared case-insensitively: only fend enables support, while native,
            // any other value or a missing Uri or parameter (not-defined) disables it.
            when(opv.lowercase()) {
                "fend" -> {
                    collaboratorShieldBehaviour.supportOperators(true)
                }

                "native" -> {
                    collaboratorShieldBehaviour.supportOperators(false)
                }

                else -> {
                    collaboratorShieldBehaviour.supportOperators(false)
                }
            }
        }
    }
}
