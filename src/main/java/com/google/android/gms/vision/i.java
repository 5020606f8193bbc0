/*
 * Generic class whose four overloaded methods all have empty bodies, so calling any of them does
 * nothing.
 */
package com.google.android.gms.vision;

public class i<T> {
    public void a(int id, T t) {
    }

    public void a() {
    }

    public void a(Detector.Detections<T> detections) {
    }

    public void a(Detector.Detections<T> detections, T t) {
    }
}
