/*
 * Builds the public-key load command (code bytes 0x1A 0x1D) from a one-byte key type and a
 * one-byte key index. The response holds the key's index, a two-byte BCD length, the modulus and
 * the exponent. toPublicKey bundles these into a PublicKeyInfo. The key-type codec supplies the
 * wire bytes for the type field.
 */
package com.newland.me.keyload;

import com.newland.me.serializer.BcdSerializer;
import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.IntegerSerializer;
import com.newland.mtype.module.common.pin.LoadPKType;
import com.newland.mtype.module.common.pin.PublicKeyInfo;
import com.newland.mtypex.codec.AbstractEnumCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.message.AbstractResponse;
import com.newland.mtypex.message.CommandEntry;
import com.newland.mtypex.message.ResponseEntry;
import com.newland.mtypex.message.XTagField;

@CommandEntry(code = {0x1A, 0x1D}, response = LoadPublicKeyRequest.PublicKeyResponse.class)
public class LoadPublicKeyRequest extends AbstractCommand {

    @XTagField(name = "", index = 0, maxLen = 1, minLen = 1, serializer = LoadPKTypeCodec.class)
    private LoadPKType keytype;
    // Serialized into a single byte, so indexes must fit in one byte.
    @XTagField(name = "", index = 1, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class)
    private int pkIndex;

    public LoadPublicKeyRequest(LoadPKType keytype, int pkIndex) {
        this.keytype = keytype;
        this.pkIndex = pkIndex;
    }

    /* ------------------- 加载公钥步骤响应 ------------------- */
    @ResponseEntry
    public static class PublicKeyResponse extends AbstractResponse {
        @XTagField(name = "", index = 0, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class)
        private int pkIndex;
        /**
         * The two BCD bytes are decoded as a digit string, e.g. 0x01 0x00 gives "0100".
         */
        @XTagField(name = "", index = 1, maxLen = 2, minLen = 2, serializer = BcdSerializer.class)
        private String pkLength;
        /**
         * Modulus and exponent are variable length, each up to 1024 bytes, in that order.
         */
        @XTagField(name = "", index = 2, maxLen = 1024, serializer = ByteArrayCodec.class)
        private byte[] pkModule;
        @XTagField(name = "", index = 3, maxLen = 1024, serializer = ByteArrayCodec.class)
        private byte[] pkExponent;

        public PublicKeyInfo toPublicKey(){
            // Passes the decoded fields through unchanged, including the length as its BCD digit
            // string.
            return new PublicKeyInfo(pkIndex,pkLength,pkModule,pkExponent);
        }
    }

    public static class LoadPKTypeCodec extends AbstractEnumCodec {
        public LoadPKTypeCodec() {
            super(LoadPKType.class,new byte[][]{
                    });
        }
    }
}
