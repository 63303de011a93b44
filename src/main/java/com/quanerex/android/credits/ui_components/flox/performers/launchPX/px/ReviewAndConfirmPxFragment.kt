/*
 * Hosts the views held in the shared ReviewAndConfirmStore singleton inside an empty full-size
 * FrameLayout. It also forwards the stored confirm button texts to the host context when that
 * context implements ReviewAndConfirmListener. onAttach captures the listener, onCreateView builds
 * the container and onViewCreated fills it, so the store must be populated before the view is
 * created. onDestroyView and onDestroy each clear the stored views, reset isAttached and drop the
 * singleton. The PX process callbacks do nothing.
 */
package com.quanerex.android.credits.ui_components.flox.performers.launchPX.px

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.mercadopago.android.px.configuration.ReviewAndConfirmButton
import com.mercadopago.android.px.configuration.ReviewAndConfirmEventHandler
import com.mercadopago.android.px.configuration.ReviewAndConfirmListener

/*
* Shows the views kept in ReviewAndConfirmStore inside PX's review and confirm screen
* and applies the stored confirm button texts.
*/
class ReviewAndConfirmPxFragment : Fragment(), ReviewAndConfirmEventHandler {
    private var listener: ReviewAndConfirmListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the listener, listener stays null and the stored button
        // texts are never applied.
        if (context is ReviewAndConfirmListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val frameLayout: View = FrameLayout(requireContext())
        frameLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return frameLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        ReviewAndConfirmStore.instance?.let {
            it.views = null
            it.isAttached = false
        }
        ReviewAndConfirmStore.instance = null
    }

    /**
     * Whichever of onDestroyView and onDestroy runs first resets the store; the later call finds
     * the instance already null and only assigns null again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ReviewAndConfirmStore.instance?.let {
            it.views = null
            it.isAttached = false
        }
        ReviewAndConfirmStore.instance = null
    }

    /**
     * Drops the host reference so the detached fragment no longer holds it.
     */
    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onProcessStart() {
        // no operation
    }

    override fun onProcessError(hasError: Boolean) {
        // no operation
    }

    override fun onProcessCompleted() {
        // no operation
    }

    override fun onProcessCanceled() {
        // no operation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View group supports adding views.
        val viewGroup = if (view is ViewGroup) view else null
        // Nothing is added when the store instance or its views list is null; otherwise each
        // stored view is appended to the FrameLayout in list order.
        ReviewAndConfirmStore.instance?.views?.mapNotNull {
            viewGroup?.addView(it)
        }

        // Runs only when both the store and its configuration exist, and sends both texts together
        // in a single ReviewAndConfirmButton.
        ReviewAndConfirmStore.instance?.configuration?.run {
            listener?.changeConfirmButtonText(
                ReviewAndConfirmButton(
                    confirmButtonText,
                    confirmButtonProgressText
                )
            )
        }
    }
}
