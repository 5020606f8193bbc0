/*
 * Produces the string that BuildConfig stores as FIFTH_BUILD_VALUE, built from 64 bytes. build
 * fills the array one index at a time: each entry is a hard-coded int shifted right without sign
 * by its own amount, then cast to byte so only the low 8 bits remain. The array is turned into a
 * String with the platform default charset. The state field is only a scratch slot that every step
 * overwrites, so calls do not depend on each other and each returns the same text.
 */
package com.beldazo.messengerapi.api;

final class FifthBuildValue {
	int state;

	/**
	 * Example of one step with made-up numbers: 0x12345678 >>> 8 is 0x00123456, and the byte cast
	 * keeps 0x56.
	 */
	public String build() {
		byte[] bytes = new byte[64];
		state = -209466481;
		// No shift in this method exceeds 24, so the zero bits that >>> brings in from the left
		// never reach the kept low byte, and a negative constant gives the same byte as it would
		// with >>.
		bytes[0] = (byte) (state >>> 20);
		state = -933724148;
		bytes[1] = (byte) (state >>> 14);
		state = -259191807;
		bytes[2] = (byte) (state >>> 14);
		state = -652260125;
		bytes[3] = (byte) (state >>> 6);
		state = 1439984205;
		bytes[4] = (byte) (state >>> 9);
		state = -1684823303;
		bytes[5] = (byte) (state >>> 23);
		state = -161068409;
		bytes[6] = (byte) (state >>> 12);
		state = -1099540446;
		bytes[7] = (byte) (state >>> 12);
		state = 1645234513;
		bytes[8] = (byte) (state >>> 24);
		state = 1604029294;
		bytes[9] = (byte) (state >>> 15);
		state = 450647443;
		bytes[10] = (byte) (state >>> 23);
		state = 56531142;
		bytes[11] = (byte) (state >>> 6);
		state = 597957034;
		bytes[12] = (byte) (state >>> 6);
		state = -251908037;
		bytes[13] = (byte) (state >>> 8);
		state = 1177030240;
		bytes[14] = (byte) (state >>> 20);
		state = 847629916;
		bytes[15] = (byte) (state >>> 6);
		state = 777209374;
		bytes[16] = (byte) (state >>> 5);
		state = -870098745;
		bytes[17] = (byte) (state >>> 12);
		state = -1428266018;
		bytes[18] = (byte) (state >>> 8);
		state = 1082997826;
		bytes[19] = (byte) (state >>> 14);
		state = 1116307940;
		bytes[20] = (byte) (state >>> 11);
		state = -291886709;
		bytes[21] = (byte) (state >>> 15);
		state = -1386081234;
		bytes[22] = (byte) (state >>> 16);
		state = -1822023123;
		bytes[23] = (byte) (state >>> 13);
		state = -1917546294;
		bytes[24] = (byte) (state >>> 1);
		state = 1710801556;
		bytes[25] = (byte) (state >>> 9);
		state = -1190631897;
		bytes[26] = (byte) (state >>> 8);
		state = 293605771;
		// With a shift of 2 only bits 2 to 9 of the constant reach the result; all other bits of
		// it have no effect.
		bytes[27] = (byte) (state >>> 2);
		state = 1217819215;
		bytes[28] = (byte) (state >>> 9);
		state = -1435932923;
		bytes[29] = (byte) (state >>> 17);
		state = 509911252;
		bytes[30] = (byte) (state >>> 16);
		state = 479433218;
		bytes[31] = (byte) (state >>> 23);
		state = 102510698;
		bytes[32] = (byte) (state >>> 15);
		state = 1124647059;
		bytes[33] = (byte) (state >>> 10);
		state = 897581300;
		bytes[34] = (byte) (state >>> 24);
		state = -659543305;
		bytes[35] = (byte) (state >>> 22);
		state = -67845503;
		bytes[36] = (byte) (state >>> 9);
		state = 580925129;
		bytes[37] = (byte) (state >>> 1);
		state = -483988359;
		bytes[38] = (byte) (state >>> 13);
		state = 1922794376;
		bytes[39] = (byte) (state >>> 15);
		state = -1734448109;
		bytes[40] = (byte) (state >>> 23);
		state = -1345972288;
		bytes[41] = (byte) (state >>> 12);
		state = -914699766;
		bytes[42] = (byte) (state >>> 9);
		state = 859364427;
		bytes[43] = (byte) (state >>> 24);
		state = -1595590257;
		bytes[44] = (byte) (state >>> 18);
		state = 1766025262;
		bytes[45] = (byte) (state >>> 12);
		state = -1832281856;
		bytes[46] = (byte) (state >>> 6);
		state = -1293843156;
		bytes[47] = (byte) (state >>> 11);
		state = -1627310374;
		bytes[48] = (byte) (state >>> 8);
		state = 1664550488;
		bytes[49] = (byte) (state >>> 19);
		state = 1788668332;
		bytes[50] = (byte) (state >>> 3);
		state = -1446673429;
		bytes[51] = (byte) (state >>> 19);
		state = 792415757;
		bytes[52] = (byte) (state >>> 6);
		state = -360640937;
		bytes[53] = (byte) (state >>> 6);
		state = 649269648;
		bytes[54] = (byte) (state >>> 21);
		state = -1313220325;
		bytes[55] = (byte) (state >>> 6);
		state = -96123339;
		bytes[56] = (byte) (state >>> 4);
		state = 661878297;
		bytes[57] = (byte) (state >>> 4);
		state = 819320674;
		bytes[58] = (byte) (state >>> 23);
		state = 1951612453;
		bytes[59] = (byte) (state >>> 12);
		state = 234148706;
		bytes[60] = (byte) (state >>> 4);
		state = 1257034399;
		bytes[61] = (byte) (state >>> 13);
		state = -730279028;
		bytes[62] = (byte) (state >>> 10);
		state = -969200445;
		// This step fills index 63, the array's last slot; the step count and the array size must
		// change together, or unwritten slots stay zero and end up in the string.
		bytes[63] = (byte) (state >>> 21);
		// Bytes that are not valid in the default charset need not map one-to-one to characters,
		// so the length of the result can differ from 64.
		return new String(bytes);
	}
}
