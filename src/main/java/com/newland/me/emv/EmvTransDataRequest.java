/*
 * Builds command 0x1C 0x05 carrying only packed EMV transaction data; EmvCipherRequest uses the
 * same code with its extra encryption fields. The constructor packs the config with the shared
 * static packager, and EmvTransDataResponse uses that packager to unpack the reply into a
 * caller-supplied EmvTransactionData.
 */
package com.newland.me.emv;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.module.emv.EmvTlvConfig;
import com.newland.mtype.module.common.emv.EmvTransactionData;
import com.newland.mtype.util.CommonUtils;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.instruction.AbstractResponse;
import com.newland.mtypex.instruction.CommandEntity;
import com.newland.mtypex.instruction.InstructionField;
import com.newland.mtypex.instruction.ResponseEntity;
import com.newland.mtypex.module.common.emv.EmvPackager;

@CommandEntity(commandCode = { 0x1C, 0x05 }, responseClass = EmvTransDataRequest.EmvTransDataResponse.class)
public class EmvTransDataRequest extends AbstractCommand {

    //交易相关数据
    @InstructionField(name = "交易相关数据", index = 0, maxLen = 1024, serializer = ByteArrayCodec.class)
    private byte[] transData;

    private static EmvPackager packager = CommonUtils.newEmvPackager();

    // Packs once at construction, so later changes to config are not sent; the packed bytes are
    // also printed to standard output through bcd2str.
    public EmvTransDataRequest(EmvTlvConfig config){
        transData = packager.pack(config);
        System.out.println("xx: " +
                CommonUtils.bcd2str(transData, 0, transData.length, false));
    }

    public static EmvPackager getPackager(){
        return packager;
    }

    @ResponseEntity
    @SuppressWarnings("serial")
    public static final class EmvTransDataResponse extends AbstractResponse {

        @InstructionField(name = "交易相关数据", index = 0, maxLen = 1024, serializer = ByteArrayCodec.class)
        private byte[] params;

        /**
         * Unpacks the reply into the given object with the same packager that packed the request.
         */
        public EmvTransactionData unpackResult(EmvTransactionData result){
            return packager.unpack(params, EmvTransactionData.class, result);
        }

    }
}
