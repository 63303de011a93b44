/*
 * Single padding instance whose size is the credits_ui_components_4dp dimension resource.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.credits.ui_components.components.R

object ContainerLayoutPaddingXXSmall : ContainerLayoutPaddingSizeFormat(R.dimen.credits_ui_components_4dp)
