/*
 * Hosts the portrait product-edit screen, where the presenter built in createPresenter holds the
 * one Product that every row, image and editor reads and changes. Clicks go to
 * ProductActionClickListener, which either shows the photo/color bottom sheet or starts an editor
 * activity. onActivityResult then writes each returned value into that product and flags the host
 * EditProductActivity as having unsaved changes. setupViews must run before any click or result,
 * because it assigns the lateinit views and menuDialog. Request codes link the two sides: the
 * listener starts 6 to 9, and image results 1 and 2 are chained into crop requests 4 and 5.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.gms.internal.mlkit_vision_face.D4
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.payment.flow.fcu.DrawableRes
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditProductActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.ImageCroppingActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.BottomSheetMenuOption
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductFragmentPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductPortraitPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductPresenterX
import com.mercadopago.payment.flow.fcu.pdv.catalog.utils.NameInitials
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogSummaryView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.widget.RowItem
import java.math.BigDecimal

/**
 * Muestra y permite editar los datos de un producto.
 *
 * @see EditProductPresenterX
 * @see EditProductActivity
 * @see Product
 */
class EditProductPortraitFragment : EditProductBaseFragment<CatalogSummaryView, EditProductPortraitPresenter>(), CatalogSummaryView, BottomSheetMenuListener {
    /**
     * Shows either the cropped picture or, after a color is picked, an empty image whose
     * background is that color, behind productInitials.
     */
    lateinit var productImage: ImageView
    lateinit var productInitials: AndesTextView
    lateinit var nameRow: RowItem
    lateinit var priceRow: RowItem
    lateinit var variantsRow: RowItem
    lateinit var categoryRow: RowItem
    /**
     * Built once in setupViews with the take-photo and pick-color options, and shown by listener
     * actions 0 and 1.
     */
    lateinit var menuDialog: BottomSheetMenuDialog

    override fun createPresenter(): EditProductPortraitPresenter {
        val args = arguments
        // With no arguments a fresh Product is used, so the screen starts from an empty product.
        val product = if (args != null) args.getParcelable<Product>("EXTRA_PRODUCT") else Product()
        // context is forced non-null here, so the presenter must be created while the fragment is
        // attached.
        return EditProductPortraitPresenter(product, D4.a(context!!, EditProductModel::class.java) as EditProductModel)
    }

    /**
     * The fragment itself is the CatalogSummaryView that the presenter drives.
     */
    override fun getMvpView(): CatalogSummaryView {
        return this
    }

    // Códigos de solicitud: 1 cámara, 2 galería, 3 color, 4 y 5 recorte, 6 nombre, 7 precio, 8 categoría, 9 variantes.
    override fun onActivityResult(requestCode: Int, resultCode: Int, dataIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, dataIntent)
        // Only RESULT_OK or the custom code 100 go on to be processed. Code 99 reopens the camera
        // instead, and any other result, such as a cancelled crop, returns without touching the
        // product.
        if (resultCode != RESULT_OK && resultCode != 100) {
            if (resultCode == 99) {
                openCamera()
            }
            return
        }

