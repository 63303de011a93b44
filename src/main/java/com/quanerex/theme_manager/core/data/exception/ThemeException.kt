package com.quanerex.theme_manager.core.data.exception

/**
 * A failure of the theme service: an error answer or a request that could not be made.
 */
class ThemeException(message: String) : Exception(message)
