/*
 * Holds the title and navigation-icon content used by AndesTopAppBar as object fields, so each
 * lambda is created only once.
 */
package com.quanerex.android.transferscheckout.commons.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.ArrowLeft

object AndesTopAppBarSingletons {
  // Empty title
  val topAppBarTitleLambda: @Composable () -> Unit = {
  }
  /**
   * contentDescription is null because the enclosing icon button already supplies the
   * accessibility label.
   */
  val topAppBarIconLambda: @Composable RowScope.() -> Unit = {
    AndesIcon(
      icon = AndesIcons.Outlined.ArrowLeft,
      contentDescription = null
    )
  }
}
