/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.heartbeat.mapper;

public final class HeartbeatMapper {
}
