/*
 * Compose modifier helpers for a dropdown field. One makes the field clickable as a dropdown list
 * and merges its accessibility text into one node, showing expanded or collapsed state, label and
 * loading text. The other draws a border only when a shape, colour and width are all given and the
 * field is not both read-only and enabled. Each helper returns the receiver unchanged when it
 * skips its work.
 */
package com.quanerex.android.andes.components.dropdown

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.AndesComponentStringIds
import com.quanerex.android.andes.components.utils.borderStroke

/**
 * Must be composable because its default descriptions are resolved with `stringResource`.
 */
@Composable
fun Modifier.applyExpandableBehavior(
    expanded: Boolean,
    onExpandedChange: (() -> Unit),
    enabled: Boolean,
    readOnly: Boolean,
    isLoading: Boolean,
    label: String?,
    loadingDescription: String = stringResource(AndesComponentStringIds.andes_components_string_loading),
    expandedDescription: String = stringResource(AndesComponentStringIds.andes_components_bottomsheet_expanded),
    collapsedDescription: String = stringResource(AndesComponentStringIds.andes_components_bottomsheet_collapsed),
): Modifier {
    // A field that is read-only and enabled gets neither semantics nor a click handler; a
    // read-only field that is disabled still gets both, with the click disabled.
    if (readOnly && enabled) return this
    val currentDescription = if (expanded) expandedDescription else collapsedDescription
    // With a null label and no loading, both parts are empty and the content description is "".
    val loading = if (isLoading) loadingDescription else ""
    val labelValue = label ?: ""

    // A new interaction source is created on every call, and the null indication means a click
    // shows no visual feedback.
    return this
        .semantics(mergeDescendants = true) {
            stateDescription = currentDescription
            contentDescription = labelValue + loading
        }
        .clickable(
            onClick = onExpandedChange,
            enabled = enabled,
            role = Role.DropdownList,
            interactionSource = MutableInteractionSource(),
            indication = null,
        )
}

/**
 * Not composable, unlike `applyExpandableBehavior`, since it reads no resources.
 */
fun Modifier.borderIfNotReadOnly(
    borderRadius: Shape?,
    borderColor: Color?,
    borderWidth: Dp?,
    readOnly: Boolean,
    enabled: Boolean,
): Modifier {
    // With read-only and enabled both true there is no border; if either is false, the border is
    // drawn as long as shape, colour and width are all non-null.
    val shouldBorder = (!readOnly || !enabled) && borderRadius != null && borderColor != null && borderWidth != null
    return if (shouldBorder) {
        // The null checks in `shouldBorder` guarantee the three values are non-null when this line
        // runs.
        borderStroke(BorderStroke(borderWidth!!, borderColor!!), borderRadius!!)
    } else {
        this
    }
}
