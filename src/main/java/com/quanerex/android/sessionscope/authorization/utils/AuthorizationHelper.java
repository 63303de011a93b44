package com.quanerex.android.sessionscope.authorization.utils;

/**
 * SessionScope-local authorization helper.
 */
public interface AuthorizationHelper {

}
