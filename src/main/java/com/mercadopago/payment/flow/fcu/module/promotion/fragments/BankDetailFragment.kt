/*
 * Shows the details of one bank promotion handed in through the constructor: maximum installments,
 * expiry date, legal text, issuer logo or name, and total financial cost. setUpViews fills every
 * view once, right after creation. The presenter is a plain MvpPointPresenter that this code never
 * calls. The logo comes from the first payment method's thumbnail, and BankImageLoadCallback
 * switches between the logo and the bank name text depending on how the load ends.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment
import com.mercadopago.payment.flow.fcu.core.vo.PromotionsData
import com.mercadopago.payment.flow.fcu.databinding.BankDetailBinding

class BankDetailFragment(private val bankPromotion: PromotionsData) : MPPointFragment<PointMvpView, MvpPointPresenter<PointMvpView>>(),
    PointMvpView {

    /**
     * Valid only between onCreateView and onDestroyView; the accessor below throws outside that
     * window.
     */
    private var _binding: BankDetailBinding? = null
    private val binding get() = _binding!!

    companion object {
        /**
         * Returned by getScreenName as this screen's identifier.
         */
        const val SCREEN_NAME = "BANK_DETAIL"
    }

    override fun getMvpView() = this

    override fun getScreenName() = SCREEN_NAME

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BankDetailBinding.bind(inflater.inflate(LayoutRes.payment_flow_fcu_bank_detail, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    fun setUpViews() {

        val installmentsString = bankPromotion.maxInstallments.toString()
        // The installment count is inserted as text into a localized resource string.
        val installments = getString(FcuStringIds.payment_flow_fcu_core_installments_bank, installmentsString)
        binding.installmentsTextView.text = installments

        val dateThroughString = bankPromotion.expirationDateAsString
        val dateThrough = getString(FcuStringIds.core_date_through_bank, dateThroughString)
        binding.dateThroughTextView.text = dateThrough
        val legalString = bankPromotion.legals
        binding.legalsTextView.text = legalString
        val bankName = bankPromotion.issuerPromotions.name
        with(binding.bankTextView) {
            text = bankName
        }
        // Only the first payment method's thumbnail is used; an empty list or an empty URL falls
        // back to showing the bank name text instead of the image.
        val urlImage = bankPromotion.paymentMethod.getOrNull(0)?.thumbnail
        if (!urlImage.isNullOrEmpty()) {
            // While loading, visibility is left as laid out; the callback decides the final state.
            binding.bankImageView.canvasLoadImage(urlImage, canvasImageLoadCallback = BankImageLoadCallback(binding))
        } else {
            with(binding) {
                bankImageView.visibility = View.GONE
                bankTextView.visibility = View.VISIBLE
            }
        }
        setFinancialCost(bankPromotion)
    }

    override fun createPresenter() = MvpPointPresenter<PointMvpView>()

    override fun onBackPressed(): Boolean {
        // Pops the top entry of the parent back stack, then returns the base class's result.
        parentFragmentManager.popBackStack()
        return super.onBackPressed()
    }

    /**
     * Joins every total financial cost with two decimals, separated by " / ", then appends a
     * percent sign. Example: [12.5, 30.0] gives "12.50 / 30.00%". String.format uses the default
     * locale, so the decimal separator can be a comma. An empty list hides both cost views
     * instead.
     */
    private fun setFinancialCost(promotionsData: PromotionsData) = if (hasFinancialCost(promotionsData)) {
        var costAsArray: String = String.format("%.2f", promotionsData.allTotalFinancialCost[0])

        if (promotionsData.allTotalFinancialCost.size > 1) {
            for (i in 1 until promotionsData.allTotalFinancialCost.size) {
                costAsArray += " / " + String.format("%.2f", promotionsData.allTotalFinancialCost[i])
            }
        }
        costAsArray += "%"
        binding.financialCostTextView.text = costAsArray

        showFinancialCost(true)
    } else {
        showFinancialCost(false)
    }

    private fun showFinancialCost(visibility: Boolean) = if (visibility) {
        binding.financialCostTextView.visibility = View.VISIBLE
        binding.financialCostTitleTextView.visibility = View.VISIBLE
    } else {
        binding.financialCostTextView.visibility = View.GONE
        binding.financialCostTitleTextView.visibility = View.GONE
    }

    private fun hasFinancialCost(promotionsData: PromotionsData): Boolean = promotionsData.allTotalFinancialCost.isNotEmpty()

    /**
     * Holds the binding so it can toggle the two views when the image load finishes; onLoading
     * does nothing.
     */
    class BankImageLoadCallback(private val binding: BankDetailBinding) : CanvasImageLoadCallback {
        override fun onError(drawable: Drawable?) {
            with(binding) {
                // On failure, the name text replaces the image.
                bankImageView.visibility = View.GONE
                bankTextView.visibility = View.VISIBLE
            }
        }

        override fun onLoading(drawable: Drawable?) {
        }

        override fun onSuccess(result: Drawable) {
            // On success, the image replaces the name text.
            with(binding) {
                bankImageView.visibility = View.VISIBLE
                bankTextView.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped after super so the views are not retained past destruction.
        _binding = null
    }
}
