package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.reasonPxSectionLocal
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.RecentHeader
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts

// Lazy list item content showing the recent contacts header followed by a spacer.
internal fun recentContactsHeaderItem(
    header: RecentContacts.Header,
    isEnabled: Boolean,
    isSelected: Boolean,
    onToggle: (Boolean) -> Unit,
    isVisible: Boolean,
    onTrack: (Track) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    val dimens = reasonPxSectionLocal.current

    RecentHeader(
        modifier = Modifier.testTag("profile_section"),
        header = header,
        isEnabled = isEnabled,
        isVisible = isVisible,
        onToggle = onToggle,
        isSelected = isSelected,
        onTrack = onTrack
    )

    Spacer(Modifier.height(dimens.moneyOut8Dp))
}
