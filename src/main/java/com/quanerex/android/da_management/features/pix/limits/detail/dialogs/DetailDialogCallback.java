/*
 * Declares an empty interface, so it serves only as a type.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.dialogs;

public interface DetailDialogCallback {
}
