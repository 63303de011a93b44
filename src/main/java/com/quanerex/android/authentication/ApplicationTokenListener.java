package com.quanerex.android.authentication;

/**
 * Receives the answer to an application token request; the same callback as
 * {@link ApplicationTokenCallback}, under the name older callers use.
 */
public interface ApplicationTokenListener extends ApplicationTokenCallback {
}
