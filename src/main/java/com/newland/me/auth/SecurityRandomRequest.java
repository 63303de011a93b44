/*
 * Declares a request with no fields whose nested response holds a byte array labelled as the
 * device random number.
 */
package com.newland.me.auth;

import com.newland.me.serializer.ByteArrayCodec;

@com.newland.mtypex.b.d(a = {-15,2}, b = SecurityRandomRequest.SecurityRandomResponse.class)
public class SecurityRandomRequest extends  com.newland.mtypex.c.b  { 
	
	@com.newland.mtypex.b.k
	public static class SecurityRandomResponse extends com.newland.mtypex.b.c{
		
		@com.newland.mtypex.b.i(a = "设备随机数", b = 0, d = 8,e = 8, h = ByteArrayCodec.class)
		private byte[] securityRandom; 
		
		/**
		 * Returns the stored array itself, so caller changes reach the response.
		 */
		public byte[] getSecurityRandom() {
			return securityRandom;
		}
		 
	}

}
