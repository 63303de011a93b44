/*
 * Subclasses the AndroidX FileProvider and inherits its behaviour unchanged, overriding nothing.
 */
package com.quanerex.android.ui_sections.provider;

import androidx.core.content.FileProvider;

public class SectionsFileProvider extends FileProvider {
}
