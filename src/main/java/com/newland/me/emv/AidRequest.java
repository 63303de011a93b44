/*
 * Builds the device command with code 0x1C 0x02 that manages the terminal's AID parameter list:
 * clearing it, adding, deleting and fetching entries, optionally limited to contact or contactless
 * media. Each static factory picks an operation code and, where an AID or a full parameter set is
 * involved, packs an EmvParameters object with the shared static EmvPackager into the byte field
 * sent after the code. The reply is decoded into AidTransData, whose getters unpack the returned
 * bytes with that same packager into one EmvParameters or a list.
 */
package com.newland.me.emv;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.IntegerSerializer;
import com.newland.mtype.DeviceInvokeException;
import com.newland.mtype.module.common.emv.EmvMediaType;
import com.newland.mtype.module.common.emv.EmvParameters;
import com.newland.mtype.util.CommonUtils;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.instruction.AbstractResponse;
import com.newland.mtypex.instruction.CommandEntity;
import com.newland.mtypex.instruction.InstructionField;
import com.newland.mtypex.instruction.ResponseEntity;
import com.newland.mtypex.module.common.emv.EmvPackager;

import java.lang.reflect.Constructor;
import java.util.List;

@CommandEntity(commandCode = { 0x1C, 0x02 }, responseClass = AidRequest.AidTransData.class)
public class AidRequest extends AbstractCommand {
    // Base operation codes; the media-specific factories add OPERATECODE_CONTACT or
    // OPERATECODE_CONTACTLESS to one of these, so the low nibble keeps the operation and the high
    // nibble the media.
    private static final int OPERATECODE_CLEARALL = 0x01;
    private static final int OPERATECODE_ADDAID = 0x02;
    private static final int OPERATECODE_DELAID = 0x03;
    private static final int OPERATECODE_FETCH_ALL_AID = 0x04;
    private static final int OPERATECODE_FETCH_ONE_AID = 0x05;

    // Media offsets added to a base code: for example CONTACT plus OPERATECODE_ADDAID gives 0x12,
    // and CONTACTLESS plus it gives 0x22.
    private static final int OPERATECODE_CONTACT = 0x10;
    private static final int OPERATECODE_CONTACTLESS = 0x20;

    //操作码
    @InstructionField(name = "操作码", index = 0, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class)
    private int operateCode;

    //AID数据
    @InstructionField(name = "AID数据", index = 1, maxLen = 1024, serializer = ByteArrayCodec.class)
    private byte[] pkAID;

    // One packager shared by every request built here and by AidTransData's getters, so outgoing
    // packing and reply unpacking use the same encoding.
    private static final EmvPackager packager = CommonUtils.newEmvPackager();


    // Private so that instances come only from the factories, which keep operateCode and the
    // payload matched.
    private AidRequest(int operateCode, byte[] pkAID){
        this.operateCode = operateCode;
        this.pkAID = pkAID;
    }

    // Clears every AID with an empty payload, whereas the fetch-all factories leave the payload
    // null.
    public static AidRequest createClearAll(){
        return new AidRequest(OPERATECODE_CLEARALL, new byte[0]);
    }

    // Any media type other than CONTACT, null included, selects the contactless offset and gives
    // 0x21; CONTACT gives 0x11.
    public static AidRequest createClearAllMedia(EmvMediaType emvMediaType){
        int operateCode = emvMediaType == EmvMediaType.CONTACT?
                OPERATECODE_CONTACT:OPERATECODE_CONTACTLESS;
        return new AidRequest(operateCode + OPERATECODE_CLEARALL, new byte[0]);
    }

    public static AidRequest createFetchAll(){
        return new AidRequest(OPERATECODE_FETCH_ALL_AID, null);
    }

    // Packs a fresh EmvParameters in which only the AID has been set, so the payload identifies
    // the one entry to fetch.
    public static AidRequest createFetchOne(byte[] aid){
        EmvParameters config = newAidConfig();
        config.setAid(aid);
        byte[] pkAID = packager.pack(config);
        return new AidRequest(OPERATECODE_FETCH_ONE_AID, pkAID);
    }

    // Same AID-only payload as createFetchOne, with the code shifted by the media offset: 0x15 for
    // CONTACT, 0x25 for any other value.
    public static AidRequest createFetchOneMedia(byte[] aid, EmvMediaType emvMediaType){
        EmvParameters config = newAidConfig();
        config.setAid(aid);
        byte[] pkAID = packager.pack(config);
        int operateCode = emvMediaType == EmvMediaType.CONTACT?
                OPERATECODE_CONTACT:OPERATECODE_CONTACTLESS;
        return new AidRequest(operateCode + OPERATECODE_FETCH_ONE_AID, pkAID);
    }

