/*
 * Subclasses FileProvider without adding behavior, with the lint check for custom file providers
 * suppressed.
 */
package com.mercadopago.android.digital_accounts_components.utils

import android.annotation.SuppressLint
import androidx.core.content.FileProvider

@SuppressLint("CustomFileProvider")
class DaComponentsFileProvider : FileProvider()
