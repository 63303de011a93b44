/*
 * Unchecked error carrying a fixed message and no underlying cause.
 */
package com.quanerex.user.configuration.dto

class UserConfigurationInjectException : RuntimeException("Invalid injection")
