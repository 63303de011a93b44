/*
 * Keeps a public reference to a SectionHeaderView and adds no behavior; its companion object is
 * empty.
 */
package com.quanerex.android.instore_ui_components.core.section_header.presenter

import com.quanerex.android.instore_ui_components.core.section_header.SectionHeaderView

class SectionHeaderPresenter(val view: SectionHeaderView) {
    companion object
}
