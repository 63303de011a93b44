/*
 * Form screen for a social event request. It reuses the money-transfer base screen with the amount
 * field shown, and the presenter drives it. When the presenter calls startPhotoPicker, several
 * values are packed as query parameters into an internal deep link that opens the photo picker
 * screen. These are the action's link, amount, subject and body, the event id and the typed
 * reason. Any result for that request code finishes this screen with RESULT_OK.
 */
package com.mercadopago.moneytransfer.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.mercadopago.commons.widgets.AmountEditText;
import com.mercadopago.contacts.widgets.ContactPicker;
import com.mercadopago.moneytransfer.R;
import com.mercadopago.moneytransfer.contracts.EventBySocialPresenterContract;
import com.mercadopago.moneytransfer.contracts.EventBySocialView;
import com.mercadopago.moneytransfer.presenters.EventBySocialPresenter;
import com.mercadopago.sdk.AppConfig;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.dto.WrapperResponse;
import com.mercadopago.sdk.utils.IntentUtils;

public class EventBySocialActivity extends BaseMoneyTransferActivity implements EventBySocialView {
    private EventBySocialPresenter presenter;


    @Override
    public void onCreateActivity(final Bundle savedInstanceState) {
        initPresenter();
        super.onCreateActivity(savedInstanceState);
        amountEditText = (AmountEditText)findViewById(R.id.send_money_activity_edit_text);
        amountEditText.setVisibility(View.VISIBLE);

        presenter.start();
    }

    /**
     * Returning null gives the contact picker no change listener on this screen.
     */
    @Override
    protected ContactPicker.OnContactChangedListener getOnContactChangedListener() {
        return null;
    }

    @Override
    public EventBySocialPresenterContract getPresenter() {
        // Created lazily on first request and reused afterwards, so repeated calls return the same
        // presenter.
        if (presenter == null) {
            presenter = new EventBySocialPresenter(this);
        }
        return presenter;
    }

    @Override
    protected String getScreenName() {
        return "FILL_DATA";
    }

    @Override
    public void startPhotoPicker(final Action action, String event_id) {
        // An empty wrapper response is stored in the shared AppConfig before leaving, replacing
        // whatever was there.
        WrapperResponse<Object> response = new WrapperResponse.Builder<>().build();
        AppConfig.getInstance().setWrapperResponse(response);

        Uri.Builder builder = new Uri.Builder();
        // Each action param is cast to String. reasonEditText comes from the base screen, and its
        // current text is sent as reason.
        builder.scheme("mercadopago").authority("events/social_photo_picker")
                .appendQueryParameter("link", (String)action.params.get("link"))
                .appendQueryParameter("formatted_amount", (String)action.params.get("formatted_amount"))
                .appendQueryParameter("subject", (String)action.params.get("subject"))
                .appendQueryParameter("body", (String)action.params.get("body"))
                .appendQueryParameter("event_id", event_id)
                .appendQueryParameter("reason", reasonEditText.getText().toString());

        Intent intent = new Intent();
        intent.setData(builder.build());
        startActivityForResult(IntentUtils.createIntent(this, intent), 3000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 3000 is the photo picker started above; any result code from it, even a
        // cancel, ends this screen with RESULT_OK.
        if (requestCode == 3000) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void clearErrors() {
        amountEditText.clearErrors();
    }
}
