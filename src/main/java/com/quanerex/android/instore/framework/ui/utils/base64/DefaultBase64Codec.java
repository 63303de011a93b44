/*
 * Final implementation of Base64Codec. It has no members because the interface requires none.
 */
package com.quanerex.android.instore.framework.ui.utils.base64;

public final class DefaultBase64Codec implements Base64Codec {
}
