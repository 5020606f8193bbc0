/*
 * Single-method callback; TimesSeekerPopup calls it with each new count, 1 to 1000.
 */
package com.beldazo.whatsapp.scheduler;

public interface ValueListener {
	void onValueChanged(int value);
}
