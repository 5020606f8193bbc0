/*
 * Receives Detector.Detections of type T and releases itself via release.
 */
package com.google.android.gms.vision;

public interface d<T> {
    void receiveDetections(Detector.Detections<T> detections);

    void release();
}
