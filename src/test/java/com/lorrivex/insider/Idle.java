package com.lorrivex.insider;

import android.os.Looper;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

// Runs the main looper until the answer of a background thread (billing, game loop) arrives.
final class Idle {

    private Idle() {
    }

    static <T> T until(Callable<T> answer) throws Exception {
        // 500 tries with a 10 ms sleep each give the roughly 5 seconds named in the failure.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = answer.call();
            // Null and false both mean keep waiting, so the answer can be a flag or an object.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer in 5 seconds");
    }
}
