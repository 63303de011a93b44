/*
 * Single shared SummaryRowDetailTextSize built from e.ui_fontsize_xlarge as its detail text size.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.ui.e

object SummaryXLargeRow: SummaryRowDetailTextSize(e.ui_fontsize_xlarge)
