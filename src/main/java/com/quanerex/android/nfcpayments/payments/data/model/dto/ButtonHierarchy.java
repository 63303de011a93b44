/*
 * Lists three button hierarchy levels, LOUD, QUIET and TRANSPARENT, as plain constants.
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public enum ButtonHierarchy {
    LOUD,
    QUIET,
    TRANSPARENT
}
