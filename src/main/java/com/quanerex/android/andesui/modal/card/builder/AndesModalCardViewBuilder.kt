package com.quanerex.android.andesui.modal.card.builder

import android.view.View
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardViewFragment

/** Builds a card modal that shows the caller's [view]. */
class AndesModalCardViewBuilder(val view: View) : AndesModalBuilder<AndesModalCardViewFragment>() {
    override fun create(): AndesModalCardViewFragment = AndesModalCardViewFragment().also { it.customView = view }
}
