/*
 * Hosts the screen that confirms or edits a catalog product and passes every change from its
 * fragments to a ProductEditPresenter built from the launching intent. Fragment callbacks for
 * product edits, category, variants and the edit-enabled switch go to the presenter. The presenter
 * answers through the view methods here, which switch the title and fragment, show the delete
 * prompt or finish. A save finishes with RESULT_OK and the product under "EXTRA_PRODUCT", and a
 * delete finishes with result code 101 and no data. While hasUnsavedChanges is set, a discard
 * prompt intercepts the back press.
 */
package com.mercadopago.payment.flow.pdv.catalog.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.ActivityPresenterBase;
import com.quanerex.android.uicomponents.mvp.ActivityViewDelegate;
import com.mercadopago.payment.flow.AppResources.BoolRes;
import com.mercadopago.payment.flow.AppResources.Id;
import com.mercadopago.payment.flow.AppResources.Layout2;
import com.mercadopago.payment.flow.AppResources.MenuRes;
import com.mercadopago.payment.flow.AppResources.StringIds;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.pdv.catalog.fragments.ProductEditFragment;
import com.mercadopago.payment.flow.pdv.catalog.fragments.ProductEditTabletFragment;
import com.mercadopago.payment.flow.pdv.catalog.fragments.ProductPriceWithCategoryFragment;
import com.mercadopago.payment.flow.pdv.catalog.fragments.ProductVariantsFragment;
import com.mercadopago.payment.flow.pdv.catalog.interactors.CatalogRepository;
import com.mercadopago.payment.flow.pdv.catalog.presenters.ProductEditPresenter;
import com.mercadopago.payment.flow.pdv.catalog.ui.ConfirmDialog;
import com.mercadopago.payment.flow.pdv.catalog.ui.ProductEditView;
import com.mercadopago.payment.flow.pdv.catalog.views.ProductEditListener;
import com.mercadopago.payment.flow.pdv.vo.catalog.Product;
import com.mercadopago.payment.flow.pdv.vo.catalog.ProductCategory;
import com.mercadopago.payment.flow.pdv.vo.catalog.ProductVariant;
import com.mercadopago.payment.flow.utils.ui.UiUtils;

import java.util.List;

public class EditProductActivity extends BaseActivity2 implements ProductPriceWithCategoryFragment.CategoryFragmentListener, ProductVariantsFragment.ProductVariantsListener, ProductEditView, ProductEditListener {

    /**
     * Tag shared by the phone and tablet fragments, so onActivityResult can find whichever one
     * showProductFragment added.
     */
    private static final String FRAGMENT_TAG = "EDIT_PRODUCT_FRAGMENT_TAG";

    /**
     * Both dialogs are built in onCreate, and showDeleteDialog, finishAfterDelete and
     * onBackPressed dereference them, so those paths assume onCreate has run.
     */
    private ConfirmDialog deleteDialog;
    private ConfirmDialog discardDialog;

    /**
     * Returns a new presenter on every call, built from the intent extras by createPresenter.
     */
    @Override
    protected ActivityPresenterBase getPresenter() {
        return createPresenter();
    }

    @Override
    public ActivityViewDelegate getView() {
        return asView();
    }

    /**
     * The flag is stored under "EXTRA_IS_NEW_PRODUCT", which createPresenter and
     * onCreateOptionsMenu read back. FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result to
     * whichever activity started the caller for a result, so setResult here reaches that earlier
     * screen.
     */
    public static void start(final Context context, final Product product, final boolean isProductBeingEdited) {
        final Intent intent = new Intent(context, EditProductActivity.class);
        intent.putExtra("EXTRA_PRODUCT", product);
        intent.putExtra("EXTRA_IS_NEW_PRODUCT", isProductBeingEdited);
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        context.startActivity(intent);
    }

    /**
     * No "EXTRA_IS_NEW_PRODUCT" is added, so it reads as false: the erase menu item is shown and
     * the presenter receives false. The result comes back to hostActivity under requestCode.
     */
    public static void startForResult(final Activity hostActivity, final Product product, final int requestCode) {
        final Intent intent = new Intent(hostActivity, EditProductActivity.class);
        intent.putExtra("EXTRA_PRODUCT", product);
        hostActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.configureActivity(this);
        setupDeleteDialog();
        setupDiscardDialog();
    }

