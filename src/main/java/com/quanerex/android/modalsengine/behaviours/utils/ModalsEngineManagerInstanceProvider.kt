/*
 * Returns the manager held in ModalsEngineInstances each time it is invoked.
 */
package com.quanerex.android.modalsengine.behaviours.utils

internal object ModalsEngineManagerInstanceProvider : () -> ModalsEngineManager {
    override fun invoke(): ModalsEngineManager = ModalsEngineInstances.manager
}
