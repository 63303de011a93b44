/*
 * Reacts to a selection at a given position by building a DropDownItemModel from the key/value
 * pair at that position in items. It stores that model on the activity as its first or second
 * selection, depending on modalName. It then sends a tracking event with the modal name and the
 * value read from the dropDownItems entry at the same position.
 */
package com.quanerex.android.remedies.activities

import com.quanerex.android.andesui.dropdown.d
import com.quanerex.android.andesui.list.utils.g
import com.quanerex.android.remedies.models.dto.DropDownItemModel
import kotlin.Pair

class DocumentationDropDownListener(val activity: DocumentationNumberActivity, val items: List<Pair<String,String>>?, val modalName: String, val dropDownItems: ArrayList<d> ) : com.quanerex.android.andesui.dropdown.utils.a {

    override fun E2(andesDropDown: g, position: Int) {
        val selected = DropDownItemModel()
        selected.index = position
        // If items is null, key and value stay null, but dropDownItems is still indexed below, so
        // position must be in range for dropDownItems.
        selected.key = items?.get(position)?.first
        selected.value = items?.get(position)?.second

        // Only the exact string IV_FIRST_DROP_DOWN routes to firstDropDown; any other modalName
        // overwrites secondDropDown.
        if("IV_FIRST_DROP_DOWN".equals(modalName)) {
            activity.firstDropDown = selected
        } else {
            activity.secondDropDown = selected
        }

        // Track which element was picked in which modal
        val tracker = activity.presenter.getTracker()
        val elementSelected = dropDownItems.get(position).a
        val data = HashMap<String, String?>()
        data["modal_name"] = modalName
        data["element_selected"] = elementSelected
        tracker.trackEvent(tracker.modalSelectionPath, data)
    }

}
