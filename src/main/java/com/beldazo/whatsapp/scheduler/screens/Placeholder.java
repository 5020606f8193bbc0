/*
 * Declares an empty package-private class that has no members.
 */
package com.beldazo.whatsapp.scheduler.screens;

class Placeholder
{
}
