/*
 * Empty final class with no fields, constructors or methods.
 */
package com.quanerex.android.accountrelationships.commons.components.andes.builder;

public final class ModalBuilderHelpers {
}
