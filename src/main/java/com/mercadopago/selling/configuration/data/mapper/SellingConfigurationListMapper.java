/*
 * Converts whitelist DTOs into domain whitelist models, one per DTO in input order, copying sites,
 * devices, client and os as they are and turning the operation mode text into an enum constant. A
 * null input list yields an empty list.
 */
package com.mercadopago.selling.configuration.data.mapper;

import com.mercadopago.selling.configuration.data.dto.WhitelistDto;
import com.mercadopago.selling.data.domain.model.sellingconfiguration.OperationMode;
import com.mercadopago.selling.data.domain.model.sellingconfiguration.WhitelistModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SellingConfigurationListMapper {

  public List<WhitelistModel> mapToDomain(List<WhitelistDto> dtoList) {
    if (dtoList == null) {
      return CollectionsKt.emptyList();
    }
    // Presized to the input list's size, since each DTO adds exactly one model.
    List<WhitelistModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dtoList, 10));
    for (WhitelistDto dto : dtoList) {
      List sites = dto.getSites();
      List devices = dto.getDevices();
      String client = dto.getClient();
      String os = dto.getOs();
      String operationModeName = dto.getOperationMode();
      // Mode stays null when the DTO has no mode text or when no constant name matches it ignoring
      // case, so unknown text never throws as valueOf would.
      OperationMode mode = null;
      if (operationModeName != null) {
        // Case-insensitive lookup by enum name
        for (OperationMode candidate : OperationMode.values()) {
          if (StringsKt.equals(candidate.name(), operationModeName, true)) {
            mode = candidate;
            break;
          }
        }
      }
      result.add(new WhitelistModel(sites, devices, client, os, mode));
    }
    return result;
  }
}
