/*
 * Interface with no methods, so implementing it puts no obligations on a class.
 */
package com.quanerex.android.instore.framework.ui.utils.qr.securiry;

public interface QrSecurityValidator {
}
