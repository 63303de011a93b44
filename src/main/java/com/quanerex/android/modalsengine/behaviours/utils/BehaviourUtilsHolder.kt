package com.quanerex.android.modalsengine.behaviours.utils

import com.quanerex.android.modalsengine.behaviours.ModalsEngineStore

/**
 * Holds the modals engine store shared by every ModalsEngineBehaviour. It is built on first read;
 * NONE means no synchronization, so that first read must happen on the main thread (the
 * behaviours read it from onResume).
 */
object BehaviourUtilsHolder {
    val manager: Lazy<ModalsEngineStore> = lazy(LazyThreadSafetyMode.NONE) {
        ModalsEngineStore(ContextBehaviourUtils(), BehaviourUtils(), ViewBehaviourUtils())
    }
}
