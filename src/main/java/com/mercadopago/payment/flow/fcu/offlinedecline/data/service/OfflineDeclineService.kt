package com.mercadopago.payment.flow.fcu.offlinedecline.data.service

/**
 * The payment flow's Retrofit service for offline declines, bound through ServicesModule's
 * bindService and handed to the offline-decline repository. No caller in the tree invokes an
 * endpoint on it, so it declares none.
 */
interface OfflineDeclineService
