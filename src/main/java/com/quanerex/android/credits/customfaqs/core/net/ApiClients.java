/*
 * Holds one shared API client, built once when the class loads, from the MP_PROD base URL.
 */
package com.quanerex.android.credits.customfaqs.core.net;

import com.quanerex.android.credits.customfaqs.core.net.entities.ApiClient;
import com.quanerex.android.credits.customfaqs.core.net.entities.Url;

public abstract class ApiClients {

    public static ApiClient mpProdClient = new ApiClient(Url.MP_PROD.toString());
}
