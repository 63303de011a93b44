/*
 * Holds the Domi data and presentation graphs, which callers fill in after construction, plus a
 * weak context reference so the locator does not keep the context alive; utils stays null until
 * presentation is set.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.di

import android.content.Context
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import java.lang.ref.WeakReference

internal class DomiServiceLocator(context: Context) {
    internal val contextRef = WeakReference(context)
    internal var data: DataDependencies? = null
    internal var presentation: PresentationDependencies? = null
    internal val utils: TrackingUtils? get() =  presentation?.utils
}
