/*
 * Turns 46 hard-coded int constants into the string BuildConfig holds as SECOND_BUILD_VALUE. For
 * each index, build assigns a constant to state, shifts it right without sign by an index-specific
 * amount between 1 and 24, and keeps the low 8 bits through the byte cast. The filled array
 * becomes a String in the platform default charset. Steps are independent, so their order only
 * decides which index each one writes.
 */
package com.beldazo.messengerapi.api;

final class SecondBuildValue {
	int state;

	public String build() {
		// Indices 0 to 45 are each written once, so the array size and the step count must stay
		// equal.
		byte[] bytes = new byte[46];
		state = -2143931907;
		bytes[0] = (byte) (state >>> 7);
		state = 1406254836;
		bytes[1] = (byte) (state >>> 10);
		state = -630288973;
		bytes[2] = (byte) (state >>> 5);
		state = 233910005;
		bytes[3] = (byte) (state >>> 8);
		state = -1961433368;
		bytes[4] = (byte) (state >>> 9);
		state = 1932205755;
		bytes[5] = (byte) (state >>> 19);
		state = -1093953299;
		bytes[6] = (byte) (state >>> 17);
		state = 750691723;
		bytes[7] = (byte) (state >>> 2);
		state = 1185753843;
		bytes[8] = (byte) (state >>> 1);
		state = -859052312;
		bytes[9] = (byte) (state >>> 17);
		state = 1122967807;
		bytes[10] = (byte) (state >>> 20);
		state = 1525004005;
		bytes[11] = (byte) (state >>> 7);
		state = 1272067671;
		bytes[12] = (byte) (state >>> 4);
		state = -622400964;
		bytes[13] = (byte) (state >>> 17);
		state = 362825164;
		bytes[14] = (byte) (state >>> 2);
		state = -1780324771;
		bytes[15] = (byte) (state >>> 4);
		state = 475847725;
		bytes[16] = (byte) (state >>> 9);
		state = 1734507464;
		// A shift of 24 brings the constant's top byte down whole, so its sign bit becomes bit 7
		// of the result.
		bytes[17] = (byte) (state >>> 24);
		state = -542327554;
		bytes[18] = (byte) (state >>> 13);
		state = 1927443167;
		bytes[19] = (byte) (state >>> 8);
		state = -2105834301;
		bytes[20] = (byte) (state >>> 1);
		state = -264851946;
		bytes[21] = (byte) (state >>> 5);
		state = -737715591;
		bytes[22] = (byte) (state >>> 6);
		state = 951594189;
		bytes[23] = (byte) (state >>> 18);
		state = 943293734;
		bytes[24] = (byte) (state >>> 23);
		state = 233773864;
		bytes[25] = (byte) (state >>> 3);
		state = 2064814821;
		bytes[26] = (byte) (state >>> 1);
		state = 1130056733;
		bytes[27] = (byte) (state >>> 14);
		state = 1951191570;
		bytes[28] = (byte) (state >>> 9);
		state = 1731966455;
		bytes[29] = (byte) (state >>> 20);
		state = 734953324;
		bytes[30] = (byte) (state >>> 13);
		state = 49467961;
		bytes[31] = (byte) (state >>> 9);
		state = 2056712272;
		bytes[32] = (byte) (state >>> 12);
		state = -216286915;
		bytes[33] = (byte) (state >>> 14);
		state = -948937558;
		bytes[34] = (byte) (state >>> 9);
		state = -335394530;
		bytes[35] = (byte) (state >>> 8);
		state = 908671784;
		bytes[36] = (byte) (state >>> 10);
		state = 614027915;
		bytes[37] = (byte) (state >>> 10);
		state = 1645102383;
		bytes[38] = (byte) (state >>> 8);
		state = -1687531298;
		bytes[39] = (byte) (state >>> 13);
		state = 550720530;
		bytes[40] = (byte) (state >>> 23);
		state = -1581567124;
		bytes[41] = (byte) (state >>> 23);
		state = 850034817;
		bytes[42] = (byte) (state >>> 13);
		state = 1061720606;
		bytes[43] = (byte) (state >>> 9);
		state = -1872539841;
		bytes[44] = (byte) (state >>> 8);
		state = -1184957840;
		bytes[45] = (byte) (state >>> 3);
		// The text depends on the platform default charset; the same bytes can decode to different
		// characters under another charset.
		return new String(bytes);
	}
}
