/*
 * Keeps one nullable ErrorScreenPresenter in a companion field that is volatile, so that other
 * threads see updates.
 */
package com.quanerex.android.errorhandler.v2.core.factory

import com.quanerex.android.errorhandler.v2.core.components.screen.ErrorScreenPresenter
import kotlin.jvm.Volatile

internal class ScreenComponentHolder {
    companion object {
        @Volatile
        var screenComponent: ErrorScreenPresenter? = null
    }
}
