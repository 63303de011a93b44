/*
 * Single padding instance whose size is the credits_ui_components_12dp dimension resource.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.credits.ui_components.components.R

object ContainerLayoutPaddingSmall : ContainerLayoutPaddingSizeFormat(R.dimen.credits_ui_components_12dp)
