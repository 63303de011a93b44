/*
 * Applies a server-given hierarchy and size to an AndesButton, turning API models into the
 * button's own types.
 */
package com.quanerex.android.da_ops_management.core.common.presentation.utils.extension

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.da_ops_management.core.common.data.remote.model.AndesHierarchyApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.AndesSizeApiModel

fun AndesButton.applyHierarchy(model: AndesHierarchyApiModel?) {
    // A null model leaves the button's current hierarchy untouched.
    model?.let { hierarchy ->
        setHierarchy(AndesButtonHierarchy.Companion.a(hierarchy.name))
    }
}

fun AndesButton.applySize(
    model: AndesSizeApiModel?,
    default: AndesButtonSize,
) {
    // Unlike applyHierarchy, a null model still sets a size, the caller's default; for example,
    // applySize(null, AndesButtonSize.MEDIUM) sets MEDIUM.
    val resolvedSize =
        when (model) {
            AndesSizeApiModel.SMALL -> AndesButtonSize.SMALL
            AndesSizeApiModel.MEDIUM -> AndesButtonSize.MEDIUM
            AndesSizeApiModel.LARGE -> AndesButtonSize.LARGE
            null -> default
        }
    setSize(resolvedSize)
}
