/*
 * Empty base class with no fields or methods; subclasses inherit nothing from it.
 */
package com.quanerex.android.instore.core.configuration;

public class ConfigurationBase {

}
