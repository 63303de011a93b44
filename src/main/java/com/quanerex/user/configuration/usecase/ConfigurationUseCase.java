/*
 * Declares a final class with no fields, methods or behavior.
 */
package com.quanerex.user.configuration.usecase;

public final class ConfigurationUseCase {
}
