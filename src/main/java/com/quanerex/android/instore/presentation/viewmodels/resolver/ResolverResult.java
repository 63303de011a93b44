/*
 * Empty marker interface implemented by result types such as FinishWithResult and GoToHome.
 */
package com.quanerex.android.instore.presentation.viewmodels.resolver;

public interface ResolverResult {
}
