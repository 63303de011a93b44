/*
 * A single callable handles the help menu icon of UnifiedContactListActivity, dispatched by
 * functionKey. Key 0 runs a RunOnce action with a RunOnceCallback built from aux. Any other key
 * takes a loaded Drawable, scales it and shows it on the first menu item. It then attaches a
 * HelpMenuClickListener built with aux as the HintsResponse. The meaning of aux depends on the
 * key, and a mismatched value makes the cast throw.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import com.mercadopago.android.multiplayer.commons.R as CommonsR
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.HintsResponse

class MenuIconCallback(
    val activity: UnifiedContactListActivity,
    val aux: Any?,
    val functionKey: Int
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (functionKey) {
            0 -> {
                val runOnce = value as RunOnce
                runOnce.runOnce(RunOnceCallback(activity, aux as UnifiedContactListActivity))
            }
            else -> {
                val image = value as Drawable
                // If the menu is null or has no items, nothing happens.
                activity.menu?.getItem(0)?.let {
                    // Scales to a fixed 48 by 48 pixel bitmap; false turns off bilinear filtering
                    // during scaling.
                    val bitmap = Bitmap.createScaledBitmap(
                        com.google.android.gms.internal.mlkit_vision_common.n.c(image),
                        48,
                        48,
                        false
                    )
                    it.icon = BitmapDrawable(activity.resources, bitmap)

                    // The item is made visible only after its icon is set.
                    it.isVisible = true
                    it.setOnMenuItemClickListener(
                        HelpMenuClickListener(
                            activity,
                            aux as HintsResponse
                        )
                    )
                    // The call below, given the item and the help-to-transfer string, runs only on
                    // API 26 or later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        com.google.firebase.messaging.c.w(
                            it,
                            activity.getString(CommonsR.string.multiplayer_commons_help_to_transfer)
                        )
                    }

                }
            }
        }
    }

}
