/*
 * Empty marker interface implemented by event types here such as OnBackPressed and RetryResolve.
 */
package com.quanerex.android.instore.presentation.viewmodels.resolver;

public interface ResolverEvent {

}
