/*
 * A final class that declares no members.
 */
package com.quanerex.android.login;

public final class LoginConstants {
}
