/*
 * Builds the AES key-load command (code bytes 0x1A 0x22) for the device. The request carries a
 * 32-byte key block, a 4-byte check value and an optional serial number as tagged byte fields, in
 * that index order. Constructors accept either hex strings or raw bytes. The paired response
 * reports success only when its two-character answer code is "00".
 */
package com.newland.me.keyload;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.StringSerializer;
import com.newland.mtype.util.DataUtils;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.message.AbstractResponse;
import com.newland.mtypex.message.CommandEntry;
import com.newland.mtypex.message.ResponseEntry;
import com.newland.mtypex.message.XTagField;

@CommandEntry(code = {0x1A, 0x22}, response = AesKeyLoadRequest.AesKeyLoadResponse.class)
public class AesKeyLoadRequest extends AbstractCommand {

    @XTagField(name = "", index = 0, maxLen = 32, minLen = 32, serializer = ByteArrayCodec.class)
    private byte[] aes;
    @XTagField(name = "", index = 1, maxLen = 4, minLen = 4, serializer = ByteArrayCodec.class)
    private byte[] crc;
    // Variable length up to 24 bytes; the two-argument constructors leave it null.
    @XTagField(name = "", index = 2, maxLen = 24, serializer = ByteArrayCodec.class)
    private byte[] serialNumber;

    public AesKeyLoadRequest(String aes, String crc) {
        // Hex text is converted to bytes, so 64 hex characters yield the 32 bytes that minLen and
        // maxLen require.
        this.aes = DataUtils.hex2byte(aes);
        this.crc = DataUtils.hex2byte(crc);
    }
    

    public AesKeyLoadRequest(String aes, String crc, String serialNumber) {
        this.aes = DataUtils.hex2byte(aes);
        this.crc = DataUtils.hex2byte(crc);
        this.serialNumber = DataUtils.hex2byte(serialNumber);
    }

    // Byte arrays are stored as given, so their lengths must already match the field limits.
    public AesKeyLoadRequest(byte[] aes, byte[] crc) {
        this.aes = aes;
        this.crc = crc;
    }

    /**
     * 加载AES密钥响应
     */
    @ResponseEntry
    public static class AesKeyLoadResponse extends AbstractResponse {
        @XTagField(name = "", index = 0, maxLen = 2, minLen = 2, serializer = StringSerializer.class)
        private String answerCode;

        @Override
        public boolean isSuccess() {
            // Comparing from the literal returns false instead of throwing when no answer code was
            // decoded.
            return "00".equals(answerCode);
        }
    }
}
