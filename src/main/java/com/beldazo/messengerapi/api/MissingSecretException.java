/*
 * Checked exception that BroadcastBuilder.buildSigned throws when the secret is null or empty.
 */
package com.beldazo.messengerapi.api;

public class MissingSecretException extends Exception {
}