    // Packs the caller's whole parameter set as given; nothing is checked or filled in here.
    public static AidRequest createAddAid(EmvParameters config){
        byte[] pkAID = packager.pack(config);

        return new AidRequest(OPERATECODE_ADDAID, pkAID);
    }

    public static AidRequest createAddAidMedia(EmvParameters config, EmvMediaType emvMediaType){
        byte[] pkAID = packager.pack(config);
        int operateCode = emvMediaType == EmvMediaType.CONTACT?
                OPERATECODE_CONTACT:OPERATECODE_CONTACTLESS;
        return new AidRequest(operateCode + OPERATECODE_ADDAID, pkAID);
    }

    // Sends already packed bytes unchanged, for callers that built the payload themselves, for
    // example with getPackager.
    public static AidRequest createAddAidRaw(byte[] pkAID){
        return new AidRequest(OPERATECODE_ADDAID, pkAID);
    }

    public static AidRequest createAddAidRawMedia(byte[] pkAID, EmvMediaType emvMediaType){
        int operateCode = emvMediaType == EmvMediaType.CONTACT?
                OPERATECODE_CONTACT:OPERATECODE_CONTACTLESS;
        return new AidRequest(operateCode + OPERATECODE_ADDAID, pkAID);
    }

    // Deletion identifies the entry the same way as fetching one: by a packed parameter set
    // carrying only the AID.
    public static AidRequest createDelAid(byte[] aid){
        EmvParameters config = newAidConfig();
        config.setAid(aid);
        byte[] pkAID = packager.pack(config);

        return new AidRequest(OPERATECODE_DELAID, pkAID);
    }

    // Null payload as in createFetchAll, with code 0x14 for CONTACT and 0x24 for any other media
    // type.
    public static AidRequest createFetchAllMedia(EmvMediaType emvMediaType){
        int operateCode = emvMediaType == EmvMediaType.CONTACT?
                OPERATECODE_CONTACT:OPERATECODE_CONTACTLESS;
        return new AidRequest(operateCode + OPERATECODE_FETCH_ALL_AID, null);
    }

    // Code 0x13 for CONTACT, 0x23 otherwise, with the same AID-only payload as createDelAid.
    public static AidRequest createDelAidWithMedia(byte[] aid, EmvMediaType emvMediaType){
        EmvParameters config = newAidConfig();
        config.setAid(aid);
        byte[] pkAID = packager.pack(config);
        int operateCode = emvMediaType == EmvMediaType.CONTACT?
                OPERATECODE_CONTACT:OPERATECODE_CONTACTLESS;
        return new AidRequest(operateCode + OPERATECODE_DELAID, pkAID);
    }


    // Exposes the shared packager so callers can pack or unpack parameter bytes in the encoding
    // this command uses.
    public static EmvPackager getPackager(){
        return packager;
    }

    // Calls the no-argument constructor of EmvParameters through reflection, with setAccessible so
    // that a non-public constructor can still be used; any failure is rethrown as
    // DeviceInvokeException.
    private static EmvParameters newAidConfig(){
        try {
            Constructor<EmvParameters> c = EmvParameters.class.getDeclaredConstructor();
            c.setAccessible(true);
            EmvParameters config = c.newInstance();
            return config;
        }catch (Exception e) {
            throw new DeviceInvokeException("failed to create new instance of : AIDConfig!");
        }
    }

    @SuppressWarnings("serial")
    @ResponseEntity
    public static final class AidTransData extends AbstractResponse {

        /**
         * Raw reply bytes, up to 3096, decoded only when one of the getters below is called.
         */
        @InstructionField(name = "交易相关数据", index = 0, maxLen = 3096, serializer = ByteArrayCodec.class)
        private byte[] transData;

        /**
         * Unpacks the reply as a single parameter set; the null argument means no existing object
         * is supplied to fill.
         */
        public EmvParameters getAid() {
            return packager.unpack(transData, EmvParameters.class, null);
        }

        /**
         * Unpacks the same reply bytes as a list of parameter sets with the shared packager.
         */
        public List<EmvParameters> getAidList(){
            return packager.unpackList(transData, EmvParameters.class, 1);
        }

        public byte[] getTransData(){
            return transData;
        }
    }
}
