/*
 * Asks the factory for an affix type built from the affix, slider and activity, then sets that
 * type on the slider.
 */
package com.quanerex.android.flox.andes_components.andes_slider

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.slider.b

suspend fun configureAffix(
    affixFactory: AffixFactory,
    affix: Affix,
    slider: b,
    activity: AppCompatActivity
) {
    val type = affixFactory.createAffixType(affix, slider, activity)
    slider.setType(type)
}
