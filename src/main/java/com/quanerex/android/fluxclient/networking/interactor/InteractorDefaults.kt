/*
 * A private holder object creates one InteractorDefaults instance, and the companion exposes it as
 * defaultInstance; the class itself has no state.
 */
package com.quanerex.android.fluxclient.networking.interactor

class InteractorDefaults {

    private object InteractorDefaultsHolder {
        val INSTANCE = InteractorDefaults()
    }

    companion object {
        val defaultInstance: InteractorDefaults = InteractorDefaultsHolder.INSTANCE
    }
}
