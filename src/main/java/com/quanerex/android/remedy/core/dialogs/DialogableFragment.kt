/*
 * Shows the file upload challenge as a full-screen modal dialog. The dialog passes its own
 * arguments to an UploadFileFragment placed in its container, and when onItemsReady is called it
 * forwards the items to listener and closes itself.
 */
package com.quanerex.android.remedy.core.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import com.quanerex.android.remedy.Layout2
import com.quanerex.android.remedy.RemedyResourceIds
import com.quanerex.android.remedy.RemedyStyles
import com.quanerex.android.remedy.challenges.fragments.ItemsCallback
import com.quanerex.android.remedy.challenges.fragments.UploadFileFragment

class DialogableFragment : DialogFragment(), ItemsCallback {

    /**
     * When listener is null, the items reach no one, but the dialog is still dismissed.
     */
    var listener: ItemsCallback? = null

    override fun onItemsReady(uris: ArrayList<*>) {
        listener?.onItemsReady(uris)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, RemedyStyles.FullScreenModal)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(Layout2.fragment_dialogable, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child gets the same arguments Bundle this dialog was created with, so callers
        // configure the upload through the dialog's arguments.
        val challengeFragment = UploadFileFragment().apply {
            arguments = this@DialogableFragment.arguments
        }
        // replace swaps out any fragment already in the container rather than stacking a second
        // one.
        childFragmentManager.commit {
            replace(RemedyResourceIds.remedy_fragment_dialogable_container, challengeFragment)
        }
    }

    companion object {
    }
}
