/*
 * Returns a composable lambda that shows an avatar's urlPath as a CommonsImage, using a modifier
 * built by o1.j from Modifier and 56f and passing the canvas flag through; the group is skipped
 * when the mask shows nothing changed and the composer is skipping.
 */
package com.quanerex.android.mp_search.search.sections.activities.ui

import androidx.compose.foundation.layout.o1
import androidx.compose.foundation.layout.v
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quanerex.android.mp_search.search.commons.data.Image
import com.quanerex.android.mp_search.search.commons.ui.CommonsImage
import com.quanerex.android.mp_search.search.sections.activities.data.Avatar

internal fun ActivityAvatarThumbnailContent(avatar: Avatar, isCanvasEnabled: Boolean, dirty: Int) =
    thumbnail@{ _: v, composer: Composer, changed: Int ->
        // nothing changed: let the composer skip this group
        if ((changed and 0x51) == 16) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return@thumbnail
            }
        }
        // A new Image is built from the avatar's urlPath on every run that is not skipped.
        val image = Image(avatar.urlPath)
        // Only the bits of dirty shifted left by 12 that fall within 0x70000 are kept, then ORed
        // with 6: for dirty = 0x20 this gives 0x20000 or 6 = 0x20006.
        CommonsImage(
            o1.j(Modifier, 56f),
            image,
            0,
            null,
            null,
            isCanvasEnabled,
            composer,
            (0x70000 and (dirty shl 12)) or 6,
            28,
        )
    }
