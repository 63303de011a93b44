/*
 * Interface with no methods. DefaultBase64Codec implements it without having to add any members.
 */
package com.quanerex.android.instore.framework.ui.utils.base64;

public interface Base64Codec {
}
