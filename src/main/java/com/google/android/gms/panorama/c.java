/*
 * Result type exposing an Intent through getViewerIntent.
 */
package com.google.android.gms.panorama;

import android.content.Intent;

import com.google.android.gms.common.api.Result;

public interface c extends Result {
    Intent getViewerIntent();
}
