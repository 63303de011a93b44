/*
 * Builds command 0x1D 0x07, which asks the device for parameters by type and gets them back as TLV
 * data. The constructor writes each requested type as three bytes in sequence, and ParamsResponse
 * parses the returned bytes into a TLVPackage.
 */
package com.newland.me.message.request;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.mtype.tlv.TLVPackage;
import com.newland.mtype.util.CommonUtils;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.instruction.AbstractResponse;
import com.newland.mtypex.instruction.CommandEntity;
import com.newland.mtypex.instruction.InstructionField;
import com.newland.mtypex.instruction.ResponseEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

@CommandEntity(commandCode = {0x1D, 0x07}, responseClass = ParamsRequest.ParamsResponse.class)
public class ParamsRequest extends AbstractCommand {

    //参数类型
    @InstructionField(name = "参数类型", index = 0, maxLen = 1024, serializer = ByteArrayCodec.class)
    private byte[] params;

    // Each type becomes 3 bytes from packIntToBytes, so n types give 3n bytes; for example two
    // types give 6 bytes, and an empty array sends an empty field.
    public ParamsRequest(int[] paramTypes) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        for (int paramType : paramTypes) {
            byte[] typeByte = CommonUtils.packIntToBytes(paramType, 3, true);
            // The catch exists only because OutputStream.write(byte[]) declares IOException; a
            // ByteArrayOutputStream does not throw it here.
            try {
                bos.write(typeByte);
            } catch (IOException e) {
            }
        }
        this.params = bos.toByteArray();
    }

    @ResponseEntity
    public static class ParamsResponse extends AbstractResponse {

        //参数数据内容
        @InstructionField(name = "参数数据内容", index = 0, maxLen = 1024, serializer = ByteArrayCodec.class)
        private byte[] paramsContent;

        /**
         * Returns an empty TLV package instead of null when the reply had no content.
         */
        public TLVPackage getParamsTlv(){
            TLVPackage paramsTLV = CommonUtils.newTlvPackage();
            if(paramsContent != null){
                paramsTLV.unpack(paramsContent);
            }
            return paramsTLV;
        }
    }
}
