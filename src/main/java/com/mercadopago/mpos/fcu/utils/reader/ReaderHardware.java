/*
 * Describes one reader model: its pairing page config, model name, text, image and text-value
 * resources and pairing animation. withConfig returns a reader set up for a given type, model and
 * color.
 */
package com.mercadopago.mpos.fcu.utils.reader;

import com.mercadopago.mpos.fcu.features.device.ftupairing.vo.AnimationConfig2;
import com.mercadopago.mpos.fcu.features.device.ftupairing.vo.PairingPageConfig;

public interface ReaderHardware {

    PairingPageConfig getDeviceInfo(String model);

    String getModel();

    ReaderResources.TextResources getTextResources();

    ReaderResources.ImageResources getImageResources();

    ReaderResources.TextValues getTextValues();

    AnimationConfig2 getPairingInfo2();

    ReaderHardware withConfig(String type, String model, String color);
}
