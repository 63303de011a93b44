package com.quanerex.android.andes_integrations.andesx.theme.andesx

import com.quanerex.android.andes_integrations.andesx.model.GlobalThemeModeModel
import com.quanerex.android.andes_integrations.andesx.model.GlobalThemeModel

/**
 * The AndesX theme as the design system ships it: every mode holds the stock token sets.
 */
object AndesXDefaultsProvider {
    fun generateDefaultThemeModel(): GlobalThemeModel = GlobalThemeModel(GlobalThemeModeModel.createDefault())
}
