/*
 * Builds an ErrorUxServiceDecorator from DependencyProvider's error UX service and trace metric,
 * reading both properties on each invocation.
 */
package com.quanerex.android.errorhandler.v2.di

import com.quanerex.android.errorhandler.v2.tracks.sources.ErrorUxServiceDecorator

internal object ErrorUxServiceDecoratorFactory : () -> ErrorUxServiceDecorator {
    override fun invoke(): ErrorUxServiceDecorator = ErrorUxServiceDecorator(
        DependencyProvider.errorUxService,
        DependencyProvider.melidataTraceMetric
    )
}
