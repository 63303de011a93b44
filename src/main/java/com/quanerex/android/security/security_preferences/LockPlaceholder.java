/*
 * Empty class that declares no fields or methods and holds no state.
 */
package com.quanerex.android.security.security_preferences;

public class LockPlaceholder {
}
