package com.quanerex.android.andes.components.commons.assets

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Cache of the dismiss button's close icon: AndesDismissButton builds the vector on first use and
 * stores it here, later calls reuse it.
 */
internal var closemessageIcon: ImageVector? = null
