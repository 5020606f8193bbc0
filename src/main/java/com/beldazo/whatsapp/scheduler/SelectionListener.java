/*
 * Receives the picker's selected address and network pairs when Done is pressed.
 */
package com.beldazo.whatsapp.scheduler;

public interface SelectionListener
{
	public void onSelected(MultiMap<String, Messenger> selectedItems);
}
