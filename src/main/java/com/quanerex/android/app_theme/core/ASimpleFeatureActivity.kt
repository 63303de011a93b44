/*
 * Activity that, after the base class's onCreate has run, shows the layout referenced by
 * ThemeIds.app_theme_core_activity_asimple_feature.
 */
package com.quanerex.android.app_theme.core

import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity

class ASimpleFeatureActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(ThemeIds.app_theme_core_activity_asimple_feature)
    }
}
