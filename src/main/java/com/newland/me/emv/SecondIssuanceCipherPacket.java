/*
 * Builds the command 0x1C 0x06 request, which passes the issuer's response to the card together
 * with cipher-tag encryption settings, and decodes the transaction data the device returns. Unlike
 * SecondIssuancePacket, the constructor writes the TLV data itself. It appends only the issuer
 * fields that are present, adds the plain tag, then copies the key settings and looks up the
 * algorithm entry. The result uses the class-wide packager to fill an existing or a new
 * EmvTransInfo.
 */
package com.newland.me.emv;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.IntegerSerializer;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.emv.KeyEncryptParams;
import com.newland.mtype.module.common.emv.SecondIssuanceRequest;
import com.newland.mtypex.classic.ToClassicPacket;
import com.newland.mtypex.packet.DeserializeClass;
import com.newland.mtypex.packet.Packet;
import com.newland.mtypex.packet.PacketField;
import com.newland.mtypex.packet.ToClassicResult;

import java.io.UnsupportedEncodingException;

/**
 * 执行交易（包括 ARQC 处理、脚本处理）命令，附带密文标签参数
 */
@Packet(value = { 0x1C, 0x06 }, result = SecondIssuanceCipherPacket.SecondIssuanceCipherResult.class)
public class SecondIssuanceCipherPacket extends ToClassicPacket {

    // Shared by all instances and by SecondIssuanceCipherResult through getPackager; the
    // constructor builds its data with a TLV package instead.
    private static com.newland.mtypex.module.common.emv.EmvPackager packager = com.newland.mtype.util.ISOUtils.newEmvPackager();

    /* --------------------上行包-------------------- */
    @PacketField(value = "交易相关数据", bwith = 0, length = 1024, serializerClass = ByteArrayCodec.class)
    private byte[] transData;

    @PacketField(value = "密文tag标签", bwith = 1, length = 512, serializerClass = ByteArrayCodec.class)
    private byte[] cipherTag;

    @PacketField(value = "加密算法标识", bwith = 3, length = 1, fillLength = 1, serializerClass = IntegerSerializer.class)
    private int encryptAlgorithm;

    @PacketField(value = "公钥索引",bwith = 2, length = 1, fillLength = 1, serializerClass = IntegerSerializer.class)
    private int publicKeyIndex;

    @PacketField(value = "密钥索引",bwith = 4, length = 1, fillLength = 1, serializerClass = IntegerSerializer.class)
    private int keyIndex;


    @PacketField(value = "密钥",bwith = 5, length = 24, serializerClass = ByteArrayCodec.class)
    private byte[] keyPayload;

    @PacketField(value = "随机数(或金额)",bwith = 6, length = 8, fillLength = 8, serializerClass = ByteArrayCodec.class)
    private byte[] random;

    @PacketField(value = "算法模式",bwith = 7, length = 1, fillLength = 1, serializerClass = IntegerSerializer.class)
    private int encryptModel;

    public SecondIssuanceCipherPacket(SecondIssuanceRequest secondIssuanceRequest, KeyEncryptParams keyEncryptParams) {
        com.newland.mtype.tlv.TLVPackage tlvPackage = com.newland.mtype.util.ISOUtils.newTlvPackage();
        // Each issuer field is optional: a null value leaves its tag out of the package rather
        // than adding an empty entry.
        if (secondIssuanceRequest.getAuthorisationResponseCode() != null) {
            try {
                // Tag 138 is 0x8A; the response code text is stored as its bytes in
                // Const.DEFAULT_CHARSET.
                tlvPackage.append(138, secondIssuanceRequest.getAuthorisationResponseCode()
                        .getBytes(com.newland.mtype.common.Const.DEFAULT_CHARSET));
            } catch (UnsupportedEncodingException e) {
                // If that charset is unsupported, the stack trace is printed and the response code
                // is left out of the package.
                e.printStackTrace();
            }
        }
        if (secondIssuanceRequest.getIssuerScriptTemplate1() != null) {
            // Tags 113 and 114 are 0x71 and 0x72, one for each issuer script template.
            tlvPackage.append(113, secondIssuanceRequest.getIssuerScriptTemplate1());
        }
        if (secondIssuanceRequest.getIssuerScriptTemplate2() != null) {
            tlvPackage.append(114, secondIssuanceRequest.getIssuerScriptTemplate2());
        }
        if (secondIssuanceRequest.getIssuerAuthenticationData() != null) {
            // Tag 145 is 0x91.
            tlvPackage.append(145, secondIssuanceRequest.getIssuerAuthenticationData());
        }
        // The plain tag is always appended last under 0xDF35, whether or not any issuer field was
        // present.
        tlvPackage.append(0xDF35, keyEncryptParams.getPlainTag());
        // If no issuer fields are set, transData holds only the 0xDF35 entry.
        this.transData = tlvPackage.pack();

        // Hex text is turned into bytes, so "9F27" gives 0x9F 0x27.
        this.cipherTag = com.newland.mtype.util.ISOUtils.hex2byte(keyEncryptParams.getCipherTag());
        this.keyIndex = keyEncryptParams.getKeyIndex();
        this.random = keyEncryptParams.getRandom();
        this.keyPayload = keyEncryptParams.getKeyPayload();
        // The encryption algorithm value selects one entry of EncryptAlgorithmTable.algorithmMap,
        // which supplies the algorithm id, mode and public key index below.
        com.newland.me.protocol.crypto.EncryptAlgorithmTable.AlgorithmInfo algorithmInfo= com.newland.me.protocol.crypto.EncryptAlgorithmTable.algorithmMap.get(keyEncryptParams.getEncryptAlgorithm());
        if(algorithmInfo == null){
           keyEncryptParams.getEncryptAlgorithm();
        }
        this.encryptAlgorithm = algorithmInfo.algorithmId;
        this.encryptModel = algorithmInfo.mode;
        this.publicKeyIndex = algorithmInfo.publicKeyIndex;
    }

    public static com.newland.mtypex.module.common.emv.EmvPackager getPackager() {
        return packager;
    }

    @DeserializeClass
    public static final class SecondIssuanceCipherResult extends ToClassicResult {
        @PacketField(value = "交易相关数据", bwith = 0, length = 1024, serializerClass = ByteArrayCodec.class)
        private byte[] transData;

        /**
         * 解析交易相关数据为交易数据对象
         * <br/>输入参数transactionData用于补充原交易数据对象(可为 null)
         */
        public EmvTransInfo unpackInto(EmvTransInfo transactionData) {
            return getPackager().unpack(transData, EmvTransInfo.class, transactionData);
        }
    }
}
