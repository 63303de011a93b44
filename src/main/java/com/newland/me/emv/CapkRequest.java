/*
 * Builds the device command with code 0x1C 0x01 that manages stored CA public keys: clearing all,
 * adding, deleting and fetching them. Factories that name a key set its RID, and the index where
 * one is given, on an empty CAPublicKey created by reflection. They pack it with the shared static
 * EmvPackager and send the bytes after a one-byte operation code. Replies decode into
 * CapkResponse, which unpacks the returned bytes with that same packager into one key or a list.
 */
package com.newland.me.emv;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.IntegerSerializer;
import com.newland.mtype.DeviceInvokeException;
import com.newland.mtype.module.common.emv.CAPublicKey;
import com.newland.mtype.util.CommonUtils;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.instruction.AbstractResponse;
import com.newland.mtypex.instruction.CommandEntity;
import com.newland.mtypex.instruction.InstructionField;
import com.newland.mtypex.instruction.ResponseEntity;
import com.newland.mtypex.module.common.emv.EmvPackager;

import java.lang.reflect.Constructor;
import java.util.List;

@CommandEntity(commandCode = { 0x1C, 0x01 }, responseClass = CapkRequest.CapkResponse.class)
public class CapkRequest extends AbstractCommand {
    // Operation codes sent as the first, one-byte field of the command.
    private static final int OPERATECODE_CLEARALL = 0x01;
    private static final int OPERATECODE_ADDCAPK = 0x02;
    private static final int OPERATECODE_DELCAPK = 0x03;
    private static final int OPERATECODE_FETCH_ALL_CAPK = 0x04;
    private static final int OPERATECODE_FETCH_ONE_CAPK = 0x05;

    //操作码
    @InstructionField(name = "操作码", index = 0, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class)
    private int operateCode;

    //参数
    @InstructionField(name = "参数", index = 1, maxLen = 1024, serializer = ByteArrayCodec.class)
    private byte[] pkPayload;

    // Shared by all requests and by CapkResponse, so packing and unpacking use the same encoding.
    private static final EmvPackager packager = CommonUtils.newEmvPackager();

    // Public, so a caller can also send any code with any payload directly, besides using the
    // factories.
    public CapkRequest(int operateCode, byte[] pkPayload){
        this.operateCode = operateCode;
        this.pkPayload = pkPayload;
    }

    // Unlike the AID clear command, this sends a packed empty key instead of an empty array.
    public static CapkRequest createClearAll(){
        CAPublicKey config = newCapkConfig();
        byte[] pkPayload = packager.pack(config);

        return new CapkRequest(OPERATECODE_CLEARALL, pkPayload);
    }

    public static CapkRequest createFetchAll(){
        return new CapkRequest(OPERATECODE_FETCH_ALL_CAPK, null);
    }

    public static CapkRequest createFetchOne(byte[] rid){
        CAPublicKey config = newCapkConfig();
        config.setRid(rid);
        byte[] pkPayload = packager.pack(config);
        return new CapkRequest(OPERATECODE_CLEARALL, pkPayload);
    }

    // Identifies one key by RID plus index, both set on an otherwise empty key before packing.
    public static CapkRequest createFetchOneIndex(byte[] rid, int index){
        CAPublicKey config = newCapkConfig();
        config.setRid(rid);
        config.setIndex(index);
        byte[] pkPayload = packager.pack(config);
        return new CapkRequest(OPERATECODE_FETCH_ONE_CAPK, pkPayload);
    }

    // Writes the RID into the caller's key object before packing, so the caller's instance is
    // changed.
    public static CapkRequest createAddCapkWith(byte[] rid, CAPublicKey config){
        config.setRid(rid);
        byte[] pkPayload = packager.pack(config);
        return new CapkRequest(OPERATECODE_ADDCAPK, pkPayload);
    }


    // Takes bytes that are already packed and sends them as they are.
    public static CapkRequest createAddCapk(byte[] pkPayload){
        return new CapkRequest(OPERATECODE_ADDCAPK, pkPayload);
    }

    // Deletion uses the same RID-plus-index payload as createFetchOneIndex.
    public static CapkRequest createDelCapk(byte[] rid, int index){
        CAPublicKey config = newCapkConfig();
        config.setRid(rid);
        config.setIndex(index);
        byte[] pkPayload = packager.pack(config);

        return new CapkRequest(OPERATECODE_DELCAPK, pkPayload);
    }


    public static EmvPackager getPackager(){
        return packager;
    }

    // Reflective no-argument construction, allowed even if that constructor is not public; any
    // failure is rethrown as DeviceInvokeException.
    private static CAPublicKey newCapkConfig(){
        try {
            Constructor<CAPublicKey> c =
                    CAPublicKey.class.getDeclaredConstructor();
            c.setAccessible(true);
            CAPublicKey config = c.newInstance();
            return config;
        }catch (Exception e) {
            throw new DeviceInvokeException("failed to create new instance of : CAPublicKey!");
        }
    }

    @ResponseEntity
    @SuppressWarnings("serial")
    public static final class CapkResponse extends AbstractResponse {

        /**
         * Reply bytes kept raw until a getter unpacks them.
         */
        @InstructionField(name = "交易相关数据", index = 0, maxLen = 3096, serializer = ByteArrayCodec.class)
        private byte[] transData;

        /**
         * Unpacks the reply as a single key, with no existing object supplied.
         */
        public CAPublicKey getCapk() {
            return packager.unpack(transData,
                    CAPublicKey.class, null);
        }
        public List<CAPublicKey> getCapkList(){
            return packager.unpackList(transData,
                    CAPublicKey.class, 2);
        }
    }
}
