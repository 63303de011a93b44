/*
 * Shows the review-and-confirm screen as a Fragment that also implements
 * ReviewAndConfirmEventHandler, so one object owns the layout and receives the payment process
 * callbacks.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.confirm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.quanerex.android.transferscheckout.reviewandconfirm.R
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.TcReviewandconfirmFragmentReviewAndConfirmBinding
import com.mercadopago.android.px.configuration.ReviewAndConfirmEventHandler

class ReviewAndConfirmFragment : Fragment(), ReviewAndConfirmEventHandler {

    private val viewModel: ReviewAndConfirmViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; binding first makes ViewBinding check that the layout's required views
        // exist before the root is returned.
        TcReviewandconfirmFragmentReviewAndConfirmBinding.bind(inflater.inflate(R.layout.tc_reviewandconfirm_fragment_review_and_confirm,
            container, false)).let {

            return it.root
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onProcessStart() {

    }


    override fun onProcessCompleted() {
    }

    override fun onProcessError(recoverable: Boolean) {

    }

    override fun onProcessCanceled() {
    }

    override fun onRightNavBarIconTapped() {
        super.onRightNavBarIconTapped()
    }
}
