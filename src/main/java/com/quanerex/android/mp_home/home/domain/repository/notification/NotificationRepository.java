/*
 * Public interface declaring no members, so implementers take on no methods.
 */
package com.quanerex.android.mp_home.home.domain.repository.notification;

public interface NotificationRepository {
}
