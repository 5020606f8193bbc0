package com.google.android.gms.plus.internal.model.moments;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.plus.model.moments.Moment;

/**
 * Stands in for Play services' moment row zzc (compile shape for the project's own gms files): the
 * moment in one row of a data holder.
 */
public final class zzc implements Moment {
    /**
     * Ignores both arguments; Play services reads that row.
     */
    public zzc(DataHolder dataHolder, int row) {
    }
}
