/*
 * Empty marker interface; it declares no methods, so implementing it only tags a type.
 */
package com.quanerex.android.notifications.configurer.dto;

public interface ConfigurerDto {
}
