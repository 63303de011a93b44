/*
 * Asks the device for the state of its card slots and turns the eight-byte reply into a map from
 * slot to state. The request declares no fields of its own, and its command byte -31 is 0xE1 as a
 * signed Java byte. CardSlotStatusResult reads the reply bytes, maps each byte position to a slot
 * and each byte value to a state.
 */
package com.newland.me.iccard;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.mtype.module.common.iccard.ICCardSlot;
import com.newland.mtype.module.common.iccard.ICCardSlotState;
import com.newland.mtypex.classic.ToClassicPacket;
import com.newland.mtypex.packet.DeserializeClass;
import com.newland.mtypex.packet.Packet;
import com.newland.mtypex.packet.PacketField;
import com.newland.mtypex.packet.ToClassicResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取卡槽状态
 * <p/>
 * Title: CardSlotStatus
 * <p/>
 * Description: 获取卡槽状态
 * <p/>
 */
@Packet(value = { -31, 0x01 }, result = CardSlotStatus.CardSlotStatusResult.class)
public class CardSlotStatus extends ToClassicPacket {


	@DeserializeClass
	public static class CardSlotStatusResult extends ToClassicResult {
		@PacketField(value = "卡状态State", bwith = 0, length = 8, fillLength = 8, serializerClass = ByteArrayCodec.class)
		private byte[] responseArr;

		/**
		 * Positions 0 to 2 are the IC slots and 3 to 5 are the SAM slots; any other position gives
		 * null.
		 */
		private ICCardSlot toCardSlot(int slotIndex){
			switch (slotIndex){
				case 0:
					return ICCardSlot.IC1;
				case 1:
					return ICCardSlot.IC2;
				case 2:
					return ICCardSlot.IC3;
				case 3:
					return ICCardSlot.SAM1;
				case 4:
					return ICCardSlot.SAM2;
				case 5:
					return ICCardSlot.SAM3;
				default:
					return null;
			}
		}
		/**
		 * Only the values 0, 1 and 2 are known states; any other byte gives null.
		 */
		private ICCardSlotState toCardSlotState(byte responseData){
			switch (responseData){
				case 0:
					return ICCardSlotState.NO_CARD;
				case 1:
					return ICCardSlotState.CARD_INSERTED;
				case 2:
					return ICCardSlotState.CARD_POWERED;
				default:
					return null;
			}
		}

		public Map<ICCardSlot, ICCardSlotState> getCardSlotStates() {
			HashMap<ICCardSlot, ICCardSlotState> stateHashMap = new HashMap<>();
			for (int i = 0; i < responseArr.length; i++) {
				// For example, a reply that starts with 1, 2 gives IC1 as CARD_INSERTED and IC2 as
				// CARD_POWERED.
				stateHashMap.put(toCardSlot(i), toCardSlotState(responseArr[i]));
			}
			return stateHashMap;
		}
	}
}
