package com.quanerex.android.cash_rails.business_component.action

import android.annotation.SuppressLint
import androidx.core.content.FileProvider

/**
 * The provider of the "<package>.fileprovider" authority that ShareImageAction shares its image
 * through. Its own subclass gets a separate provider entry, and nothing here is overridden.
 */
@SuppressLint("CustomFileProvider")
class CashRailsFileProvider : FileProvider()
