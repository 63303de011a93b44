/*
 * Handles each congrats DTO delivered to the activity and ignores null. For a non-null DTO it
 * starts a coroutine that loads the header icon and then builds the screen, or builds it at once
 * when there is no icon. It also runs the initial actions and stores the back actions on the
 * activity.
 */
package com.quanerex.android.nfcpushprovisioning.flows.congrats.view

import androidx.lifecycle.lifecycleScope

import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.provider.SwitchLambda
import com.quanerex.android.nfcpushprovisioning.flows.congrats.dto.CongratsDTO
import com.quanerex.android.nfcpushprovisioning.flows.odr.OdrResourceListener
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

import kotlinx.coroutines.launch

import kotlin.jvm.functions.Function1

class CongratsDtoObserver(private val activity: CongratsActivity) :
    Function1<CongratsDTO?, Unit> {

    override fun invoke(dto: CongratsDTO?) {
        dto?.run {

            val icon = header?.icon
            // launch returns at once, so the initial actions run and commands are set before the
            // image finishes loading.
            activity.lifecycleScope.launch {

                // Builds the feedback screen once the header image is loaded, or right away when there is no icon
                val onImageLoaded = SwitchLambda(26, activity, header, content)
                if (icon != null) {
                    ImageLoaderProvider.create().apply {

                        this.listener(
                            OdrResourceListener(onImageLoaded)
                        )

                        this.resourceName(icon)

                        this.start()
                    }
                } else {
                    // With no icon, the screen is built immediately and null is passed in place of
                    // a loaded image.
                    onImageLoaded.invoke(null)
                }
            }

            activity.apply {
                executeCommands(initActions)
                // This replaces any commands the activity held before with the back actions.
                commands = backActions
            }
        }
    }
}
