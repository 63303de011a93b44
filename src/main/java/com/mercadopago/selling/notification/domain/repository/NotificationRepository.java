package com.mercadopago.selling.notification.domain.repository;

/**
 * Declares no methods, so implementing it places no contract on a class beyond the type itself.
 */
public interface NotificationRepository {
}
