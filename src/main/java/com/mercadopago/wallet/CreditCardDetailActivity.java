/*
 * Shows one saved card in a read-only form and lets the user delete it. The card arrives as a
 * serialized intent extra. The delete menu item opens a confirmation dialog, and the dialog calls
 * back onDeleteConfirmed, which sends the delete request through the cards repository. On success
 * the activity finishes with RESULT_OK and a reload flag; on error it restores the layout and
 * shows an alert. The single subscription field is cancelled before each new request and when the
 * activity is destroyed.
 */
package com.mercadopago.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.cards.dto.Card;
import com.mercadopago.cards.model.CardsRepository;
import com.mercadopago.commons.util.ErrorUtils;
import com.mercadopago.fragments.dialogs.DeleteCardDialogFragment;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.rx.subscribers.ApiSubscriber;
import com.mercadopago.utils.CardTextFormatter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CreditCardDetailActivity extends BaseActivity implements DeleteCardDialogFragment.OnDeleteCardListener {

    /**
     * Read from the launching intent. Its id is used for the delete request and the whole object
     * is passed to the delete dialog. It stays null when the extra is missing, and then no details
     * are filled in.
     */
    private Card card;
    /**
     * The pending delete request, kept so that unsubscribe can cancel it.
     */
    private Subscription subscription;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        card = (Card) getIntent().getSerializableExtra("com.mercadopago.dto.Card");
        if (card != null) {
            showCardDetails(card);
        }
    }

    private void showCardDetails(Card card) {
        ImageView imvCardImage = (ImageView) findViewById(R.id.icc_tc_image);
        EditText edtCardNumber = (EditText) findViewById(R.id.card_form_card_number);
        EditText edtExpireDate = (EditText) findViewById(R.id.card_form_expiry_date);
        EditText edtCardHolderName = (EditText) findViewById(R.id.card_form_full_name);
        EditText edtCardHolderDocType = (EditText) findViewById(R.id.card_form_doc_type);
        EditText edtCardHolderDocNumber = (EditText) findViewById(R.id.card_form_document);

        TextView txtCardHolderDocTitle = (TextView)findViewById(R.id.card_form_doc_type_title);
        TextView txtCardHolderDocNumberTitle = (TextView)findViewById(R.id.card_form_document_title);

        // A lookup result of 0 means no drawable matched the payment method id. The image is then
        // hidden with INVISIBLE, which still keeps its space in the layout.
        int resId = CardTextFormatter.getDrawableId("ico_tc_", card.paymentMethod.id, this);
        if (resId != 0) {
            imvCardImage.setImageDrawable(getResources().getDrawable(resId));
        } else {
            imvCardImage.setVisibility(View.INVISIBLE);
        }

        edtCardNumber.setText(card.truncCardNumber);

        // The month is zero-padded to two digits, and a year longer than two digits keeps only its
        // last two. So month 7 with a four-digit year ending in 31 shows as "07 / 31"; a year of
        // one or two digits is shown unchanged.
        String expirationYear = String.valueOf(card.expirationYear);
        edtExpireDate.setText(String.format("%02d", card.expirationMonth) + " / "
                + (expirationYear.length() > 2 ? expirationYear.substring(2) : expirationYear));

        // A missing cardholder shows an empty name instead of failing on the null.
        edtCardHolderName.setText(card.cardholder != null ? card.cardholder.name : "");


        String siteId = AuthenticationManager.getInstance().getActiveSession().getSiteId();
        // Type, subtype and number each fall back to an empty string when the cardholder or its
        // identification is missing; the subtype also does so when it alone is null.
        String docType = (card.cardholder != null && card.cardholder.identification != null)
                         ? card.cardholder.identification.type : "";

        String docSubType = (card.cardholder != null && card.cardholder.identification != null && card.cardholder.identification.subtype != null)
                ? card.cardholder.identification.subtype : "";

        String docNumber = (card.cardholder != null && card.cardholder.identification != null)
                            ? card.cardholder.identification.number : "";


        // The document rows are shown only when both type and number are non-empty. Otherwise both
        // titles and both fields are set to GONE, so no empty rows remain.
        if (!TextUtils.isEmpty(docType) && !TextUtils.isEmpty(docNumber)) {
            edtCardHolderDocNumber.setText(docNumber);

            // For site id "MLV" the subtype is appended after a space, so an empty subtype leaves
            // the type followed by a trailing space.
            if ("MLV".equals(siteId)) {
                edtCardHolderDocType.setText(docType + " " + docSubType);
            } else {
                edtCardHolderDocType.setText(docType);
            }

        } else {
            txtCardHolderDocTitle.setVisibility(View.GONE);
            txtCardHolderDocNumberTitle.setVisibility(View.GONE);
            edtCardHolderDocType.setVisibility(View.GONE);
            edtCardHolderDocNumber.setVisibility(View.GONE);
        }

        // All fields are disabled so the form is display-only.
        edtCardNumber.setEnabled(false);
        edtExpireDate.setEnabled(false);
        edtCardHolderName.setEnabled(false);
        edtCardHolderDocType.setEnabled(false);
        edtCardHolderDocNumber.setEnabled(false);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_credit_card_detail;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.credit_card_detail;
    }

    @Override
    protected String getScreenName() {
        return "MY_CARDS_DETAIL";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean response;
        int id = item.getItemId();
        // The delete dialog receives the card under the same extra key this activity was started
        // with.
        if (id ==R.id.action_delete_card) {
            Bundle extras = new Bundle();
            DeleteCardDialogFragment deleteCardDialogFragment = new DeleteCardDialogFragment();
            extras.putSerializable("com.mercadopago.dto.Card", card);
            deleteCardDialogFragment.setArguments(extras);
            deleteCardDialogFragment.show(getFragmentManager(), "show");
            response = true;
        } else {
            response = super.onOptionsItemSelected(item);
        }
        return response;
    }

    @Override
    public void onDeleteConfirmed() {
        // The progress view stays until the request either finishes the activity or fails and
        // calls showRegularLayout.
        showProgress();
        // Cancelling any earlier request first keeps at most one delete in flight for this
        // activity.
        unsubscribe();
        subscription = CardsRepository.getInstance().deleteCard(card.id)
                .a(AndroidSchedulers.mainThread())
                .b(new ApiSubscriber<Void>() {
                    @Override
                    public void onNext(Void ignore) {
                        onDeleteSuccess(ignore);
                    }

                    // Calls the base onNext before showing the toast, then returns RESULT_OK with
                    // the reload flag set to true and finishes.
                    public void onDeleteSuccess(Void any) {
                        super.onNext(any);
                        Toast.makeText(getApplicationContext(), getString(R.string.tc_deleted_ok), Toast.LENGTH_SHORT).show();
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("com.mercadopago.wallet.reload", true);
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Restores the regular layout so the delete can be tried again from the
                        // menu, then shows the error message.
                        showRegularLayout();
                        ErrorUtils.alertApiException(getApplicationContext(), error.message);
                    }
                });
    }

    /**
     * The field is cleared only after a live subscription is cancelled; an already-unsubscribed
     * one is left in place.
     */
    private void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps the request's callbacks from calling setResult or finish after the
        // activity is destroyed.
        super.onDestroy();
        unsubscribe();
    }

}
