/*
 * Empty interface declaring no methods for form-field callbacks.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer;

public interface FormFieldCallback {
}