    /**
     * Only the primary button is wired here; showDeleteDialog fills in the title each time the
     * prompt opens.
     */
    private void setupDeleteDialog() {
        deleteDialog = new ConfirmDialog(this);
        deleteDialog.setPrimaryButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onDeleteConfirmed(view);
            }
        });
    }

    /**
     * The dialog is not dismissed here; finishAfterDelete dismisses it.
     */
    private void onDeleteConfirmed(final View view) {
        ((ProductEditPresenter) getAttachedPresenter()).deleteProduct();
    }

    /**
     * The primary button keeps editing and the secondary button discards; the texts and listeners
     * below are set in that pairing.
     */
    private void setupDiscardDialog() {
        discardDialog = new ConfirmDialog(this);
        discardDialog.setTitleResource(StringIds.point_edit_product_discard_changes);
        discardDialog.setPrimaryButtonText(StringIds.point_resume);
        discardDialog.setSecondaryButtonText(StringIds.point_discard_changes);
        discardDialog.showSecondaryButton();

        discardDialog.setSecondaryButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onDiscardConfirmed(v);
            }
        });

        discardDialog.setPrimaryButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onKeepEditingClicked(v);
            }
        });
    }

    /**
     * The flag is cleared before onBackPressed is called, so that second pass falls through to
     * super instead of showing this dialog again.
     */
    private void onDiscardConfirmed(final View view) {
        hasUnsavedChanges = false;
        discardDialog.dismiss();
        onBackPressed();
    }

    private void onKeepEditingClicked(final View view) {
        discardDialog.dismiss();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The erase item appears only when the extra is false or missing, as happens for launches
        // through startForResult.
        if (!getIntent().getBooleanExtra("EXTRA_IS_NEW_PRODUCT", false)) {
            getMenuInflater().inflate(MenuRes.new_item_menu, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The tap goes to the presenter rather than straight to the dialog; showDeleteDialog is
        // the view callback that opens the prompt.
        if (item.getItemId() == Id.new_item_erase) {
            ((ProductEditPresenter) getAttachedPresenter()).onDeleteClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showDeleteDialog() {
        final String title = getString(StringIds.delete_product_dialog_title);
        deleteDialog.setTitleText(title);
        deleteDialog.show();
    }

    @Override
    public void onCloseRequested() {
        showGenericError();
    }

    /**
     * The reply uses the same "EXTRA_PRODUCT" key the activity was launched with, so callers read
     * one key in both directions.
     */
    @Override
    public void finishWithProduct(final Product product) {
        final Intent intent = new Intent();
        intent.putExtra("EXTRA_PRODUCT", product);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Result code 101 with no intent lets the caller tell a deletion apart from a RESULT_OK save.
     */
    @Override
    public void finishAfterDelete() {
        deleteDialog.dismiss();
        setResult(101);
        finish();
    }

    @Override
    public void onCancelRequested() {
        showGenericError();
    }

    @Override
    public void showConfirmProduct(final Product product) {
        setTitle(StringIds.point_catalog_check_and_confirm);
        showProductFragment(product);
    }

    @Override
    public void showEditProduct(final Product product) {
        setTitle(StringIds.edit_prodcut_label);
        showProductFragment(product);
    }

    /**
     * Marks the screen dirty so the next back press shows the discard prompt.
     */
    @Override
    public void onChangesMade() {
        hasUnsavedChanges = true;
    }

    @Override
    public void onChangesReset() {
        hasUnsavedChanges = true;
        editEnabled = false;
    }

    /**
     * Picks the tablet fragment when the isTabletLandscape boolean resource is true and the phone
     * fragment otherwise; both receive the same product.
     */
    private void showProductFragment(final Product product) {
        showFragmentWithTag(getResources().getBoolean(BoolRes.isTabletLandscape)
                ? ProductEditTabletFragment.newInstance(product)
                : ProductEditFragment.newInstance(product),
                Id.point_edit_product_fragment_container, FRAGMENT_TAG);
    }

    /**
     * A missing product extra yields null and a missing flag yields false. Both go straight to the
     * presenter, along with a repository built on the application context.
     */
    protected ProductEditPresenter createPresenter() {
        final Product product = getIntent().getParcelableExtra("EXTRA_PRODUCT");
        final boolean isBeingEdited = getIntent().getBooleanExtra("EXTRA_IS_NEW_PRODUCT", false);
        final CatalogRepository catalogRepository = new CatalogRepository(getApplicationContext());

        return new ProductEditPresenter(product, isBeingEdited, catalogRepository);
    }

    @Override
    protected int getLayoutId() {
        return Layout2.point_activity_edit_product;
    }

    @Override
    public void onProductEdited(final Product product) {
        ((ProductEditPresenter) getAttachedPresenter()).updateProduct(product);
    }

    /**
     * Keeps a local copy so isEditEnabled can answer without asking the presenter.
     */
    @Override
    public void setEditEnabled(final boolean editEnabled) {
        ((ProductEditPresenter) getAttachedPresenter()).setEditEnabled(editEnabled);
        this.editEnabled = editEnabled;
    }

    @Override
    public boolean isEditEnabled() {
        return editEnabled;
    }

    @Override
    public void onCategorySelected(final ProductCategory category) {
        ((ProductEditPresenter) getAttachedPresenter()).setCategory(category);
    }

    /**
     * editEnabled mirrors the last value given to setEditEnabled. hasUnsavedChanges is read by
     * onBackPressed to choose between the discard prompt and a normal back.
     */
    private boolean editEnabled;
    private boolean hasUnsavedChanges;

    @Override
    public void showProgress() {
        showLoadingView();
    }

    @Override
    public void hideProgress() {
        hideLoadingView();
    }

    @Override
    public void showErrorState() {
        showErrorView();
    }

    /**
     * Hands the presenter the whole selected list on each change, not just the item that changed.
     */
    @Override
    public void onVariantsChanged(final List<ProductVariant> selectedVariants) {
        ((ProductEditPresenter) getAttachedPresenter()).setVariants(selectedVariants);
    }

    /**
     * Only results carrying RESULT_CROPPED are forwarded; any other result is handled by super
     * alone. A request code of 0x00020005, for example, reaches the fragment as 5. If no fragment
     * carries FRAGMENT_TAG, the result is dropped.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cropped images go to the product fragment with the request code stripped to its lower 16 bits
        if (resultCode == ImageCroppingActivity.RESULT_CROPPED) {
            final Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);

            if (fragment != null) {
                fragment.onActivityResult(requestCode & 0xFFFF, resultCode, data);
            }
        }
    }

    /**
     * Without unsaved changes this is a normal back, which finishes with whatever result was set,
     * RESULT_CANCELED by default.
     */
    @Override
    public void onBackPressed() {
        if (hasUnsavedChanges) {
            discardDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public String getScreenPath() {
        return "CATALOG_ABM/PRODUCT_CONFIRM";
    }

    public ProductEditListener asView() {
        return this;
    }
}
