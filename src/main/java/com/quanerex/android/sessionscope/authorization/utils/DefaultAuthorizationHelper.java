package com.quanerex.android.sessionscope.authorization.utils;

/**
 * Default implementation of {@link AuthorizationHelper}.
 */
public final class DefaultAuthorizationHelper implements AuthorizationHelper {

}
