/*
 * Handles taps on an action row button for StackCongratsRowFragment. If some installed activity
 * can view the action's link, it starts that activity and sends a back press to the hosting
 * activity. Otherwise it shows a card modal built from the action's modalInfo, whose buttons go
 * through ModalOpenDeepLinkAndesButtonCallbackDispatcher. The fragment must be attached, since its
 * activity and fragment manager are dereferenced with non-null assertions.
 */
package com.quanerex.android.instore.checkout.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.ModalButtonGroupFactory
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.instore.core.crashtracking.CrashTracker
import com.quanerex.android.instore.core.ui.widgets.ActionListener
import com.quanerex.android.instore.core.utils.IntentUtils
import com.quanerex.android.instore.dtos.Action
import com.quanerex.android.instore.framework.ui.extensions.createAndesModalContent

class ActionClickListener(private val fragment: StackCongratsRowFragment) : ActionListener {

    override fun onActionClick(action: Action) {
        val intent =  Intent(Intent.ACTION_VIEW, Uri.parse(action.link))
        // A null result means no installed activity answers ACTION_VIEW for this link, so the
        // fallback modal is used instead of opening it.
        if (intent.resolveActivity(fragment.activity!!.packageManager) == null) {
            val modalDTO = action.modalInfo

            // All five fields (title, description, image, button label, button link) must be
            // non-empty. If any one is null or empty, for example an empty image, no modal is
            // shown and only an error is logged.
            if(modalDTO.title.isNullOrEmpty() || modalDTO.description.isNullOrEmpty() ||
                modalDTO.image.isNullOrEmpty() || modalDTO.action?.label == null || modalDTO.action?.label!!.isEmpty()
                || modalDTO.action?.link == null || modalDTO.action?.link!!.isEmpty() ){
                Log.error(StackCongratsRowFragment::class.java.name)

            } else {

                val componentsHub = ModalButtonGroupFactory(
                    ModalOpenDeepLinkAndesButtonCallbackDispatcher(fragment, modalDTO), fragment.context
                )

                createAndesModalContent(fragment.context,modalDTO.title,modalDTO.description, modalDTO.image).let{

                    // The card uses the small-illustration layout and is shown under the
                    // MP_DOWNLOAD_MODAL tag.
                    AndesModalFactory.cardBuilder(it)
                        .contentVariation(
                            AndesModalCardContentVariation.SMALL_ILLUSTRATION
                        )
                        .buttonGroupCreator(componentsHub)
                        .build()
                        .show(fragment.fragmentManager!!,
                            MP_DOWNLOAD_MODAL
                        )
                }

            }

        }
        else {
            val link = action.link
            try {
                val intent = SafeIntent(fragment.context, Uri.parse(link))
                // Once the target activity is started, the host activity gets a back press, so
                // returning lands behind the current screen.
                fragment.startActivity(IntentUtils.resolveIntent(intent, fragment.activity))
                fragment.activity!!.onBackPressed()
            } catch (exception: ActivityNotFoundException) {
                // If starting still fails, the link is reported to crash tracking under
                // "open_deeplink". No modal is shown on this path.
                Log.error(StackCongratsRowFragment::class.java.name)
                CrashTracker.track(
                    Exception("Could not open the given link", exception),
                    CrashTracker.attributeMap("open_deeplink", link)
                )
            }
        }
    }

    companion object {
        private const val MP_DOWNLOAD_MODAL = "mp_download_dialog"
    }
}
