/*
 * Creates or edits a single product variant with a name and a price, driven by a VariantPresenter
 * built from the intent. The presenter receives the variant under "EXTRA_PRODUCT_VARIANTS", which
 * is null when launched through start, and the price passed as productParentItemPrice. It fills
 * the screen through showCreateMode or showEditMode. Text and price edits reach the presenter as
 * they happen, the save button calls save and the erase menu item calls delete. The screen ends
 * through finishWithVariant (RESULT_OK) or finishWithVariantDeleted (code 101); both return the
 * variant and slide the screen down.
 */
package com.mercadopago.payment.flow.pdv.catalog.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.ActivityPresenterBase;
import com.quanerex.android.uicomponents.mvp.ActivityViewDelegate;
import com.mercadopago.payment.flow.AppResources.AnimRes;
import com.mercadopago.payment.flow.AppResources.BoolRes;
import com.mercadopago.payment.flow.AppResources.Id;
import com.mercadopago.payment.flow.AppResources.Layout2;
import com.mercadopago.payment.flow.AppResources.MenuRes;
import com.mercadopago.payment.flow.AppResources.StringIds;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.pdv.catalog.interactors.VariantNavigator;
import com.mercadopago.payment.flow.pdv.catalog.presenters.VariantPresenter;
import com.mercadopago.payment.flow.pdv.catalog.views.VariantView;
import com.mercadopago.payment.flow.pdv.vo.catalog.ProductVariant;
import com.mercadopago.payment.flow.utils.ui.UiUtils;
import com.mercadopago.payment.flow.widget.PriceInputEditText;

public class EditProductVariantActivity extends BaseActivity2 implements VariantView {

    /**
     * False until showCreateMode sets it. onCreateOptionsMenu inflates the erase item while it is
     * false, so hiding that item depends on create mode being shown before the menu is built.
     */
    private boolean isNewVariant;
    private PriceInputEditText priceInput;
    private EditText titleInput;
    private MeliButton saveButton;
    private View additionalInfoContainer;

    /**
     * Starts as the create path and is switched by showEditMode; getScreenPath returns the current
     * value.
     */
    private String screenPath = "CATALOG_ABM/CREATE_VARIANT";

    @Override
    protected ActivityPresenterBase getPresenter() {
        return createPresenter();
    }

    @Override
    public ActivityViewDelegate getView() {
        return asView();
    }

    /**
     * Starts without a variant, so the presenter receives null.
     */
    public static void start(final Fragment hostFragment, final int requestCode, final double productParentItemPrice) {
        startWithVariant(hostFragment, requestCode, null, productParentItemPrice);
    }

    public static void startWithVariant(final Fragment hostFragment, final int requestCode, final ProductVariant currentEditingVariant, final double productParentItemPrice) {
        final Intent intent = new Intent(hostFragment.getContext(), EditProductVariantActivity.class);
        intent.putExtra("EXTRA_PRODUCT_VARIANTS", currentEditingVariant);
        intent.putExtra("EXTRA_VARIANT_PRICE", productParentItemPrice);
        hostFragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.configureActivity(this);
        initViews();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.CLOSE;
    }

    private void initViews() {
        titleInput = (EditText) findViewById(Id.edit_product_variant_title);
        saveButton = (MeliButton) findViewById(Id.edit_product_variant_button);
        additionalInfoContainer = findViewById(Id.product_variant_additional_info_container);
        titleInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // The watcher is attached in onCreate, before showEditMode runs, so the name appended
        // there is also sent back to the presenter through setName.
        titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                // No-op
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // No-op
            }

