/*
 * Builds the command 0x1C 0x08 request, which sends packed transaction parameters together with
 * cipher-tag encryption settings, and decodes the transaction data that comes back. The
 * constructor fills every request field from an EmvTransParams and a KeyEncryptParams. The nested
 * result uses the same class-wide EmvPackager to turn the returned bytes into an EmvTransInfo.
 * TagDataPacket uses the same command code but has no encryption fields.
 */
package com.newland.me.emv;

import com.newland.me.module.emv.EmvTransParams;
import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.IntegerSerializer;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.emv.KeyEncryptParams;
import com.newland.mtypex.classic.ToClassicPacket;
import com.newland.mtypex.packet.DeserializeClass;
import com.newland.mtypex.packet.Packet;
import com.newland.mtypex.packet.PacketField;
import com.newland.mtypex.packet.ToClassicResult;

/** 上送交易数据及密文标签参数，返回交易相关数据
 */
@Packet(value = { 0x1C, 0x08 }, result = CipherTagPacket.CipherTagResult.class)
public class CipherTagPacket extends ToClassicPacket {

	// One packager is created when the class loads; every request uses it, and CipherTagResult
	// reaches it through getPackager.
	private static final com.newland.mtypex.module.common.emv.EmvPackager packager = com.newland.mtype.util.ISOUtils.newEmvPackager();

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

	public CipherTagPacket(EmvTransParams emvTransParams, KeyEncryptParams keyEncryptParams) {
		// The plain tag must be stored as kernel data before packing, or it is left out of
		// transData; this changes the caller's EmvTransParams object.
		emvTransParams.setKernelData(com.newland.mtype.util.ISOUtils.str2bcd(keyEncryptParams.getPlainTag(), true));
		this.transData = packager.pack(emvTransParams);
		// The cipher tag arrives as hex text, so "9F26" becomes the two bytes 0x9F 0x26.
		this.cipherTag = com.newland.mtype.util.ISOUtils.hex2byte(keyEncryptParams.getCipherTag());
		this.keyIndex = keyEncryptParams.getKeyIndex();
		this.random = keyEncryptParams.getRandom();
		this.keyPayload = keyEncryptParams.getKeyPayload();
		// The encryption algorithm value selects one entry of EncryptAlgorithmTable.algorithmMap,
		// and that entry supplies the algorithm id, mode and public key index sent below.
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
	public static class CipherTagResult extends ToClassicResult {
		@PacketField(value = "交易相关数据", bwith = 0, length = 1024, serializerClass = ByteArrayCodec.class)
		private byte[] transData;

		/**
		 * No existing object is passed to the packager, so the reply is decoded into a new
		 * EmvTransInfo.
		 */
		public EmvTransInfo unpackTransInfo() {
			return getPackager().unpack(transData, EmvTransInfo.class, null);
		}

	}
}
