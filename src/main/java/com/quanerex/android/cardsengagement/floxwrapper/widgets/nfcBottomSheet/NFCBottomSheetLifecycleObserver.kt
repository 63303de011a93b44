/*
 * Links the NFC bottom sheet builder to the activity lifecycle. On destroy it turns the NFC reader
 * off. On pause, while tag events are enabled, it shows the push-in step with the default
 * animation.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.NFCBottomSheetBrickViewBuilder.AnimationType
import com.quanerex.android.flox.engine.Flox

internal class NFCBottomSheetLifecycleObserver(
    private val builder: NFCBottomSheetBrickViewBuilder,
    private val activity: AppCompatActivity,
    private val flox: Flox
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        builder.disableNfcReader()
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Nothing happens when tagEvents is null or disabled.
        builder.readerController.tagEvents?.apply {
            if (this.isEnabled) {
                builder.showPushInStep(AnimationType.Default, activity = activity, flox = flox)
            }
        }
        super.onPause(owner)
    }
}
