package com.google.android.gms.common.data;

/**
 * Stands in for Play services' AbstractDataBuffer (compile shape for the project's own gms files):
 * a buffer whose rows, held by zzYX, are read as objects.
 */
public abstract class AbstractDataBuffer {
    protected final DataHolder zzYX;

    protected AbstractDataBuffer(DataHolder dataHolder) {
        this.zzYX = dataHolder;
    }

    public abstract Object get(int position);
}
