/*
 * Applies brick data to an existing thumbnail badge by building a configuration from it and
 * copying its fields onto the badge on the main thread.
 */
package com.quanerex.android.flox.andes_components.andes_thumbnail.badge

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.thumbnail.AndesThumbnailBadge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AndesThumbnailBadgeBrickLauncher(
    private val activity: AppCompatActivity,
    private val badge: AndesThumbnailBadge
) : Function1<AndesThumbnailBadgeBrickData?, Unit> {

    override fun invoke(data: AndesThumbnailBadgeBrickData?) {
        // Invoke returns before the badge changes; the setters run later on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            val configuration = AndesThumbnailBadgeConfigurationFactory.create(activity, data!!)
            configuration.apply {
                // A null image or text leaves the badge's current value unchanged.
                image?.let { badge.setImage(it) }
                text?.let { badge.setText(it) }
                badge.setBadgeComponent(badgeComponent)
                badge.thumbnailType = thumbnailType
            }
        }
    }
}
