/*
 * Builds command 0x1C 0x05, the same code as EmvTransDataRequest but with encryption fields added.
 * It sends EMV transaction data and returns transaction data decoded from the device's reply. The
 * constructor writes the plain tag into the TLV config and then packs it with the shared static
 * packager. It copies the cipher tag, key index, key bytes and random value from KeyEncryptParams.
 * The algorithm name is looked up in EncryptAlgorithms.algorithmMap to fill the algorithm, mode
 * and public key index fields, and EmvCipherResponse unpacks the reply into a caller-supplied
 * EmvTransactionData.
 */
package com.newland.me.emv;

import com.newland.me.message.security.EncryptAlgorithms;
import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.IntegerSerializer;
import com.newland.me.module.emv.EmvTlvConfig;
import com.newland.mtype.module.common.emv.EmvTransactionData;
import com.newland.mtype.module.common.emv.KeyEncryptParams;
import com.newland.mtype.util.CommonUtils;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.instruction.AbstractResponse;
import com.newland.mtypex.instruction.CommandEntity;
import com.newland.mtypex.instruction.InstructionField;
import com.newland.mtypex.instruction.ResponseEntity;
import com.newland.mtypex.module.common.emv.EmvPackager;

@CommandEntity(commandCode = { 0x1C, 0x05 }, responseClass = EmvCipherRequest.EmvCipherResponse.class)
public class EmvCipherRequest extends AbstractCommand {

    //交易相关数据
    @InstructionField(name = "交易相关数据", index = 0, maxLen = 1024, serializer = ByteArrayCodec.class)
    private byte[] transData;

    //密文tag标签
    @InstructionField(name = "密文tag标签", index = 1, maxLen = 512, serializer = ByteArrayCodec.class)
    private byte[] cipherTag;

    //公钥索引
    @InstructionField(name = "公钥索引", index = 2, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class)
    private int publicKeyIndex;

    //加密算法标识
    @InstructionField(name = "加密算法标识", index = 3, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class)
    private int encryptAlgorithm;

    //密钥索引
    @InstructionField(name = "密钥索引", index = 4, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class)
    private int keyIndex;

    //密钥
    @InstructionField(name = "密钥", index = 5, maxLen = 24, serializer = ByteArrayCodec.class)
    private byte[] keyPayload;

    //随机数(或金额)
    @InstructionField(name = "随机数(或金额)", index = 6, maxLen = 8, minLen = 8, serializer = ByteArrayCodec.class)
    private byte[] random;

    //算法模式
    @InstructionField(name = "算法模式", index = 7, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class)
    private int encryptModel;


    // Shared by every instance and by EmvCipherResponse, which unpacks with it.
    private static EmvPackager packager = CommonUtils.newEmvPackager();

    // Changes the caller's config: its IAC-default value is overwritten with the plain tag in BCD
    // form, and this must happen before pack so the tag is included in transData.
    public EmvCipherRequest(EmvTlvConfig config, KeyEncryptParams encryptParams){
        config.setIacDefault(CommonUtils.str2bcd(encryptParams.getPlainTag(), true));
        transData = packager.pack(config);
        // The cipher tag arrives as a hex string and is sent as raw bytes.
        cipherTag = CommonUtils.hex2byte(encryptParams.getCipherTag());
        keyIndex = encryptParams.getKeyIndex();
        random = encryptParams.getRandom();
        keyPayload = encryptParams.getKeyPayload();
        // The algorithm must be a key in algorithmMap; otherwise algParams is null and the field
        // reads below throw NullPointerException.
        EncryptAlgorithms.AlgorithmParams algParams = EncryptAlgorithms.algorithmMap.get(encryptParams.getEncryptAlgorithm());
        if(algParams == null){
            encryptParams.getEncryptAlgorithm();
        }
        // All three fields come from one map entry, so algorithm, mode and public key index stay
        // matched to each other.
        encryptAlgorithm = algParams.algorithm;
        encryptModel = algParams.encryptModel;
        publicKeyIndex = algParams.publicKeyIndex;

    }

    public static EmvPackager getPackager(){
        return packager;
    }

    @ResponseEntity
    @SuppressWarnings("serial")
    public static final class EmvCipherResponse extends AbstractResponse {

        @InstructionField(name = "交易相关数据", index = 0, maxLen = 1024, serializer = ByteArrayCodec.class)
        private byte[] params;

        /**
         * Fills the given result object from the reply bytes through the shared packager and
         * returns what the packager returns.
         */
        public EmvTransactionData unpackResult(EmvTransactionData result){
            return packager.unpack(params, EmvTransactionData.class, result);
        }

    }
}
