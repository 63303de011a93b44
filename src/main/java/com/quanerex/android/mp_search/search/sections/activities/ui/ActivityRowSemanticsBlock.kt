package com.quanerex.android.mp_search.search.sections.activities.ui

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.quanerex.android.mp_search.search.sections.activities.data.Activity

/**
 * The trailing Unit fixes the return type whatever contentDescription returns.
 */
internal fun ActivityRowSemanticsBlock(value: Activity) = { semantics: SemanticsPropertyReceiver ->
    semantics.contentDescription = value.contentDescription
    Unit
}
