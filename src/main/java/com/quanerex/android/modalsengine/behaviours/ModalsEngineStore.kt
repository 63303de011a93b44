/*
 * Holds state shared across behaviour instances: three injected utility objects, the activity that
 * last launched a modal, and the ids already shown.
 */
package com.quanerex.android.modalsengine.behaviours

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.modalsengine.behaviours.utils.BehaviourUtils
import com.quanerex.android.modalsengine.behaviours.utils.ContextBehaviourUtils
import com.quanerex.android.modalsengine.behaviours.utils.ViewBehaviourUtils
import java.lang.ref.WeakReference

class ModalsEngineStore(
    val validator: ContextBehaviourUtils,
    val builder: BehaviourUtils,
    val launcher: ViewBehaviourUtils,
) {
    /**
     * Weak, so the store never keeps a finished activity alive.
     */
    var activityReference: WeakReference<AppCompatActivity>? = null
    val shownModals: HashSet<String> = hashSetOf()
}
