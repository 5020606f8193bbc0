/*
 * Derives the string stored in BuildConfig.THIRD_BUILD_VALUE from 52 bytes. Each byte comes from
 * its own int constant: build assigns the constant to state, shifts it right unsigned by 1 to 24
 * bits, and casts the result to byte, so only the bits from the shift amount up to seven above it
 * survive. The finished array is decoded with the platform default charset.
 */
package com.beldazo.messengerapi.api;

final class ThirdBuildValue {
	int state;

	public String build() {
		// Size 52 matches indices 0 to 51 written below; a larger array would add zero bytes to
		// the string, and a smaller one would throw ArrayIndexOutOfBoundsException at the first
		// index past its end.
		byte[] bytes = new byte[52];
		state = -432394196;
		// For this negative constant the unsigned shift fills the left with zeros, yet with a
		// shift of 20 the kept bits 20 to 27 come straight from the constant, so a signed shift
		// would give the same byte.
		bytes[0] = (byte) (state >>> 20);
		state = 664527164;
		bytes[1] = (byte) (state >>> 14);
		state = 1773525738;
		bytes[2] = (byte) (state >>> 18);
		state = 19333860;
		bytes[3] = (byte) (state >>> 4);
		state = 522592645;
		bytes[4] = (byte) (state >>> 2);
		state = -465113662;
		bytes[5] = (byte) (state >>> 5);
		state = 2106677577;
		bytes[6] = (byte) (state >>> 18);
		state = -1665593693;
		bytes[7] = (byte) (state >>> 22);
		state = -1819479170;
		bytes[8] = (byte) (state >>> 3);
		state = 1517867320;
		bytes[9] = (byte) (state >>> 22);
		state = 839766578;
		bytes[10] = (byte) (state >>> 23);
		state = 777264123;
		bytes[11] = (byte) (state >>> 24);
		state = 994036264;
		bytes[12] = (byte) (state >>> 23);
		state = -1397576014;
		bytes[13] = (byte) (state >>> 15);
		state = 960945201;
		bytes[14] = (byte) (state >>> 9);
		state = 100345286;
		bytes[15] = (byte) (state >>> 11);
		state = 888627962;
		bytes[16] = (byte) (state >>> 23);
		state = 1852621590;
		bytes[17] = (byte) (state >>> 24);
		state = -179618105;
		bytes[18] = (byte) (state >>> 11);
		state = 1275451400;
		bytes[19] = (byte) (state >>> 13);
		state = 414917543;
		bytes[20] = (byte) (state >>> 22);
		state = -835869471;
		bytes[21] = (byte) (state >>> 10);
		state = 1820903657;
		bytes[22] = (byte) (state >>> 24);
		state = 806146482;
		bytes[23] = (byte) (state >>> 2);
		state = 527750094;
		bytes[24] = (byte) (state >>> 9);
		state = 1112960611;
		bytes[25] = (byte) (state >>> 8);
		state = 1508900735;
		bytes[26] = (byte) (state >>> 22);
		state = -1952976550;
		bytes[27] = (byte) (state >>> 22);
		state = 1386367297;
		bytes[28] = (byte) (state >>> 8);
		state = 2061310014;
		bytes[29] = (byte) (state >>> 17);
		state = -1294151578;
		bytes[30] = (byte) (state >>> 6);
		state = 1881571153;
		bytes[31] = (byte) (state >>> 24);
		state = -2047157822;
		bytes[32] = (byte) (state >>> 2);
		state = -1806034965;
		bytes[33] = (byte) (state >>> 11);
		state = 1888932463;
		bytes[34] = (byte) (state >>> 9);
		state = 1551947916;
		bytes[35] = (byte) (state >>> 9);
		state = 1087817305;
		bytes[36] = (byte) (state >>> 12);
		state = 73979602;
		// A shift of 1 keeps bits 1 to 8, so bit 0 and bits 9 and above of this constant have no
		// effect.
		bytes[37] = (byte) (state >>> 1);
		state = 921626845;
		bytes[38] = (byte) (state >>> 20);
		state = -174311694;
		bytes[39] = (byte) (state >>> 18);
		state = 1577044300;
		bytes[40] = (byte) (state >>> 2);
		state = -1327932997;
		bytes[41] = (byte) (state >>> 14);
		state = 1730258155;
		bytes[42] = (byte) (state >>> 20);
		state = 1290616701;
		bytes[43] = (byte) (state >>> 17);
		state = -963209323;
		bytes[44] = (byte) (state >>> 12);
		state = 1664270706;
		bytes[45] = (byte) (state >>> 24);
		state = 45071148;
		bytes[46] = (byte) (state >>> 3);
		state = -1830436679;
		bytes[47] = (byte) (state >>> 20);
		state = -53923080;
		bytes[48] = (byte) (state >>> 10);
		state = -857031903;
		bytes[49] = (byte) (state >>> 13);
		state = 61981319;
		bytes[50] = (byte) (state >>> 1);
		state = 1075992904;
		bytes[51] = (byte) (state >>> 11);
		// Each call allocates a new array and returns a new String with identical content.
		return new String(bytes);
	}
}
