package com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation

import com.quanerex.android.mp_drawer.drawer.presentation.LambdaFactory

class Constants {
    /**
     * Built on first access to lazyValue and then reused for this instance.
     */
    val lazyValue = lazy(LambdaFactory(5))

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
