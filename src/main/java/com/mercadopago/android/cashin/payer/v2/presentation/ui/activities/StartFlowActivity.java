/*
 * Reads a query string, takes its reference_id parameter and stores it in the static
 * PayerFlowRepository.referenceId. It then passes a seller-calculator link carrying the encoded id
 * to d9.u and finishes. Each of its four lazy values is produced on first access by a
 * StartFlowValueProvider built with index 0 to 3.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.ui.activities;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.mlkit_vision_common.d9;
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity;
import com.mercadopago.android.cashin.payer.v2.data.repositories.PayerFlowRepository;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public class StartFlowActivity extends CashBaseActivity {

    public static final int STABILITY;

    public final Lazy firstParam = LazyKt.lazy(new StartFlowValueProvider(this, 0));
    public final Lazy secondParam = LazyKt.lazy(new StartFlowValueProvider(this, 1));
    public final Lazy thirdParam = LazyKt.lazy(new StartFlowValueProvider(this, 2));
    public final Lazy queryString = LazyKt.lazy(new StartFlowValueProvider(this, 3));

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayerFlowRepository repository = PayerFlowRepository.INSTANCE;
        String firstValue = (String) this.firstParam.getValue();
        String secondValue = (String) this.secondParam.getValue();
        String thirdValue = (String) this.thirdParam.getValue();
        repository.getClass();
        HashMap hashMap = new HashMap();
        String query = (String) this.queryString.getValue();
        // Splits "key=value&key=value" into the map.
        List pairs = query != null ? StringsKt.split(query, new String[]{"&"}, false, 0) : null;
        // A null query leaves the map empty, so reference_id falls back to the empty string below.
        if (pairs != null) {
            Iterator it = pairs.iterator();
            while (it.hasNext()) {
                String pair = (String) it.next();
                // The split has no limit. "a=b=c" gives three parts and stores a→b, dropping c. A
                // pair without "=", such as "flag", gives one part and is skipped. A repeated key
                // keeps its last value.
                List keyValue = StringsKt.split(pair, new String[]{"="}, false, 0);
                if (keyValue.size() >= 2) {
                    hashMap.put(keyValue.get(0), keyValue.get(1));
                }
            }
        }
        // For "reference_id=ab12&x=1" this is "ab12". A missing key gives null, which is replaced
        // by the empty string.
        String referenceId = (String) hashMap.get("reference_id");
        if (referenceId == null) {
            referenceId = "";
        }
        PayerFlowRepository.referenceId = referenceId;
        // Uri.encode percent-escapes the id, for example "a b" becomes "a%20b", so reserved
        // characters cannot split the link's own query.
        d9.u(this, "mercadopago://cash-in/seller-calculator?reference_id=" + Uri.encode(PayerFlowRepository.referenceId));
        // Finishing right after handing off the link leaves this activity out of the back stack.
        finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
