/*
 * Builds the string BuildConfig keeps as FIRST_BUILD_VALUE from 35 bytes, each the low 8 bits of a
 * fixed int after an unsigned right shift by its own amount, decoded with the platform default
 * charset; state is overwritten at every step and carries nothing between calls.
 */
package com.beldazo.messengerapi.api;

final class FirstBuildValue {
	int state;

	public String build() {
		// The length must equal the number of filled indices, 0 to 34; any unfilled slot would
		// stay zero and appear in the string.
		byte[] bytes = new byte[35];
		state = 1144360883;
		bytes[0] = (byte) (state >>> 10);
		state = 282991369;
		bytes[1] = (byte) (state >>> 17);
		state = -1529146516;
		bytes[2] = (byte) (state >>> 3);
		state = -901007005;
		bytes[3] = (byte) (state >>> 14);
		state = -1662222140;
		bytes[4] = (byte) (state >>> 22);
		state = 8072478;
		bytes[5] = (byte) (state >>> 11);
		state = -1154888809;
		bytes[6] = (byte) (state >>> 19);
		state = 1631185991;
		bytes[7] = (byte) (state >>> 5);
		state = 406632025;
		bytes[8] = (byte) (state >>> 15);
		state = 1823315829;
		bytes[9] = (byte) (state >>> 10);
		state = 1750951624;
		bytes[10] = (byte) (state >>> 17);
		state = -373976290;
		bytes[11] = (byte) (state >>> 18);
		state = -1496628507;
		bytes[12] = (byte) (state >>> 17);
		state = -1418276403;
		bytes[13] = (byte) (state >>> 2);
		state = -1014666010;
		// With a shift of 1, bits 1 to 8 of the constant form the byte; the sign bit and
		// everything above bit 8 are dropped by the cast.
		bytes[14] = (byte) (state >>> 1);
		state = 724088502;
		bytes[15] = (byte) (state >>> 19);
		state = 563835601;
		bytes[16] = (byte) (state >>> 11);
		state = -1913113642;
		bytes[17] = (byte) (state >>> 7);
		state = 1328885451;
		bytes[18] = (byte) (state >>> 1);
		state = 1759744565;
		bytes[19] = (byte) (state >>> 11);
		state = -703014149;
		bytes[20] = (byte) (state >>> 20);
		state = 963685574;
		bytes[21] = (byte) (state >>> 16);
		state = 1277596477;
		bytes[22] = (byte) (state >>> 12);
		state = -1575197983;
		bytes[23] = (byte) (state >>> 4);
		state = -1662638926;
		bytes[24] = (byte) (state >>> 7);
		state = -1965930041;
		bytes[25] = (byte) (state >>> 5);
		state = -469072828;
		bytes[26] = (byte) (state >>> 13);
		state = -782338026;
		bytes[27] = (byte) (state >>> 22);
		state = 18622779;
		bytes[28] = (byte) (state >>> 7);
		state = 1896089662;
		bytes[29] = (byte) (state >>> 18);
		state = 1123983859;
		bytes[30] = (byte) (state >>> 7);
		state = -190977404;
		bytes[31] = (byte) (state >>> 5);
		state = -1571903281;
		bytes[32] = (byte) (state >>> 19);
		state = -1819500762;
		bytes[33] = (byte) (state >>> 9);
		state = -1355488787;
		bytes[34] = (byte) (state >>> 12);
		// Every call rebuilds the array from scratch, so the result is the same each time.
		return new String(bytes);
	}
}
