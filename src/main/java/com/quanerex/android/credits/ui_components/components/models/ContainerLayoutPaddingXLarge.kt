/*
 * Single padding instance whose size is the credits_ui_components_24dp dimension resource.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.credits.ui_components.components.R

object ContainerLayoutPaddingXLarge : ContainerLayoutPaddingSizeFormat(R.dimen.credits_ui_components_24dp)
