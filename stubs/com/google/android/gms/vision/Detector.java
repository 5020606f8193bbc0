package com.google.android.gms.vision;

/**
 * Stands in for Play services' vision Detector (compile shape for the project's own gms files):
 * Detections holds one batch of detected items.
 */
public abstract class Detector<T> {
    public static class Detections<T> {
    }
}
