/*
 * Edits a product in landscape: it binds the title, price, thumbnail, category and variant views.
 * Every control click goes through EditProductClickListener with an action number, and every
 * returning screen comes back through onActivityResult keyed by request code. The presenter is
 * built from the "EXTRA_PRODUCT" argument and a CatalogModel from ServiceLocator. It holds the
 * product and the selected variant position, which the variant results read and change. Photos
 * take two steps: a camera result (request 1) or a gallery result (2) opens ImageCroppingActivity
 * with request 4 or 5, and that result shows the cropped image. Edits set hasChanges on the host,
 * which must be an EditProductActivity.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpViewContract;
import com.mercadopago.android.moneyin.v2.domi.presentation.monthly.PriceChangeListener;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.searchInput.ServiceLocator;
import com.mercadopago.payment.flow.fcu.R;
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditProductActivity;
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditProductVariantActivity;
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.ImageCroppingActivity;
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.VariantAdapterListener;
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.VariantAdapter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogModel;
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductFragmentPresenter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductLandscapePresenter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.EditProductView;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Variant;
import com.mercadopago.payment.flow.fcu.utils.extensions.ViewExtensions;
import com.mercadopago.payment.flow.fcu.utils.ui.DragStartListener;
import com.mercadopago.payment.flow.fcu.utils.ui.SwipeDragCallback;
import com.mercadopago.payment.flow.fcu.widget.PriceInputEditText;
import com.mercadopago.payment.flow.fcu.widget.RowItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EditProductLandscapeFragment extends EditProductBaseFragment<EditProductView, EditProductLandscapePresenter>
        implements EditProductView, VariantAdapterListener, DragStartListener {

    public static final int defaultResultCode = 0;
    /**
     * Popup with camera, gallery and color options; bindViews creates it only when the fragment
     * has an activity.
     */
    public PopupWindow thumbnailMenu;
    public EditText titleInput;
    public ImageView imageView;
    public AndesTextView initialsView;
    public PriceInputEditText priceInput;
    public View priceLabel;
    public View categoryTitle;
    public CardView categoryColor;
    public View categoryLine;
    public RowItem categoryActionRow;
    public View categoriesFtuView;
    public View variantsFtuView;
    public View variantsTitle;
    public View variantsLine;
    public RowItem variantsActionRow;
    public RecyclerView variantsRecycler;
    /**
     * Adapter whose list refreshVariants replaces as a whole.
     */
    public VariantAdapter variantAdapter;
    /**
     * Drag and swipe helper attached to variantsRecycler in bindViews; onStartDrag passes view
     * holders to it.
     */
    public ItemTouchHelper itemTouchHelper;
    public View variantsCreateContainer;

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.point_fragment_edit_product_landscape, container, false);
    }

    @Override public final MvpBasePresenter createPresenter() {
        // The arguments must be present here, because a null Bundle throws NullPointerException
        // before the presenter exists.
        Product product = getArguments().getParcelable("EXTRA_PRODUCT");
        // requireNonNull throws at once if the fragment has no context when the presenter is
        // created.
        final CatalogModel catalogModel = (CatalogModel) ServiceLocator.getService(Objects.requireNonNull(getContext()), CatalogModel.class);
        return new EditProductLandscapePresenter(product, catalogModel);
    }

    @Override public final MvpViewContract getMvpView() {
        return this;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 101: the variant being edited was removed
        if (resultCode == 101) {
            EditProductLandscapePresenter presenter = getPresenter();
            presenter.product.getVariants().remove(presenter.selectedVariantPosition);
            EditProductView view = (EditProductView) presenter.getView();
            List<Variant> variants = presenter.product.getVariants();
            ((EditProductLandscapeFragment) view).refreshVariants(variants);
        } else if (resultCode == Activity.RESULT_OK || resultCode == 100) {
            switch (requestCode) {
                case 1: {
                    // Camera picture taken: crop it
                    if (cameraImageUri == null) {
                        cameraImageUri = createImageUri();
                    }
                    Intent cropIntent = new Intent(requireContext(), ImageCroppingActivity.class);
                    cropIntent.setData(cameraImageUri);
                    // Request 4 marks a crop of a camera photo and 5 a crop of a gallery pick;
                    // both are handled by showCroppedImage below.
                    startActivityForResult(cropIntent, 4);
                    break;
                }
                case 2: {
                    // Gallery picture chosen: crop it
                    if (data == null) {
                        // A missing intent means there is no picked image, so the crop step is
                        // skipped.
                        return;
                    }
                    Intent cropIntent = new Intent(requireContext(), ImageCroppingActivity.class);
                    cropIntent.setData(data.getData());
                    startActivityForResult(cropIntent, 5);
                    break;
                }
                case 3: {
                    if (data == null) {
                        return;
                    }
                    // Applies the returned thumbnail, marks the host changed and clears its
                    // hasPhoto flag.
                    applyThumbnailResult(data, imageView, initialsView);
                    EditProductActivity activity = (EditProductActivity) hostActivity;
                    activity.hasChanges = true;
                    activity.hasPhoto = false;
                    break;
                }
                case 4:
                case 5:
                    // Cropped picture ready
                    showCroppedImage(imageView, initialsView);
                    ((EditProductActivity) hostActivity).hasChanges = true;
                    break;
                case 11: {
                    // New variant created
                    if (data == null) {
                        return;
                    }
                    // The new variant is appended, so refreshVariants scrolls to it: two variants
                    // plus one gives size 3 and scrolls to index 2.
                    Variant variant = data.getParcelableExtra("EXTRA_PRODUCT_VARIANTS");
                    EditProductLandscapePresenter presenter = getPresenter();
                    presenter.product.getVariants().add(variant);
                    EditProductView view = (EditProductView) presenter.getView();
                    List<Variant> variants = presenter.product.getVariants();
                    ((EditProductLandscapeFragment) view).refreshVariants(variants);
                    ((EditProductActivity) hostActivity).hasChanges = true;
                    break;
                }
                case 12: {
                    // Existing variant edited
                    if (data == null) {
                        return;
                    }
                    Variant variantData = data.getParcelableExtra("EXTRA_PRODUCT_VARIANTS");
                    EditProductLandscapePresenter presenter = getPresenter();
                    // Only the name and price are copied onto the stored variant, so its other
                    // fields are kept; set writes the same object back at the same index.
                    Variant variant = presenter.product.getVariants().get(presenter.selectedVariantPosition);
                    variant.setName(variantData.getName());
                    variant.setPrice(variantData.getPrice());
                    presenter.product.getVariants().set(presenter.selectedVariantPosition, variant);
                    EditProductView view = (EditProductView) presenter.getView();
                    List<Variant> variants = presenter.product.getVariants();
                    ((EditProductLandscapeFragment) view).refreshVariants(variants);
                    ((EditProductActivity) hostActivity).hasChanges = true;
                    break;
                }
                case 13: {
                    if (data == null) {
                        return;
                    }
                    // Requests 13 and 14 do the same thing: store the returned category and its id
                    // on the product. Neither refreshes the category views here.
                    Category categoryEdit = data.getParcelableExtra("EXTRA_CATEGORY");
                    EditProductFragmentPresenter presenter = getPresenter();
                    presenter.product.setCategoryId(categoryEdit.getId());
                    presenter.product.setCategory(categoryEdit);
                    ((EditProductActivity) hostActivity).hasChanges = true;
                    break;
                }
                case 14: {
                    if (data == null) {
                        return;
                    }
                    Category category = data.getParcelableExtra("EXTRA_CATEGORY");
                    EditProductFragmentPresenter presenter = getPresenter();
                    presenter.product.setCategoryId(category.getId());
                    presenter.product.setCategory(category);
                    ((EditProductActivity) hostActivity).hasChanges = true;
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override public final void bindViews(View view) {
        imageView = view.findViewById(R.id.point_edit_product_landscape_image_view);
        initialsView = view.findViewById(R.id.point_edit_product_landscape_initials);
        titleInput = view.findViewById(R.id.point_edit_product_landscape_edit_title);
        priceInput = view.findViewById(R.id.point_edit_product_landscape_edit_price);
        priceLabel = view.findViewById(R.id.point_edit_product_landscape_price_label);
        categoryTitle = view.findViewById(R.id.point_edit_product_landscape_category_title);
        categoryActionRow = view.findViewById(R.id.point_edit_product_landscape_category_action_row);
        categoryLine = view.findViewById(R.id.point_edit_product_landscape_category_line);
        categoryColor = view.findViewById(R.id.point_edit_product_landscape_category_color);
        categoriesFtuView = view.findViewById(R.id.point_edit_product_landscape_ftu_categories);
        variantsFtuView = view.findViewById(R.id.point_edit_product_landscape_ftu_variants);
        variantsActionRow = view.findViewById(R.id.point_edit_product_landscape_variants_action_row);
        variantsTitle = view.findViewById(R.id.point_edit_product_landscape_variants_title);
        variantsLine = view.findViewById(R.id.point_edit_product_landscape_variants_line);
        variantsRecycler = view.findViewById(R.id.point_edit_product_landscape_variants_recycler);
        variantsCreateContainer = view.findViewById(R.id.point_edit_product_landscape_variants_create_container);
        ImageButton editColorButton = view.findViewById(R.id.point_edit_product_landscape_edit_color_button);
        ImageView ftu_categories = view.findViewById(R.id.point_edit_product_landscape_ftu_categories_image);
        ImageView variants_create_chevron = view.findViewById(R.id.point_edit_product_landscape_variants_create_chevron);
        ViewExtensions.loadImage(variants_create_chevron, "mpp_chevron_right_blue");
        ViewExtensions.loadImage(editColorButton, "mpp_catalog_edit");
        ViewExtensions.loadImage(ftu_categories, "mpp_ftu_categories");

        AndesButton confirmButton = view.findViewById(R.id.point_edit_product_landscape_confirm_button);
        AndesButton emptyCreateCategory = view.findViewById(R.id.point_edit_product_landscape_empty_create_category);
        AndesButton emptyCreateVariant = view.findViewById(R.id.point_edit_product_landscape_empty_create_variant);

        // Without an activity the popup is never built and thumbnailMenu stays null.
        if (getActivity() != null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getLayoutInflater();
            View popupView = inflater.inflate(R.layout.point_edit_product_thumbnail_menu, null);
            thumbnailMenu = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With a background drawable set and outside touch enabled, a tap outside the
            // PopupWindow dismisses it.
            thumbnailMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            thumbnailMenu.setOutsideTouchable(true);
            thumbnailMenu.setElevation(2);

            View cameraLabel = popupView.findViewById(R.id.point_edit_product_thumbnail_camera_option);
            View galleryLabel = popupView.findViewById(R.id.point_edit_product_thumbnail_gallery_option);
            View editLabel = popupView.findViewById(R.id.point_edit_product_thumbnail_color_option);

            // Actions 8 to 10 connect the camera, gallery and color options to
            // EditProductClickListener; actions 0 to 7 below cover the other controls.
            cameraLabel.setOnClickListener(new EditProductClickListener(this, 8));
            galleryLabel.setOnClickListener(new EditProductClickListener(this, 9));
            editLabel.setOnClickListener(new EditProductClickListener(this, 10));
        }

        // The fragment is passed twice, as VariantAdapterListener and as DragStartListener, and
        // the list stays empty until refreshVariants supplies one.
        variantAdapter = new VariantAdapter(new ArrayList<>(), this, this);
        final LinearLayoutManager productsLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // SwipeDragCallback is built on the adapter, so drag and swipe gestures act on the
        // adapter's list.
        SwipeDragCallback callback = new SwipeDragCallback(variantAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(variantsRecycler);
        variantsRecycler.setLayoutManager(productsLayoutManager);
        variantsRecycler.setAdapter(variantAdapter);
        variantsRecycler.setNestedScrollingEnabled(false);

        ftu_categories.setOnClickListener(new EditProductClickListener(this, 0));
        imageView.setOnClickListener(new EditProductClickListener(this, 1));
        categoryActionRow.setOnClickListener(new EditProductClickListener(this, 2));
        emptyCreateCategory.setOnClickListener(new EditProductClickListener(this, 3));
        variantsCreateContainer.setOnClickListener(new EditProductClickListener(this, 4));
        variantsActionRow.setOnClickListener(new EditProductClickListener(this, 5));
        emptyCreateVariant.setOnClickListener(new EditProductClickListener(this, 6));
        confirmButton.setOnClickListener(new EditProductClickListener(this, 7));
    }

    @Override
    public final void onVariantClicked(final int position) {
        // The position is saved in the presenter before the editor opens, so a later result 12 or
        // 101 knows which variant to update or remove.
        getPresenter().selectedVariantPosition = position;
        Variant variant = getPresenter().product.getVariants().get(position);
        // An empty product price is sent as zero; otherwise the product's price goes to the
        // variant editor.
        final BigDecimal price = getPresenter().isPriceEmpty() ?
            BigDecimal.ZERO :
            getPresenter().product.getPrice();
        // Request 12: edit an existing variant
        EditProductVariantActivity.startForResult(this, 12, variant, price);
        // The editor slides up fast while this screen stays in place.
        getActivity().overridePendingTransition(R.anim.slide_in_up_fast, R.anim.do_not_move);
    }

    /**
     * Opens the variant editor with no variant, which request 11 marks as a creation.
     */
    public final void openCreateVariant() {
        final BigDecimal price = getPresenter().isPriceEmpty() ?
            BigDecimal.ZERO :
            getPresenter().product.getPrice();
        // Request 11: create a new variant
        EditProductVariantActivity.startForResult(this, 11, null, price);
        getActivity().overridePendingTransition(R.anim.slide_in_up_fast, R.anim.do_not_move);
    }

    @Override public final void updateVariants(List variants) {
        // The adapter-supplied list becomes the product's variant list as given, and the host is
        // marked changed.
        getPresenter().product.setVariants(variants);
        ((EditProductActivity) hostActivity).hasChanges = true;
    }

    @Override public final void showProductData() {
        // The text watchers are attached only after the fields are filled, so loading the product
        // does not count as a user edit.
        titleInput.append(getPresenter().product.getTitle());
        priceInput.setPrice(getPresenter().product.getPrice());
        titleInput.addTextChangedListener(new ProductTitleTextWatcher(this));
        priceInput.setPriceChangedListener(new PriceChangeListener(this, 14));
        // Shows either the product image or its initials in the two thumbnail views.
        showThumbnail(imageView, initialsView);
    }

    public final void refreshVariants(List<Variant> variants) {
        // The list reference is shared, not copied, so later changes to the product's list appear
        // at the next notify.
        variantAdapter.variants = variants;
        variantAdapter.notifyDataSetChanged();
        // Scrolls to the last index, for example index 4 for five variants, so the newest entry is
        // in view.
        variantsRecycler.scrollToPosition(variants.size() - 1);
    }

    @Override public final void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.t(viewHolder);
    }
}
