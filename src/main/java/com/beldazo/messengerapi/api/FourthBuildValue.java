/*
 * Builds the 23 bytes behind BuildConfig.FOURTH_BUILD_VALUE: each entry is the low byte of a
 * constant shifted right unsigned, and the array is decoded with the platform default charset.
 */
package com.beldazo.messengerapi.api;

final class FourthBuildValue {
	int state;

	public String build() {
		byte[] bytes = new byte[23];
		state = 435820787;
		bytes[0] = (byte) (state >>> 6);
		state = -1678237797;
		// A shift of 22 keeps bits 22 to 29, so the constant's top two bits, including the sign,
		// are dropped.
		bytes[1] = (byte) (state >>> 22);
		state = 997027048;
		bytes[2] = (byte) (state >>> 19);
		state = 950319234;
		bytes[3] = (byte) (state >>> 10);
		state = 1664717682;
		bytes[4] = (byte) (state >>> 15);
		state = -790600272;
		bytes[5] = (byte) (state >>> 8);
		state = 196277012;
		bytes[6] = (byte) (state >>> 15);
		state = 742427931;
		bytes[7] = (byte) (state >>> 21);
		state = 609171553;
		bytes[8] = (byte) (state >>> 13);
		state = -426685279;
		bytes[9] = (byte) (state >>> 5);
		state = 1114819514;
		bytes[10] = (byte) (state >>> 6);
		state = 1970121736;
		bytes[11] = (byte) (state >>> 16);
		state = 1637263764;
		bytes[12] = (byte) (state >>> 18);
		state = -422087770;
		bytes[13] = (byte) (state >>> 8);
		state = -814542722;
		bytes[14] = (byte) (state >>> 16);
		state = -1341601086;
		bytes[15] = (byte) (state >>> 9);
		state = 1399982434;
		bytes[16] = (byte) (state >>> 19);
		state = 1916529915;
		bytes[17] = (byte) (state >>> 5);
		state = 307015050;
		bytes[18] = (byte) (state >>> 13);
		state = 989565928;
		bytes[19] = (byte) (state >>> 11);
		state = 649101798;
		bytes[20] = (byte) (state >>> 15);
		state = 1662413697;
		bytes[21] = (byte) (state >>> 3);
		state = 919184651;
		bytes[22] = (byte) (state >>> 10);
		// After return, state holds the last constant, but build never reads it.
		return new String(bytes);
	}
}
