/*
 * Re-runs PageView with the path, data, change flags and defaultBits captured from the first call,
 * with bit 0 set through updateChangedFlags; changed2 is not read.
 */
package com.quanerex.android.mp3.drawer.presentation.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class PageViewUpdateLambda(
    private val path: String,
    private val data: Map<String, Any?>,
    private val changed: Int,
    private val defaultBits: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed2: Int) {
        PageView(path, data, composer, updateChangedFlags(changed or 1), defaultBits)
    }

}
