/*
 * Declares an interface with no methods, usable only as a shared type.
 */
package com.quanerex.android.dogfooding.configure.domain;

public interface ConfigureDomainContract {
}
