/*
 * Carries checkout data between screens as Intent extras. IntentBuilder writes a preference id or
 * a JSON-serialized Preference, merchant order, payment and order ids, free-form params, an
 * add-money flag and a Tracking object. IntentReader reads them back under the same key strings.
 * The two classes must keep those keys identical, because each getter looks up exactly what the
 * matching builder method stored. Call getIntent() last, since it fills in a default data URI
 * based on whether a preference id was set.
 */
package com.mercadopago.checkout.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.mercadopago.checkout.dto.Preference;
import com.mercadopago.sdk.tracking.Tracking;
import com.mercadopago.sdk.utils.GsonProvider;
import com.mercadopago.sdk.utils.IntentUtils;

public class CheckoutCompat {

    /**
     * Read-only view over one Intent; every getter returns null when its extra is absent.
     */
    public static class IntentReader {

        private Intent mIntent;

        /**
         * Captures the Activity's intent once, at construction, so an intent set on the Activity
         * later is not seen by this reader.
         */
        private IntentReader(Activity activity) {

            mIntent = activity.getIntent();
        }

        private IntentReader(Intent intent) {

            mIntent = intent;
        }

        public static IntentReader tracking(Activity activity) {

            return new IntentReader(activity);
        }

        public static IntentReader tracking(Intent intent) {

            return new IntentReader(intent);
        }

        public String getPreferenceId() {

            return mIntent.getStringExtra("com.mercadopago.intent.extra.preference_id");
        }

        public Preference getPreference() {

            String preference = mIntent.getStringExtra("com.mercadopago.intent.extra.preference");
            // Gson returns null for a null JSON string, so a missing preference extra yields null
            // rather than an exception.
            return GsonProvider.getGson().fromJson(preference, Preference.class);
        }

        public Long getMerchantOrderId() {

            // The builder passes a boxed Long, which Java resolves to the Serializable overload of
            // putExtra; that is why it is read back with getSerializableExtra and a cast, and the
            // same holds for the Boolean add-money flag.
            return (Long) mIntent.getSerializableExtra("com.mercadopago.intent.extra.merchant_order_id");
        }

        public Long getPaymentId() {

            return (Long) mIntent.getSerializableExtra("com.mercadopago.intent.extra.payment_id");
        }

        public Tracking getTracking() {

            // Tracking sits in a nested Bundle under its own key, mirroring
            // IntentBuilder.tracking.
            Bundle bundle = mIntent.getBundleExtra("com.mercadopago.EXTRA_BUNDLE");

            if (bundle != null) {

                return (Tracking) bundle.getParcelable("com.mercadopago.ANALYTICS_FLOW");
            } else {

                return null;
            }
        }

        public String getParams() {

            return mIntent.getStringExtra("com.mercadopago.intent.extra.params");
        }

        public String getOrderId() {

            // withOrderId stores a String, which is Serializable, so this cast matches what the
            // builder wrote.
            return (String) mIntent.getSerializableExtra("com.mercadopago.intent.extra.order_id");
        }

        public Boolean isAddMoney() {

            return (Boolean) mIntent.getSerializableExtra("com.mercadopago.intent.extra.is_add_money");
        }
    }

    /**
     * Fluent builder: each add or with method overwrites the extra under its key and returns the
     * same builder.
     */
    public static class IntentBuilder {

        private Intent mIntent;

        public IntentBuilder(Context context) {

            mIntent = IntentUtils.createIntent(context);
        }

        public IntentBuilder(Context context, Uri uri) {

            if ("checkout".equalsIgnoreCase(uri.getHost())) {

                mIntent = IntentUtils.createIntent(context);
                mIntent.putExtra("com.mercadopago.intent.extra.preference_id", uri.getQueryParameter("pref_id"));
            } else {

                mIntent = IntentUtils.createIntent(context, uri);
            }
        }

        /**
         * Fills the data URI only when none is set: checkout when a preference id extra exists,
         * otherwise pay. Data already present is kept.
         */
        public Intent getIntent() {

            if (mIntent.getData() == null) {

                if (mIntent.getStringExtra("com.mercadopago.intent.extra.preference_id") != null) {

                    mIntent.setData(Uri.parse("mercadopago://checkout"));
                } else {

                    mIntent.setData(Uri.parse("mercadopago://pay"));
                }
            }

            return mIntent;
        }

        public IntentBuilder addPreferenceId(String preferenceId) {

            mIntent.putExtra("com.mercadopago.intent.extra.preference_id", preferenceId);
            return this;
        }

        public IntentBuilder addPreference(Preference preference) {

            // Serialized with the same Gson provider the reader uses to parse it.
            String preferenceJson = GsonProvider.getGson().toJson(preference);

            mIntent.putExtra("com.mercadopago.intent.extra.preference", preferenceJson);
            return this;
        }

        public IntentBuilder tracking(Tracking tracking) {

            // A fresh Bundle on each call, so calling tracking again replaces the previous
            // Tracking.
            Bundle bundle = new Bundle();
            bundle.putParcelable("com.mercadopago.ANALYTICS_FLOW", tracking);

            mIntent.putExtra("com.mercadopago.EXTRA_BUNDLE", bundle);
            return this;
        }

        public IntentBuilder withMerchantOrderId(Long merchantOrderId) {

            mIntent.putExtra("com.mercadopago.intent.extra.merchant_order_id", merchantOrderId);
            return this;
        }

        public IntentBuilder withPaymentId(Long paymentId) {

            mIntent.putExtra("com.mercadopago.intent.extra.payment_id", paymentId);
            return this;
        }

        public IntentBuilder withParams(String params) {

            mIntent.putExtra("com.mercadopago.intent.extra.params", params);
            return this;
        }

        public IntentBuilder withOrderId(String orderId) {

            mIntent.putExtra("com.mercadopago.intent.extra.order_id", orderId);
            return this;
        }

        public IntentBuilder withAddMoney(Boolean isAddMoney) {

            mIntent.putExtra("com.mercadopago.intent.extra.is_add_money", isAddMoney);
            return this;
        }
    }
}