        when (requestCode) {
            1 -> {
                // The cropper reads the camera image from cameraImageUri, so a new URI is created
                // first if the field is null.
                if (cameraImageUri == null) {
                    cameraImageUri = createImageUri()
                }
                val intent = Intent(requireContext(), ImageCroppingActivity::class.java)
                intent.data = cameraImageUri
                // Camera crops return as 4 and gallery crops as 5, and both are handled by the
                // same branch below.
                startActivityForResult(intent, 4)
            }
            2 -> {
                // A gallery result with no data is dropped, leaving the product unchanged.
                if (dataIntent == null) {
                    return
                }
                val intent = Intent(requireContext(), ImageCroppingActivity::class.java)
                intent.data = dataIntent.data
                startActivityForResult(intent, 5)
            }
            4, 5 -> {
                // Reloads the cropped picture into the views, then marks the host activity as
                // having unsaved changes.
                loadProductPicture(productImage, productInitials)
                (listener as EditProductActivity).hasUnsavedChanges = true
            }
            3 -> {
                // A color replaces any picture. Initials come from the current title, the bitmap
                // is cleared, and every picture field on the product is nulled so only the color
                // is kept. For example, "#FF8800" is parsed by Color.parseColor and becomes the
                // background.
                val colorId = dataIntent!!.getStringExtra("color_id")
                val color = Color.parseColor(colorId!!)
                productInitials.text = NameInitials.getInitials((presenter as EditProductFragmentPresenter).product.title)
                productImage.setBackgroundColor(color)
                productImage.setImageBitmap(null)
                val fragmentPresenter = presenter as EditProductFragmentPresenter
                fragmentPresenter.product.color = colorId
                fragmentPresenter.product.apply {
                    pictureUrl = null
                    pictureSecureUrl = null
                    pictureEncoded = null
                    pictureLocalUrl = null
                }
                // With the picture fields nulled, hasPhotoToUpload is set false so the host has no
                // pending photo; routeIsNewProduct is also set false.
                val currentListener = listener
                if (currentListener != null) {
                    val editActivity = currentListener as EditProductActivity
                    (editActivity.presenter as EditProductPresenterX).routeIsNewProduct = false
                    editActivity.hasPhotoToUpload = false
                }
                (listener as EditProductActivity).apply {
                    hasUnsavedChanges = true
                    hasPhotoToUpload = false
                }
            }
            6 -> {
                val name = dataIntent!!.getStringExtra("EXTRA_NAME")
                // A null or empty name leaves both the product and the unsaved-changes flag as
                // they were.
                if (name == null || name.isEmpty()) {
                    return
                }
                val fragmentPresenter: EditProductFragmentPresenter = presenter
                fragmentPresenter.product.apply {
                    title = name
                    // Initials are recomputed from the title just assigned, so they follow the new
                    // name.
                    initials = NameInitials.getInitials(fragmentPresenter.product.title)
                }
                (listener as EditProductActivity).hasUnsavedChanges = true
            }
            7 -> {
                // A missing price becomes zero and is then rejected like any non-positive value.
                // For example, 0 or -5 returns early, while 12.50 is stored.
                val price = dataIntent!!.getSerializableExtra("EXTRA_PRICE") as BigDecimal? ?: BigDecimal.ZERO
                if (price <= BigDecimal.ZERO) {
                    return
                }
                presenter.product.price = price
                (listener as EditProductActivity).apply {
                    hasUnsavedChanges = true
                }
            }
            8 -> {
                // A null category is ignored. Otherwise both categoryId and the Category object
                // are set, so the two stay consistent.
                val category = dataIntent!!.getParcelableExtra<Category?>("EXTRA_CATEGORY")
                if (category == null) {
                    return
                }
                val categoryId = category.id
                presenter.product.apply {
                    this.categoryId = categoryId
                    this.category = category
                }
                (listener as EditProductActivity).apply {
                    hasUnsavedChanges = true
                }
            }
            9 -> {
                // No check is made here, so whatever list the variants screen returns, including
                // an empty one, replaces the product's variants.
                val variants = dataIntent!!.getParcelableArrayListExtra<Parcelable>("EXTRA_VARIANTS")
                presenter.product.variants = variants
                (listener as EditProductActivity).apply {
                    hasUnsavedChanges = true
                }
            }
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        return layoutInflater.inflate(LayoutRes.point_fragment_edit_product_portrait, viewGroup, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are bound before super.onViewCreated, so they are already assigned when the base
        // class's onViewCreated runs.
        setupViews(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupViews(view: View) {
        val imagePlaceHolder = view.findViewById<ImageView>(FcuViewIds.edit_product_edit_image)
        // The edit placeholder image is loaded by resource name rather than by id.
        imagePlaceHolder.loadImageByNameFromODR("mpp_catalog_edit")
        val continueButton = view.findViewById<AndesButton>(FcuViewIds.edit_product_continue)
        productImage = view.findViewById(FcuViewIds.edit_product_image)
        productInitials = view.findViewById(FcuViewIds.edit_product_initials)
        nameRow = view.findViewById(FcuViewIds.edit_product_name_row)
        priceRow = view.findViewById(FcuViewIds.edit_product_price_row)
        variantsRow = view.findViewById(FcuViewIds.edit_product_variants_row)
        categoryRow = view.findViewById(FcuViewIds.edit_product_category_row)
        val options = ArrayList<BottomSheetMenuOption>()
        options.add(BottomSheetMenuOption("ACTION_TAKE_PHOTO", DrawableRes.point_ic_menu_camera, FcuStringIds.point_take_picture))
        options.add(BottomSheetMenuOption("ACTION_PICK_COLOR", DrawableRes.point_ic_menu_palette, FcuStringIds.point_choose_color_option))
        // The dialog receives its options through arguments, and this fragment, also a
        // BottomSheetMenuListener, is set as its target with request code 10.
        menuDialog = BottomSheetMenuDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("EXTRA_MENU_OPTIONS", options)
            }
            setTargetFragment(this@EditProductPortraitFragment, 10)
        }
        // Each view gets its own listener, and the number selects that listener's branch. For
        // example, 4 opens the price editor with request code 7.
        imagePlaceHolder.setOnClickListener(ProductActionClickListener(this, 0))
        productImage.setOnClickListener(ProductActionClickListener(this, 1))
        continueButton.setOnClickListener(ProductActionClickListener(this, 2))
        nameRow.setOnClickListener(ProductActionClickListener(this, 3))
        priceRow.setOnClickListener(ProductActionClickListener(this, 4))
        categoryRow.setOnClickListener(ProductActionClickListener(this, 5))
        variantsRow.setOnClickListener(ProductActionClickListener(this, 6))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
