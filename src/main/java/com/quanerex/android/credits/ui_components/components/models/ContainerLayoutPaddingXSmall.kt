/*
 * Single padding instance whose size is the credits_ui_components_8dp dimension resource.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.credits.ui_components.components.R

object ContainerLayoutPaddingXSmall : ContainerLayoutPaddingSizeFormat(R.dimen.credits_ui_components_8dp)
