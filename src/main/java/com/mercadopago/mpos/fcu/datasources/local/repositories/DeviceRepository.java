package com.mercadopago.mpos.fcu.datasources.local.repositories;

/**
 * The device settings repository as the service locator hands it out (DeviceRepositoryImpl);
 * callers pass it on wherever a {@link LocalRepository} is taken.
 */
public interface DeviceRepository extends LocalRepository {
}
