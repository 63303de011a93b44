/*
 * Empty FileProvider subclass; it adds nothing and inherits all FileProvider behavior unchanged.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.utils.image

import androidx.core.content.FileProvider

class FileProviderCustom : FileProvider()
