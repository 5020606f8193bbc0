package com.beldazo.whatsapp.scheduler;

/**
 * Supplies the text for a named placeholder such as %name%.
 */
public abstract class CustomValue { public abstract String getValue();}
