/*
 * Requests a temporary channel key with command code 0x1A 0x21. The request sends no fields. The
 * response must carry exactly 16 bytes of key data.
 */
package com.newland.me.keyload;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.message.AbstractResponse;
import com.newland.mtypex.message.CommandEntry;
import com.newland.mtypex.message.ResponseEntry;
import com.newland.mtypex.message.XTagField;

@CommandEntry(code = {0x1A, 0x21}, response = PassageKeyData.PassageKeyResponse.class)
public class PassageKeyData extends AbstractCommand {

    /**
     * 自身不携带任何业务数据
     */

    /* ------------------- 临时密钥通道应答报文 ------------------- */
    @ResponseEntry
    public static class PassageKeyResponse extends AbstractResponse {
        @XTagField(name = "Passage Key", index = 0, maxLen = 16, minLen = 16, serializer = ByteArrayCodec.class)
        private byte[] passageKey;

        /**
         * Returns the decoded array itself rather than a copy.
         */
        public byte[] getPassageKey(){
            return passageKey;
        }
    }
}
