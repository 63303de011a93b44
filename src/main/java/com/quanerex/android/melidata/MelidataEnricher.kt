package com.quanerex.android.melidata

import android.content.Context
import java.lang.ref.WeakReference

/**
 * The enricher the tracker holds, as the screens' tracking behaviour sees it: told when a screen
 * has been created, with a weak reference to that screen's context (the reference may hold null).
 */
interface MelidataEnricher {

    fun onCreateDone(contextProvider: WeakReference<Context>)
}
