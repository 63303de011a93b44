/*
 * Builds a lookup table from each Constants.ViewType ordinal to a small case number, from CARD as
 * 1 up to CARD_LIST as 5, for switching on view types.
 */
package com.quanerex.android.merch_realestates.merchrealestates.view;

import com.quanerex.android.merch_realestates.merchrealestates.utils.Constants;

public abstract class ViewTypeSwitchMap {
  public static final int[] $SwitchMap$com$mercadolibre$android$merch_realestates$merchrealestates$utils$Constants$ViewType;

  static
  {
    // The array is sized by the enum length, so every ordinal has a slot; a type not assigned
    // below keeps 0, which matches no case.
    int[] switchMap = new int[Constants.ViewType.values().length];
    // Each NoSuchFieldError is caught, so a constant missing from the loaded enum leaves its slot
    // at 0 and class setup does not fail.
    try {
      switchMap[Constants.ViewType.CARD.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[Constants.ViewType.MESSAGE.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[Constants.ViewType.CAROUSEL.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[Constants.ViewType.BANNER.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[Constants.ViewType.CARD_LIST.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$com$mercadolibre$android$merch_realestates$merchrealestates$utils$Constants$ViewType = switchMap;
  }
}
