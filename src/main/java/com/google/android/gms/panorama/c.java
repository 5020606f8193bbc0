package com.google.android.gms.panorama;

import android.content.Intent;

import com.google.android.gms.common.api.s_2;

/**
 * A result that carries an Intent for viewing.
 */
public interface c extends s_2 {
    Intent getViewerIntent();
}
