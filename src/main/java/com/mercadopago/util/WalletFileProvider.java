/*
 * FileProvider subclass with no members; all behaviour is inherited.
 */
package com.mercadopago.util;

import androidx.core.content.FileProvider;

public class WalletFileProvider extends FileProvider {
}
