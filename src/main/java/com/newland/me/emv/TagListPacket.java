/*
 * Sends a packed EmvTagList with command 0x1C 0x03. The result class declares no fields of its
 * own, so no reply data is decoded here.
 */
package com.newland.me.emv;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.mtype.module.common.emv.EmvTagList;
import com.newland.mtypex.classic.ToClassicPacket;
import com.newland.mtypex.packet.DeserializeClass;
import com.newland.mtypex.packet.Packet;
import com.newland.mtypex.packet.PacketField;
import com.newland.mtypex.packet.ToClassicResult;

@Packet(value = { 0x1C, 0x03 }, result = TagListPacket.TagListResult.class)
public class TagListPacket extends ToClassicPacket {

	// Only the constructor uses this packager, and the class has no getter for it.
	private static final com.newland.mtypex.module.common.emv.EmvPackager packager = com.newland.mtype.util.ISOUtils.newEmvPackager();

	/* --------------------上行包-------------------- */
	@PacketField(value = "标签数据", bwith = 0, length = 1024, serializerClass = ByteArrayCodec.class)
	private byte[] tagData;

	public TagListPacket(EmvTagList tagListMD) {
		this.tagData = packager.pack(tagListMD);
	}

	@DeserializeClass
	public static final class TagListResult extends ToClassicResult {

	}
}