            // Sends the whole current text on every change, including an empty string when the
            // field is cleared.
            @Override
            public void afterTextChanged(final Editable s) {
                ((VariantPresenter) getAttachedPresenter()).setName(s.toString());
            }
        });
        initPriceInput();

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onSaveClicked(view);
            }
        });
    }

    private void onSaveClicked(final View view) {
        ((VariantPresenter) getAttachedPresenter()).save();
        hideKeyBoard(view);
    }

    private void initPriceInput() {
        priceInput = (PriceInputEditText) findViewById(Id.edit_product_variant_price_input_layout);
        priceInput.setInputHint(StringIds.product_variant_price_hint);

        priceInput.setPriceChangedListener(new PriceInputEditText.PriceChangedListener() {
            @Override
            public void onPriceChanged(final double price) {
                EditProductVariantActivity.this.onPriceChanged(price);
            }
        });
        // Tablet landscape centres the price text; other layouts keep the widget's default
        // alignment.
        if (getResources().getBoolean(BoolRes.isTabletLandscape)) {
            priceInput.setPriceAlignment(Gravity.CENTER);
        }
    }

    private void onPriceChanged(final double price) {
        ((VariantPresenter) getAttachedPresenter()).setPrice(price);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        if (!isNewVariant) {
            getMenuInflater().inflate(MenuRes.new_item_menu, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == Id.new_item_erase) {
            ((VariantPresenter) getAttachedPresenter()).delete();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showCreateMode() {
        isNewVariant = true;
        setTitle(StringIds.create_variant);
        saveButton.setText(StringIds.create_variant);
        // Both modes seed the price field from the presenter, so a new variant starts at the
        // presenter's price rather than empty.
        priceInput.setPrice(((VariantPresenter) getAttachedPresenter()).getPrice());
        additionalInfoContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEditMode() {
        screenPath = "CATALOG_ABM/EDIT_VARIANT";
        setTitle(StringIds.edit_variant_activity_title);
        saveButton.setText(StringIds.catalog_save_changes);
        // append adds to any existing text and fires the text watcher, echoing the name back to
        // the presenter.
        titleInput.append(((VariantPresenter) getAttachedPresenter()).getName());
        priceInput.setPrice(((VariantPresenter) getAttachedPresenter()).getPrice());
        additionalInfoContainer.setVisibility(View.GONE);
    }

    @Override
    public void setSaveButtonEnabled(final boolean isEnabled) {
        // Maps enabled to state 0 and disabled to state 1.
        saveButton.setState(!isEnabled ? 1 : 0);
    }

    @Override
    public void showPriceError(final String price) {
        // The price text is formatted into the error string, which is then shown on the price
        // field.
        final String message = getString(StringIds.new_item_price_error, price);
        priceInput.setError(message);
    }

    @Override
    public void finishWithVariant(final ProductVariant variant) {
        setResult(RESULT_OK, buildResultIntent(variant));
        finishWithTransition();
    }

    @Override
    public void finishWithVariantDeleted(final ProductVariant variant) {
        // Code 101 tells a deletion apart from a save; both replies carry the variant under the
        // same key used at launch.
        setResult(101, buildResultIntent(variant));
        finishWithTransition();
    }

    private Intent buildResultIntent(final ProductVariant variant) {
        final Intent intent = new Intent();
        intent.putExtra("EXTRA_PRODUCT_VARIANTS", variant);
        return intent;
    }

    /**
     * overridePendingTransition must come right after finish to replace the default closing
     * animation: this screen slides down while the one beneath stays still.
     */
    private void finishWithTransition() {
        finish();
        applyExitTransition();
    }

    private void applyExitTransition() {
        overridePendingTransition(AnimRes.do_not_move, AnimRes.slide_out_down_fast);
    }

    /**
     * Missing extras give a null variant and a price of 0.0; the navigator is bound to this
     * activity.
     */
    protected VariantPresenter createPresenter() {
        final ProductVariant productVariant = getIntent().getParcelableExtra("EXTRA_PRODUCT_VARIANTS");
        final double productParentItemPrice = getIntent().getDoubleExtra("EXTRA_VARIANT_PRICE", 0.0);
        final VariantNavigator variantNavigator = new VariantNavigator(this);

        return new VariantPresenter(productVariant, productParentItemPrice, variantNavigator);
    }

    @Override
    protected int getLayoutId() {
        return Layout2.activity_edit_product_variant;
    }

    @Override
    public String getScreenPath() {
        return screenPath;
    }

    /**
     * super runs first, so the activity is already finishing when the keyboard is hidden and the
     * slide-down transition is applied. No result is set, leaving RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideKeyBoard(saveButton);
        applyExitTransition();
    }

    public VariantView asView() {
        return this;
    }
}
