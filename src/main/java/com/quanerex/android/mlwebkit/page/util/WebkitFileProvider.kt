/*
 * Subclasses FileProvider unchanged, so it behaves exactly like FileProvider.
 */
package com.quanerex.android.mlwebkit.page.util

import androidx.core.content.FileProvider

class WebkitFileProvider : FileProvider()
