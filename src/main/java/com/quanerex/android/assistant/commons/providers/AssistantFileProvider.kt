/*
 * Subclasses the AndroidX FileProvider with no added behavior.
 */
package com.quanerex.android.assistant.commons.providers

import androidx.core.content.FileProvider

class AssistantFileProvider : FileProvider()
