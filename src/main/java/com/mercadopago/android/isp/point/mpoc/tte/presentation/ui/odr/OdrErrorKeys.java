/*
 * Fixed, ordered list of seven error key strings, shared as one static list.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.odr;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class OdrErrorKeys {
    /**
     * listOf keeps the keys in the order given here.
     */
    public static final List<String> errorKeys = CollectionsKt.listOf((Object[]) new String[]{"tte_dev_mode_on", "tte_nfc_off", "softpos_timeout_error", "point_mpos_security_issue", "softpos_nfc_activate", "softpos_tte_insufficient_storage_error", "softpos_df_retry_error"});
}
