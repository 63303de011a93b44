/*
 * Carries a single communication-mode byte, set through the constructor, with a nested response
 * type that holds one byte read back through getMode. toModeByte turns a CommunicationMode into
 * that byte.
 */
package com.newland.me.auth;

import com.newland.me.serializer.ByteCodec;
import com.newland.mtype.module.common.security.CommunicationMode;

@com.newland.mtypex.b.d(a = {29,32}, b = CommunicationModeRequest.CommunicationModeResponse.class )
public class CommunicationModeRequest extends  com.newland.mtypex.c.b  { 
	
	@com.newland.mtypex.b.i(a = "通信方式", b = 0, d = 1,e = 1, h = ByteCodec.class)
	private byte mode; 
	
	public CommunicationModeRequest(byte mode) {
		super();
		this.mode = mode;
	}
	
	// Only Usb maps to 0; every other CommunicationMode value falls to the default branch and
	// gives 1.
	public static byte toModeByte(CommunicationMode communicationMode) {
		switch (communicationMode) {
		case Usb:
			return 0;
		default:
			return 1;
		} 
		
	}

	@com.newland.mtypex.b.k
	public static class CommunicationModeResponse extends com.newland.mtypex.b.c{
		
		@com.newland.mtypex.b.i(a = "通信方式", b = 0, d = 1,e = 1, h = ByteCodec.class)
		private byte mode; 
		
		public byte getMode() {
			return mode;
		}  
	}
}
