/*
 * Subclasses FileProvider with no changes, giving the module its own provider class.
 */
package com.quanerex.android.singleplayer.billpayments.common.configuration

import androidx.core.content.FileProvider

class BillpaymentsFileProvider : FileProvider()
