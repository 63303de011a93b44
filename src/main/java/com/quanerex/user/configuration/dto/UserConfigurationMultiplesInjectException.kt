/*
 * Unchecked error carrying a fixed message and no underlying cause.
 */
package com.quanerex.user.configuration.dto

class UserConfigurationMultiplesInjectException : RuntimeException("Multiples injection found")
