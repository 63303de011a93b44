/*
 * Describes a button read from serialized data: label, icon, Andes hierarchy, flags and actions,
 * all nullable, with type, actions and visible reassignable after parsing.
 */
package com.quanerex.android.nfcpushprovisioning.flows.commonviews

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action

@Model
data class ButtonModel(
    var type: String?,
    val label: String?,
    val icon: String?,
    val hierarchy: AndesButtonHierarchy?,
    var actions: List<Action>?,
    val enabled: Boolean?,
    var visible: Boolean?,
    val checked: Boolean?,
    val id: String?
)
