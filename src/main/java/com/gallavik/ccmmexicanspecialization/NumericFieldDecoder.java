/*
 * Lets several registration keys reuse the Decimal or Hexadecimal decoder of the owning
 * MexicanDataModelDecoder, chosen by a fixed mode. The target is looked up in the owner's service
 * on every decode call, so it only has to be registered before decoding starts, not when this
 * object is built.
 */
package com.gallavik.ccmmexicanspecialization;

import org.json.JSONObject;

public final class NumericFieldDecoder implements FieldDecoder {
    public final int mode;
    public final MexicanDataModelDecoder decoder;


    public NumericFieldDecoder(MexicanDataModelDecoder decoder, int mode) {
        this.mode = mode;
        this.decoder = decoder;

    }

    @Override
    public final JSONObject decode(int index, byte[] data, String hint) {

            // mode 0 delegates to the Decimal decoder, any other mode to the Hexadecimal one
            switch (this.mode) {
                case 0:
                    // If getDecoder yields null for the key, calling decode on it throws
                    // NullPointerException.
                    return this.decoder.service.getDecoder("Decimal").decode(index, data, hint);
                default:
                    return this.decoder.service.getDecoder("Hexadecimal").decode(index, data, hint);
            }

    }
}
