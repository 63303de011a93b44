/*
 * Extensions that fill an AndesBadgePill from a backend BadgePillDTO. bindPill copies the type and
 * text, matches border, hierarchy and size against enum names, and passes any icon to setIcon.
 * setIcon fetches the drawable through ResourceProvider inside the view's lifecycle coroutine
 * scope and sets it as the pill icon once it is loaded.
 */
package com.quanerex.android.singleplayer.billpayments.common.extensions

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.AndesBadgePillIcon
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.orientation.AndesBadgeIconOrientation
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.singleplayer.billpayments.common.dto.BadgePillDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import kotlinx.coroutines.launch

internal fun AndesBadgePill.setIcon(icon: Image, orientation: AndesBadgeIconOrientation = AndesBadgeIconOrientation.LEFT) {
    // Loads the icon remotely, showing the image placeholder meanwhile
    val loadIcon = suspend {
        ResourceProvider
            .create(context)
            .apply { resourceName = icon.placeholder }
            .build()
            .apply {
                setProviderTypes(ProviderType.REMOTE)
            }.execute()
    }
    // The launch only happens when the pill already has a view-tree lifecycle owner; otherwise the
    // safe-call chain skips it and no icon is set. The coroutine is cancelled together with that
    // owner's lifecycle scope.
    findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
        setPillIcon(AndesBadgePillIcon(icon = loadIcon(), orientation = orientation))
    }
}

/**
 * Shows a pill as the backend describes it. Border, hierarchy and size come as names in any letter
 * case; a missing or unknown name keeps the pill's current value.
 */
internal fun AndesBadgePill.bindPill(pill: BadgePillDTO) {
    pill.type?.let { type = it.type }
    text = pill.text
    // equals with ignoreCase true returns false for a null name, so firstOrNull yields null and
    // the current border is kept; the next two lines behave the same way.
    AndesBadgePillBorder.entries.firstOrNull { it.name.equals(pill.pillBorder, true) }?.let { pillBorder = it }
    AndesBadgePillHierarchy.entries.firstOrNull { it.name.equals(pill.pillHierarchy, true) }?.let { pillHierarchy = it }
    AndesBadgePillSize.entries.firstOrNull { it.name.equals(pill.pillSize, true) }?.let { pillSize = it }
    // A null icon position falls back to LEFT, which matches setIcon's default.
    pill.pillIcon?.let { setIcon(it, pill.pillIconPosition?.iconOrientation ?: AndesBadgeIconOrientation.LEFT) }
}
