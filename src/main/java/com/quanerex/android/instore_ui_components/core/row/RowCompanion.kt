/*
 * Class whose only content is an empty companion object, available for extension members.
 */
package com.quanerex.android.instore_ui_components.core.row

class RowCompanion {
    companion object
}
