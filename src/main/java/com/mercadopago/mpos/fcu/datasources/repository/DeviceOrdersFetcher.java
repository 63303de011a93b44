package com.mercadopago.mpos.fcu.datasources.repository;

import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

/**
 * Fetches the point device orders through a {@link DeviceOrdersRepositoryImpl} on the IO dispatcher.
 */
public abstract class DeviceOrdersFetcher {

	/**
	 * Fetches the point device orders.
	 *
	 * @param deviceOrdersRepository repository, expected to be a {@link DeviceOrdersRepositoryImpl}
	 * @param merchantPublicKey
	 * @param deviceId
	 * @param continuation
	 * @return the suspended call result
	 */
    public static Object fetchPointDeviceOrders(DeviceOrdersRepository deviceOrdersRepository,
            String merchantPublicKey,
            String deviceId,
            Continuation continuation) {
        // the last argument is the default-arguments mask of the call
        return NetworkHelper.apiCall(((DeviceOrdersRepositoryImpl) deviceOrdersRepository).networkHelper,
                Dispatchers.getIO(),
                new DeviceOrdersRepositoryImpl$getPointDeviceOrders$2((DeviceOrdersRepositoryImpl) deviceOrdersRepository,
                        deviceId,
                        merchantPublicKey,
                        null),
                continuation,
                2);
    }
}
