package com.mercadopago.provider;

import androidx.core.content.FileProvider;

/**
 * Adds no behaviour of its own, so all file-sharing URI handling comes from FileProvider.
 */
public class WalletFileProvider extends FileProvider {
}
