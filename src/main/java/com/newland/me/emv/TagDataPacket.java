/*
 * Sends packed EMV parameters as tag data with command 0x1C 0x08 and reads the transaction data
 * that comes back as an EmvTransInfo. One static packager encodes the request and, through
 * getPackager, decodes the reply. CipherTagPacket uses the same command code and adds encryption
 * fields.
 */
package com.newland.me.emv;

import com.newland.me.module.emv.EmvTransParams;
import com.newland.me.serializer.ByteArrayCodec;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtypex.classic.ToClassicPacket;
import com.newland.mtypex.packet.DeserializeClass;
import com.newland.mtypex.packet.Packet;
import com.newland.mtypex.packet.PacketField;
import com.newland.mtypex.packet.ToClassicResult;

/**
 * 上送标签数据并返回交易相关数据
 */
@Packet(value = { 0x1C, 0x08 }, result = TagDataPacket.TagDataResult.class)
public class TagDataPacket extends ToClassicPacket {

	private static final com.newland.mtypex.module.common.emv.EmvPackager packager = com.newland.mtype.util.ISOUtils.newEmvPackager();

	/* --------------------上行包-------------------- */
	@PacketField(value = "标签数据", bwith = 0, length = 1024, serializerClass = ByteArrayCodec.class)
	private byte[] tagData;

	public TagDataPacket(EmvTransParams emvTransParams) {
		// Unlike CipherTagPacket, no plain tag is set as kernel data before packing, so the
		// parameters are sent as they are.
		this.tagData = packager.pack(emvTransParams);
	}

	public static com.newland.mtypex.module.common.emv.EmvPackager getPackager() {
		return packager;
	}

	@DeserializeClass
	public static class TagDataResult extends ToClassicResult {
		@PacketField(value = "交易相关数据", bwith = 0, length = 1024, serializerClass = ByteArrayCodec.class)
		private byte[] transData;

		public EmvTransInfo unpackTransInfo() {
			// A null target makes the packager build a new EmvTransInfo.
			return getPackager().unpack(transData, EmvTransInfo.class, null);
		}

	}
}
