package com.quanerex.android.mp_search.search.sections.activities.ui

import androidx.compose.ui.semantics.w
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.quanerex.android.mp_search.search.sections.activities.data.Activity

/**
 * The trailing Unit fixes the return type whatever w.c returns.
 */
internal fun ActivityRowSemanticsBlock(value: Activity) = { semantics: SemanticsPropertyReceiver ->
    w.c(semantics, value.contentDescription)
    Unit
}
