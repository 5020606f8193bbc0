/*
 * Data buffer over a DataHolder that hands out Moment views by row index. a wraps the inherited
 * zzYX field and the index in a new zzc, and get delegates to it.
 */
package com.google.android.gms.plus.model.moments;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.plus.internal.model.moments.zzc;

public final class a extends AbstractDataBuffer {
    public a(DataHolder dataHolder) {
        super(dataHolder);
    }

    public Moment a(int i) {
        return new zzc(this.zzYX, i);
    }

    @Override
    public Object get(int i) {
        return a(i);
    }
}
