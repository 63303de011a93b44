/*
 * Switches to the requested icon when a stored icon-change event has expired and names another
 * component, then clears that event and sends an app track reporting the restore.
 */
package com.quanerex.android.dynamic_app_icon.internal.domain.usecase

import com.quanerex.android.dynamic_app_icon.internal.domain.model.IconAlias
import com.quanerex.android.dynamic_app_icon.internal.domain.repository.AppIconRepository
import com.quanerex.android.dynamic_app_icon.internal.presentation.AppIconSwitcher
import com.quanerex.android.dynamic_app_icon.internal.tracking.IconChangeTracking
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

internal class CheckAndRestoreIconUseCase(
    private val repository: AppIconRepository,
    private val iconSwitcher: AppIconSwitcher,
    private val tracker: IconChangeTracking
) {

    suspend operator fun invoke(
        iconId: String,
        availableIcons: List<IconAlias>
    ) {
        // Without a stored event the call returns before any switch, clear or track.
        val pendingEvent = repository.getIconChangeEvent() ?: return

        val isExpired = System.currentTimeMillis() > pendingEvent.expirationTimestamp
        val isDifferentIcon = pendingEvent.componentName != iconId

        // An unexpired event, or one already naming iconId, leaves the icon and the stored event
        // as they are.
        if (isExpired && isDifferentIcon) {
            iconSwitcher.setActiveComponent(
                iconId,
                availableIcons.map { it.componentName }
            )
            repository.clearIconChangeEvent()

            // Report the restore of the expired icon
            val data = IconChangeTracking.toDataMap(
                "icon_id" to pendingEvent.componentName,
                "reason" to "expired",
                "success" to true
            )
            val builder = TrackBuilder(TrackType.APP, "/notification/dynamic_app_icon/restore")
            // Data is attached only when the map has entries; the track is sent either way.
            if (data.isNotEmpty()) {
                builder.withData(data)
            }
            builder.send()
        }
    }
}
