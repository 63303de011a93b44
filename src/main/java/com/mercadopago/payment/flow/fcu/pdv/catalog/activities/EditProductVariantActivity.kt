/*
 * Edits one product variant. The presenter is built from the variant and price passed in the
 * intent plus an EditProductVariantsModel, and onCreate binds the name field, the price input and
 * the confirm button. Name edits go to VariantNameWatcher and price key presses to
 * VariantAmountListener, both built with this activity, while the confirm button passes the typed
 * name to the presenter. setupPriceInput seeds the price input from the presenter's variant and
 * limits its length by the site's currency and maximum allowed amount. Deleting goes through the
 * erase menu item, which asks the view through the presenter to show the delete dialog.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities

import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.google.android.gms.internal.mlkit_vision_face.D4
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.common.AmountEditTextInput
import com.mercadopago.payment.flow.fcu.helpers.InstallmentCalculator
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductVariantsModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductVariantPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogOrderView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Variant
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR
import java.math.BigDecimal
import kotlin.math.log10

/**
 * Activity that edits a product variant.
 */
open class EditProductVariantActivity : PointMvpAbstractActivity<CatalogOrderView, EditProductVariantPresenter>(), CatalogOrderView {
    override val screenName: String = "CATALOG_ABM/CREATE_VARIANT"
    override val layoutResourceId: Int
        get() = R.layout.activity_edit_product_variant

    /**
     * These views are assigned in onCreate and must not be read before it has run; onBackPressed,
     * for example, relies on confirmButton.
     */
    private lateinit var variantAmountInputLayout: AmountEditTextInput

    private lateinit var variantName: EditText

    private lateinit var confirmButton: AndesButton

    lateinit var additionalInfoContainer: View

    private lateinit var variantErrorView: AndesTextView


    private var isNewVariant: Boolean = false

    override fun createPresenter(): EditProductVariantPresenter {
        // The variant extra may be missing, so the presenter can receive a null variant. A missing
        // price becomes zero, and a price extra of any other Serializable type makes the cast to
        // BigDecimal throw ClassCastException.
        val variant = intent.getParcelableExtra<Variant>("EXTRA_PRODUCT_VARIANTS")
        val price = intent.getSerializableExtra("EXTRA_VARIANT_PRICE") ?: BigDecimal.ZERO
        val catalogModel = D4.a(this, EditProductVariantsModel::class.java) as EditProductVariantsModel
        return EditProductVariantPresenter(variant, price as BigDecimal, catalogModel)
    }

    override val toolbarActionType: String
        get() = "CLOSE"

    override fun getMvpView(): CatalogOrderView {
        return this
    }

    /**
     * Leaves first, then hides the keyboard using the confirm button and replaces the exit with a
     * fast slide down.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyBoard(confirmButton)
        overridePendingTransition(R.anim.do_not_move, R.anim.slide_out_down_fast)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        variantAmountInputLayout = findViewById(R.id.edit_product_variant_price_input_layout)
        variantName = findViewById(R.id.edit_product_variant_title)
        confirmButton = findViewById(R.id.edit_product_variant_button)
        additionalInfoContainer = findViewById(R.id.product_variant_additional_info_container)
        variantErrorView = findViewById(R.id.variant_price_input_error)
        // The info icon is loaded by its resource name rather than by a drawable id.
        loadImageByNameFromODR(findViewById<ImageView>(R.id.product_variant_info_icon), "mpp_catalog_variant_info_icon")

        variantName.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        variantName.addTextChangedListener(VariantNameWatcher(this))
        // Only the current name text is sent on confirm; the price is not passed in this call.
        confirmButton.setOnClickListener { presenter.onConfirmClicked(variantName.text.toString()) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The erase item is shown unless isNewVariant is set.
        return if (!isNewVariant) {
            menuInflater.inflate(R.menu.new_item_menu, menu)
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.new_item_erase) {
            // The delete confirmation is requested from the view through the presenter's runView
            // rather than shown here directly.
            presenter.runView { view: CatalogOrderView -> view.showDeleteVariantDialog() }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }


    /**
     * Starts from the variant's price, or zero when there is no variant or no price. A zero or
     * negative price also becomes zero, so -5 gives 0.
     */
    fun setupPriceInput() {
        val price = presenter.variant?.price ?: BigDecimal.ZERO

        // Non-positive prices start from zero
        val amount = price.takeIf { it > BigDecimal.ZERO } ?: BigDecimal.ZERO
        if (presenter.isAmountInRange(amount)) {
            presenter.isNewVariant = true
            presenter.runView { view: CatalogOrderView -> view.onVariantInfoButton() }
        }
        variantAmountInputLayout.setAmountNoClear(amount)
        variantAmountInputLayout.focusInput()
        // Decimal places and the currency symbol both come from the currency of the signed-in
        // site, which is looked up again for each setting.
        variantAmountInputLayout.decimalPlaces = CurrencyFormatter2.getCurrency(AuthenticationFacade.getSiteId()).decimalPlaces
        variantAmountInputLayout.currencySymbol = CurrencyFormatter2.getCurrency(AuthenticationFacade.getSiteId()).symbol
        val maxAmount = InstallmentCalculator.buildAttemptLimits(AuthenticationFacade.getSiteId(), false).maxAllowedAmount.toDouble()
        // Digits of the integer part allowed by the site's maximum amount
        val integerLength = log10(maxAmount).toInt() + 1
        // For a maximum amount of 150000, log10 gives about 5.18, which allows 6 integer digits;
        // with 2 decimal places the input accepts 8 digits in all.
        variantAmountInputLayout.maxLength = integerLength + CurrencyFormatter2.getCurrency(AuthenticationFacade.getSiteId()).decimalPlaces
        // Tapping anywhere on the input layout puts the focus back into the amount field.
        variantAmountInputLayout.setOnClickListener { variantAmountInputLayout.focusInput() }
        variantAmountInputLayout.setKeyDownListener(VariantAmountListener(this))
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
