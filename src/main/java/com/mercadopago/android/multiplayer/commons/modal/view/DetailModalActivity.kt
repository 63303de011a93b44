/*
 * Shows a full-screen breakdown of an amount. onCreate reads a serialized ModalInfo from the
 * intent extras under "modal_info", copies its flags and detail list into fields, and fills the
 * bound views from them. Missing texts fall back to empty strings and missing flags to false. The
 * detail list feeds an ActivityDetailAdapter in a vertical RecyclerView. Accessibility
 * descriptions are built last from the texts already set, so they must stay after those
 * assignments. The view model comes from DetailModalViewModelFactory, and onRetry runs loadContent
 * again.
 */
package com.mercadopago.android.multiplayer.commons.modal.view

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyout.features.transferhub.transfererror.TransferErrorClickListener
import com.mercadopago.android.multiplayer.commons.StringIds
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.databinding.DetailModalBinding
import com.mercadopago.android.multiplayer.commons.model.ActivityDetail
import com.mercadopago.android.multiplayer.commons.model.ModalInfo
import com.mercadopago.android.multiplayer.commons.modal.viewmodel.DetailModalViewModel
import com.mercadopago.android.multiplayer.commons.modal.viewmodel.DetailModalViewModelFactory
import com.mercadopago.android.multiplayer.commons.utils.AccessibilityUtils

class DetailModalActivity : BaseBindingActivity<DetailModalViewModel>() {

    private var adapter: ActivityDetailAdapter? = null
    private var modalInfo: ModalInfo? = null
    /**
     * Taken from modalInfo; it stays null when no ModalInfo or list arrives, and then the list
     * gets no adapter.
     */
    private var activityDetails: ArrayList<ActivityDetail>? = null
    private var showCollectorRow: Boolean = false
    private var showSubtractionSign: Boolean = false
    private var collectorIncluded: Boolean = false

    override fun getContentView(): View = viewBinding.root

    val viewBinding by lazy(LazyThreadSafetyMode.NONE) { DetailModalBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.h()
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewBinding.activityDetailList.layoutManager = layoutManager

        loadContent()

        val extras = intent.extras
        extras?.apply {
            modalInfo = getSerializable("modal_info") as ModalInfo?
        }
        modalInfo?.apply {
            activityDetails = activityDetailList
            // Comparing with true turns null into false, so a ModalInfo without these flags picks
            // the rounded label and hides the collector row and the minus sign.
            collectorIncluded = isCollectorIncluded == true
            showCollectorRow = isShowCollectorRow == true
            showSubtractionSign = isShowSubstractionSign == true
        }

        viewBinding.totalAmountText.text = modalInfo?.totalAmountText ?: ""
        viewBinding.totalAmount.text = modalInfo?.totalAmount ?: ""
        // The label reads "your part" when the collector is included, and the rounded variant
        // otherwise.
        val collectorString = if (collectorIncluded) getString(StringIds.multiplayer_commons_your_part) else getString(StringIds.multiplayer_commons_your_part_rounded)
        viewBinding.amountText.text = collectorString
        if (showCollectorRow) {
            // For example, with the sign on and partialAmount "50" the row shows " - 50"; with no
            // partialAmount it shows just " - ".
            val collectorAmountString = (if (showSubtractionSign) " - " else "") + (modalInfo?.partialAmount ?: "")
            viewBinding.partialAmountLayout.visibility = View.VISIBLE
            viewBinding.partialAmount.text = collectorAmountString
        } else {
            viewBinding.partialAmountLayout.visibility = View.GONE
        }
        viewBinding.boldBottomText.text = modalInfo?.boldBottomText ?: ""
        viewBinding.bottomText.text = modalInfo?.amountToReceive ?: ""
        activityDetails?.let {
            adapter = ActivityDetailAdapter(it)
            viewBinding.activityDetailList.adapter = adapter
        }
        viewBinding.transferHubCdMpFacotyIcon.setOnClickListener(TransferErrorClickListener(this, 23))

        // These read back the texts set above and pass the amounts through
        // AccessibilityUtils.toAccessibleText, so each layout carries one combined description of
        // its label and amount.
        viewBinding.topLayout.contentDescription = "${viewBinding.totalAmountText.text}." +
                "${(AccessibilityUtils.toAccessibleText(viewBinding.totalAmount.text.toString()))}"

        viewBinding.partialAmountLayout.contentDescription = "${viewBinding.amountText.text}" +
                AccessibilityUtils.toAccessibleText(viewBinding.partialAmount.text.toString())

        viewBinding.bottomTextLayout.contentDescription = "${viewBinding.boldBottomText.text}" +
                " ${AccessibilityUtils.toAccessibleText(viewBinding.bottomText.text.toString())}"

    }

    override fun onRetry() {
        loadContent()
    }

    override fun createViewModel() = ViewModelProvider(this, DetailModalViewModelFactory()).get(DetailModalViewModel::class.java)

}
