package com.quanerex.android.notifications.managers

import com.quanerex.android.notifications.event.NotificationEvent
import com.quanerex.android.notifications.types.AbstractNotification
import com.quanerex.android.notifications.utils.invokeOrFalse
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the interceptors that can decide whether a notification should be shown.
 *
 * Interceptors are registered and removed through [addInterceptor] and
 * [removeInterceptor].
 */
object NotificationInterceptorManager {
    /**
     * Read in evaluate with false as its default, so interception stays off unless the flag is
     * enabled.
     */
    const val FEATURE_FLAG = "is_notification_interceptor_enabled"

    /**
     * Holds interceptors and observers together; evaluate and notifyEvent select them by type.
     * Weak references let registrants be collected. The copy-on-write list lets iteration continue
     * while others add or remove.
     */
    private val interceptors =
        CopyOnWriteArrayList<WeakReference<NotificationFilterInterceptor>>()

    /**
     * Registers an [interceptor] that can return whether the current push notification should be shown.
     *
     * Interceptors are evaluated in registration order. The first interceptor that opts in through
     * [NotificationFilterInterceptor.filter] and whose
     * [NotificationInterceptor.shouldShowNotification] returns [ShowNotificationResult.DoNotShow]
     * selects the result. If no selected interceptor returns DoNotShow,
     * [ShowNotificationResult.ContinueExecution] is returned.
     *
     * The manager stores only a weak reference, so registering an interceptor does not itself extend
     * the owner's lifetime. Callers should still remove interceptors they own when they
     * no longer need them.
     *
     * The callback runs synchronously and must be non-blocking.
     *
     * @param interceptor The interceptor instance to register.
     */
    fun addInterceptor(interceptor: NotificationInterceptor) = subscribe(interceptor)

    private fun subscribe(interceptor: NotificationFilterInterceptor) {
        // Prunes cleared references first so that dead entries do not accumulate.
        interceptors.removeAll { it.get() == null }
        // Compares by identity. Registering the same instance twice keeps one entry in its
        // original position.
        if (interceptors.any { it.get() === interceptor }) {
            return
        }
        interceptors.add(WeakReference(interceptor))
    }

    private fun unsubscribe(interceptor: NotificationFilterInterceptor) {
        // Also drops cleared references. Removing an instance that was never registered changes
        // nothing.
        interceptors.removeAll { it.get() == null || it.get() === interceptor }
    }

    /**
     * Registers an [observer] for passive notification lifecycle events.
     *
     * @param observer The observer instance to register.
     */
    fun addObserver(observer: NotificationObserver) = subscribe(observer)

    /**
     * Removes a previously registered [interceptor].
     *
     * @param interceptor The interceptor instance to remove.
     */
    fun removeInterceptor(interceptor: NotificationFilterInterceptor) = unsubscribe(interceptor)

    /**
     * Removes a previously registered [observer].
     *
     * @param observer The observer instance to remove.
     */
    fun removeObserver(observer: NotificationObserver) = unsubscribe(observer)

    /**
     * Removes all registered interceptors and observers from the manager.
     */
    internal fun clearInterceptors() {
        interceptors.clear()
    }

    /**
     * Evaluates the registered interceptors for [notification].
     *
     * The manager first filters applicable interceptors, then invokes
     * [NotificationInterceptor.shouldShowNotification] on each of them in order until one returns
     * [ShowNotificationResult.DoNotShow] to request notification dismissal.
     *
     * @param notification The notification to evaluate.
     * @return [ShowNotificationResult.ContinueExecution] when no interceptor requests to block the
     * notification, or [ShowNotificationResult.DoNotShow] when an interceptor requests not to show it.
     */
    internal fun evaluate(notification: AbstractNotification): ShowNotificationResult {
        // When the flag is off, no interceptor callback runs, not even filter.
        if (!FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG, false)) {
            return ShowNotificationResult.ContinueExecution
        }
        interceptors.removeAll { it.get() == null }
        // The list filter is eager, so every applicable filter check runs before the first
        // shouldShowNotification. The search then stops at the first DoNotShow, and later
        // interceptors are never asked. The result is tagged with that interceptor's class name.
        val primaryInterceptor = interceptors
            .mapNotNull { it.get() }
            .filterIsInstance<NotificationInterceptor>()
            .filter { it.filter(notification).invokeOrFalse() }
            .firstNotNullOfOrNull { interceptor ->
                interceptor.shouldShowNotification(notification).invoke()
                    .let { it as? ShowNotificationResult.DoNotShow }
                    ?.copy(interceptorClassName = getClassName(interceptor))
                    ?.let { interceptor to it }
            }

        // With no interceptors, or none returning DoNotShow, the result is ContinueExecution.
        return primaryInterceptor?.second ?: ShowNotificationResult.ContinueExecution
    }

    /**
     * Returns the class name of an interceptor.
     *
     * @return The qualified class name of the interceptor, or its JVM class name when it has none.
     */
    internal fun getClassName(interceptor: NotificationFilterInterceptor): String {
        // Anonymous and local classes have no qualified name. For an object expression inside Foo,
        // the JVM name is something like "pkg.Foo$1".
        return interceptor::class.qualifiedName ?: interceptor.javaClass.name
    }

    /**
     * Notifies passive observers for a notification lifecycle event.
     *
     * Observers are local to the current process instance.
     */
    fun notifyEvent(
        notificationEventType: NotificationEvent.NotificationEventType,
        notification: AbstractNotification
    ) {
        // Observers are not gated by the feature flag. Each filter runs before the event type
        // check, so it is called even for event types the observer does not list.
        interceptors
            .mapNotNull { it.get() }
            .filterIsInstance<NotificationObserver>()
            .filter { it.filter(notification).invokeOrFalse() }
            .forEach { observer ->
                if (notificationEventType in observer.eventTypes) {
                    observer.onNotificationEvent(notificationEventType, notification)
                }
            }
    }
}
