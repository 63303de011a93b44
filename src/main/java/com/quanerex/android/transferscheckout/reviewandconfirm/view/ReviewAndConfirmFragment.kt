/*
 * Hosts the review-and-confirm screen. On creation it looks for a ReviewAndConfirmEntity in its
 * arguments under a fixed key. When asked for its view, it inflates the screen layout and returns
 * the binding's root. It also takes the callbacks of ReviewAndConfirmEventHandler for the start,
 * error, completion and cancelling of a process, and for a tap on the right nav bar icon.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.quanerex.android.transferscheckout.reviewandconfirm.R
import com.quanerex.android.transferscheckout.reviewandconfirm.confirm.entities.ReviewAndConfirmEntity
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.TcReviewandconfirmFragmentReviewAndConfirmBinding
import com.mercadopago.android.px.configuration.ReviewAndConfirmEventHandler

class ReviewAndConfirmFragment : Fragment(), ReviewAndConfirmEventHandler {
    /**
     * viewModels() creates this lazily, scoped to this fragment, so it outlives configuration
     * changes; reading it before the fragment is attached throws.
     */
    private val viewModel: ReviewAndConfirmViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and up takes the class-typed getParcelable; older versions fall back to the
            // reified form, which is deprecated from API 33.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(RECOVERABLE_PAYMENT_ERROR_EXTRA, ReviewAndConfirmEntity::class.java)
            } else {
                it.getParcelable<ReviewAndConfirmEntity>(RECOVERABLE_PAYMENT_ERROR_EXTRA)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        // Inflates without attaching to container, because the fragment manager adds the returned
        // root itself; bind then wraps the inflated view.
        val binding = TcReviewandconfirmFragmentReviewAndConfirmBinding.bind(
            inflater.inflate(
                R.layout.tc_reviewandconfirm_fragment_review_and_confirm,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onProcessStart() {

    }

    override fun onProcessError(attemptRecover: Boolean) {
    }

    override fun onProcessCompleted() {

    }

    override fun onProcessCanceled() {
    }

    override fun onRightNavBarIconTapped() {
        super.onRightNavBarIconTapped()

    }
    companion object{
        /**
         * Bundle key under which onCreate looks for the ReviewAndConfirmEntity argument.
         */
        private const val RECOVERABLE_PAYMENT_ERROR_EXTRA = "reviewAndConfirmEntity"
    }
}
