package com.google.android.gms.common.data;

/**
 * Stands in for Play services' DataHolder (compile shape for the project's own gms files): the rows
 * a data buffer reads.
 */
public final class DataHolder {
}
