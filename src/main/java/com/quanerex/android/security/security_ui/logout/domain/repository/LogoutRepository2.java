/*
 * Declares an empty repository contract with no methods for implementations to provide.
 */
package com.quanerex.android.security.security_ui.logout.domain.repository;

public interface LogoutRepository2 {
}
