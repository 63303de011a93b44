/*
 * Wraps PIN transaction parameters in command code {-1, 13}. A single static EMV packager turns a
 * PinTransData into bytes for the request and turns the response bytes back into a PinTransData.
 * The request sends one byte field of up to 1024 bytes, and the response returns the same kind of
 * field.
 */
package com.newland.me.keyload;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.mtype.module.common.pin.PinTransData;
import com.newland.mtype.util.DataUtils;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.message.AbstractResponse;
import com.newland.mtypex.message.CommandEntry;
import com.newland.mtypex.message.ResponseEntry;
import com.newland.mtypex.message.XTagField;
import com.newland.mtypex.module.common.emv.EmvPackager;

@CommandEntry(code = {-1, 13}, response = EmvPinData.PinDataResponse.class)
public class EmvPinData extends AbstractCommand {
    // Created once in the static initializer and shared, so the request and the response use the
    // same packing rules.
    private static EmvPackager packager;

    static {
        packager = DataUtils.newEmvPackager();
    }

    @XTagField(name = "", index = 0, maxLen = 1024, serializer = ByteArrayCodec.class)
    private byte[] transData;

    public EmvPinData(PinTransData pinParam) {
        transData = packager.pack(pinParam);
    }

    // The body is sent as given, without going through the packager.
    public EmvPinData(byte[] body) {
        transData = body;
    }

    public static EmvPackager getPackager() {
        return packager;
    }

    @ResponseEntry
    public static class PinDataResponse extends AbstractResponse {
        @XTagField(name = "", index = 0, maxLen = 1024, serializer = ByteArrayCodec.class)
        private byte[] transData;

        public PinTransData unpack() {
            // The bytes are decoded into a new PinTransData through the shared packager.
            return EmvPinData.getPackager().unpack(transData, PinTransData.class, null);
        }
    }
}
