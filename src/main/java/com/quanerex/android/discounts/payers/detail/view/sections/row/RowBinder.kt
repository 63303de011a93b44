/*
 * Static helpers that copy a row model's text fields, labels and enabled flag into any RowView.
 * Each text binder shows the field and applies its color only when both the Text and its string
 * are non-empty. Otherwise it asks the view to hide that field, so missing data leaves the field
 * hidden instead of keeping old text.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row

import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text

abstract class RowBinder {

    companion object {

        /**
         * Binds the title
         */
        @JvmStatic
        fun bindTitle(text: Text?, view: RowView) {
            // A Text whose text is "" fails this check just as a null Text does, so the title is
            // hidden rather than shown blank.
            text.takeIf { !it?.text.isNullOrEmpty() }
                ?.let {
                    view.setTitle(it.text)
                    view.setColorTitle(it.textColor)
                } ?: view.hideTitle()
        }

        /**
         * Binds the subtitle
         */
        @JvmStatic
        fun bindSubtitle(text: Text?, view: RowView) {
            text.takeIf { !it?.text.isNullOrEmpty() }
                ?.let {
                    view.setSubtitle(it.text)
                    view.setColorSubtitle(it.textColor)
                } ?: view.hideSubtitle()
        }

        /**
         * Binds the description
         */
        @JvmStatic
        fun bindDescription(text: Text?, view: RowView) {
            text.takeIf { !it?.text.isNullOrEmpty() }
                ?.let {
                    view.setDescription(it.text)
                    view.setDescriptionColor(it.textColor)
                } ?: view.hideDescription()
        }

        /**
         * Binds the accessory description
         */
        @JvmStatic
        fun bindAccessoryDescription(text: Text?, view: RowView) {
            text.takeIf { !it?.text.isNullOrEmpty() }
                ?.let {
                    view.setAccessoryDescription(it.text)
                    view.setColorAccessoryDescription(it.textColor)
                } ?: view.hideAccessoryDescription()
        }

        /**
         * Binds the labels
         */
        @JvmStatic
        fun bindLabels(list: List<Text>?, view: RowView) {
            // Each entry goes to the view unfiltered, and a null list adds nothing.
            list?.forEach {
                view.addLabel(it)
            }

        }

        /**
         * Binds enabled status
         */
        @JvmStatic
        fun bindEnabled(enabled: Boolean?, view: RowView) {
            // A null flag counts as false, so missing data disables the row.
            if (enabled == true) {
                view.enable()
            } else {
                view.disable()
            }
        }
    }
}
