/*
 * Contact-based entry of the cellphone recharge flow: the user picks or types a phone number in a
 * ContactPicker, and the activity, acting as the view of RechargeContactPresenter, asks it for the
 * matching carriers. Contact access hinges on READ_CONTACTS: onStart and the permission result
 * both feed updatePermissionState. That method swaps the picker for a permission_denied panel
 * whose button either requests the permission with code 1001 or opens the system settings. When
 * the permission is found granted, the picker is initialized and a START_SYNC_CONTACTS broadcast
 * is sent. Answers come back through the view callbacks: showCompanies opens
 * RechargeCellphoneCompanyActivity, while showNoConnection and showInvalidContact show an error
 * snackbar.
 */
package com.mercadopago.paybills.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.mercadopago.contacts.dao.ContactDao;
import com.mercadopago.contacts.widgets.ContactPicker;
import com.mercadopago.mvp.presenter.BasePresenter;
import com.mercadopago.mvp.view.BaseMvpActivity;
import com.mercadopago.mvp.view.BaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.dto.RechargeFormatted;
import com.mercadopago.paybills.models.RechargeInfo;
import com.mercadopago.paybills.presenters.RechargeContactPresenter;
import com.mercadopago.paybills.views.RechargeContactView;
import com.mercadopago.sdk.dto.Search;
import com.mercadopago.sdk.permissions.PermissionCallback;
import com.mercadopago.sdk.permissions.PermissionChecker;
import com.mercadopago.sdk.permissions.PermissionResult;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.StringUtils;

public class RechargeContactActivity extends BaseMvpActivity implements RechargeContactView, PermissionCallback {

    private ContactPicker contactPicker;
    /**
     * Created only when the button requests the permission, and null otherwise, which
     * onRequestPermissionsResult checks.
     */
    private PermissionChecker.PermissionHelper permissionHelper;

    @Override
    protected BasePresenter instantiatePresenter() {
        // Delegates to createPresenter, which a subclass can override to supply another presenter.
        return createPresenter();
    }

    @Override
    public BaseView getMvpView() {
        return getView();
    }

    public static Intent createIntent(final Context context) {
        return IntentUtils.prepare(context, new Intent(context, RechargeContactActivity.class));
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        setTitle(R.string.title_activity_contacts_recharge);
        contactPicker = (ContactPicker) findViewById(R.id.phone_contact_picker);

        contactPicker.setOnContactChangedListener(new ContactPicker.OnContactChangedListener() {
            @Override
            public void onContactChanged(String phoneNumber) {
                // The progress state lasts until a view callback answers. showSnackbar restores
                // the regular layout, and after showCompanies it is onStart on return that does
                // so.
                showProgress();
                ((RechargeContactPresenter) getPresenter()).searchCompanies(phoneNumber);
            }
        });

        findViewById(R.id.permissons_request_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // When the permission can no longer be asked for, the user is sent to the settings instead
                if (!PermissionChecker.canAskPermission(RechargeContactActivity.this, Manifest.permission.READ_CONTACTS)) {
                    PermissionChecker.openPermissionSettings(RechargeContactActivity.this);
                } else {
                    // Request code 1001 is the only one onPermissionsResult accepts as granting
                    // contact access.
                    permissionHelper = PermissionChecker.createHelper(RechargeContactActivity.this).request(
                            RechargeContactActivity.this, 1001,
                            Manifest.permission.READ_CONTACTS);
                }
            }
        });
    }

    /**
     * When access is granted, the picker is shown. If nothing is typed it is reset to suggestions,
     * while typed text is kept, and in both cases the contact list is collapsed.
     */
    private void updatePermissionState(boolean hasContactPermissionGranted) {
        if (hasContactPermissionGranted) {
            findViewById(R.id.permission_denied).setVisibility(View.GONE);
            contactPicker.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(
                    contactPicker.getSearchPlateEditText().getText().toString())) {
                contactPicker.clearContact();
                contactPicker.showSuggestions();
            }
            contactPicker.toggleContactList(false);
        } else {
            findViewById(R.id.permission_denied).setVisibility(View.VISIBLE);
            contactPicker.setVisibility(View.GONE);
        }
    }

    private void initContactPicker() {
        contactPicker.initContactPicker(this, ContactDao.ContactData.PHONE_NUMBER);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded only when the button created a helper; results of other requests stop at the
        // base class.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPermissionsResult(PermissionResult permissionResult) {
        boolean hasContactPermission = false;
        // Any other request code leaves the flag false, so the picker is hidden as if access were
        // denied.
        if (permissionResult.requestCode == 1001) {
            hasContactPermission =
                    permissionResult.isGranted(Manifest.permission.READ_CONTACTS);
        }
        if (hasContactPermission) {
            // Initialization and sync run before the layout update so the picker is ready when it
            // becomes visible.
            initContactPicker();
            syncContacts();
        }
        updatePermissionState(hasContactPermission);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, clearing a progress state left by a search that
        // opened the company screen.
        showRegularLayout();
        // alreadyInitialized prevents re-initializing and re-syncing on every start. A permission
        // granted from the settings screen is picked up here on return.
        if (contactPicker.hasContactPermission() && !contactPicker.alreadyInitialized()) {
            initContactPicker();
            syncContacts();
        }
        updatePermissionState(contactPicker.hasContactPermission());
    }

    protected RechargeContactPresenter createPresenter() {
        // getSiteId comes from the base activity; the presenter receives this activity as its
        // view.
        return new RechargeContactPresenter(getSiteId(), this);
    }

    private void syncContacts() {
        // An implicit broadcast that carries only an action; the sync is left to receivers
        // registered for START_SYNC_CONTACTS.
        sendBroadcast(new Intent().setAction("START_SYNC_CONTACTS"));
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_phone_contact_picker;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "CONTACTS";
    }

    public RechargeContactView getView() {
        return this;
    }

    @Override
    public void showCompanies(Search<RechargeFormatted> carriers, String area_code, String number) {
        // The carrier search results become the company list; area code and number come from the
        // search callback.
        RechargeInfo rechargeInfo = new RechargeInfo(carriers.getResults(), area_code, number);
        // Uses createIntent, not the recommended variant, so a single preselected carrier skips
        // the company list.
        Intent intent = RechargeCellphoneCompanyActivity.createIntent(this, rechargeInfo);
        // The picker is cleared before leaving so the screen starts empty on return.
        contactPicker.clearContact();
        hideKeyBoard(contactPicker);
        startActivity(intent);
    }

    @Override
    public void showNoConnection() {
        showSnackbar(R.string.no_connection_message);
    }

    @Override
    public void showInvalidContact() {
        showSnackbar(R.string.recharge_invalid_contact);
    }

    private void showSnackbar(int text) {
        // The typed number is read before clearContact and written back after it, with the cursor
        // at its end, so the user keeps the input to correct it.
        String number_text = contactPicker.getSearchPlateEditText().getText().toString();
        contactPicker.clearContact();
        contactPicker.getSearchPlateEditText().setText(number_text);
        contactPicker.getSearchPlateEditText().setSelection(number_text.length());
        showRegularLayout();
        // Long-duration snackbar attached to root_view, whose view gets the design_watermelon
        // background.
        Snackbar snackbar = Snackbar
                .make(findViewById(R.id.root_view), text, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.a();
        snackbarView.setBackgroundColor(
                ContextCompat.getColor(this,
                        R.color.design_watermelon));
        snackbar.a(ContextCompat.getColor(this, R.color.design_mp_white));
        snackbar.b();
    }
}
