/*
 * Builds the DUKPT key-load command (code bytes 0x1A 0x1E) as a one-byte key type plus one data
 * field of up to 2048 bytes. Both constructors prefix the key body with its length as two BCD
 * bytes; the first also adds three offset bytes in front of that length. The nested codecs map
 * enum values to wire bytes. The response returns a result code and a variable-length check value.
 */
package com.newland.me.keyload;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.mtype.module.common.pin.DukptKeyType;
import com.newland.mtype.module.common.pin.LoadDukptResultCode;
import com.newland.mtype.util.DataUtils;
import com.newland.mtypex.codec.AbstractEnumCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.message.AbstractResponse;
import com.newland.mtypex.message.CommandEntry;
import com.newland.mtypex.message.ResponseEntry;
import com.newland.mtypex.message.XTagField;

@CommandEntry(code = {0x1A, 0x1E}, response = DukptKeyLoadRequest.DukptKeyLoadResponse.class)
public class DukptKeyLoadRequest extends AbstractCommand {

    @XTagField(name = "", index = 0, maxLen = 1, minLen = 1, serializer = DukptKeyTypeCodec.class)
    private DukptKeyType keytype;
    @XTagField(name = "", index = 1, maxLen = 2048, serializer = ByteArrayCodec.class)
    private byte[] data;

    /**
     * 加载密钥请求
     */
    public DukptKeyLoadRequest(byte ksnOffset,byte dataOffset,byte checkOffset,byte[] body) {
        // This constructor always sends type _01, whatever the body holds.
        keytype = DukptKeyType._01;
        // Layout is ksnOffset, dataOffset, checkOffset, two length bytes, then the body, hence the
        // extra 5 bytes.
        this.data = new byte[body.length+5];
        this.data[0]=ksnOffset;
        this.data[1]=dataOffset;
        this.data[2]=checkOffset;
        // The length is left-padded to four decimal digits and packed as BCD, e.g. 300 becomes
        // "0300" and then bytes 0x03 0x00.
        byte[] ddes = DataUtils.str2bcd(DataUtils.padleft(""+body.length, 4, '0'), true);
        this.data[3] = ddes[0];
        this.data[4] = ddes[1];
        System.arraycopy(body,0,this.data,5,body.length);
    }

    /**
     * 加载密钥请求
     */
    public DukptKeyLoadRequest(DukptKeyType keyType,byte[] body) {
        keytype = keyType;
        // Same length prefix as above but without the offset bytes, so the body starts at index 2.
        this.data = new byte[body.length+2];
        byte[] ddes = DataUtils.str2bcd(DataUtils.padleft(""+body.length, 4, '0'), true);
        this.data[0] = ddes[0];
        this.data[1] = ddes[1];
        System.arraycopy(body,0,this.data,2,body.length);
    }

    // Supplies one single-byte code per entry, 1 through 6, for the one-byte keytype field.
    public static class DukptKeyTypeCodec extends AbstractEnumCodec {
        public DukptKeyTypeCodec() {
            super(DukptKeyType.class, new byte[][]{
                    {1},
                    {2},
                    {3},
                    {4},
                    {5},
                    {6}
            });
        }
    }

    /* ------------------- 加载密钥响应 ------------------- */
    @ResponseEntry
    public static class DukptKeyLoadResponse extends AbstractResponse {
        @XTagField(name = "", index = 0, maxLen = 2, minLen = 2, serializer = LoadDukptResultCodeCodec.class)
        private LoadDukptResultCode answerCode;
        /**
         * Variable-length check value of up to 1024 bytes that follows the two-byte result code.
         */
        @XTagField(name = "Checkvalue", index = 1, maxLen = 1024, serializer = ByteArrayCodec.class)
        private byte[] checkValue;

        public LoadDukptResultCode getAnswerCode() {
            return answerCode;
        }

        public byte[] getCheckValue() {
            return checkValue;
        }

        public static class LoadDukptResultCodeCodec extends AbstractEnumCodec {
            public LoadDukptResultCodeCodec() {
                super(LoadDukptResultCode.class,new byte[][]{
                        });
            }
        }
    }
}
