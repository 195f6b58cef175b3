/*
 * Helpers for tests of screens that the app's launchers start. host resets the static counter and
 * question generator, then gives back a bare Activity to launch from. started and screen take the
 * intent the host started, copy it through a Parcel, and build the target activity from that copy.
 * idle moves the main looper's clock forward, and text reads a TextView.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

// A host for the app's launchers; a started intent reaches its screen as a Parcel copy, as on
// a device.
final class Launch {

    static Activity host(boolean hasAds) {
        GameController.counter = new GameStatus();
        // The stage and ad flag are set on a new status before any launcher reads them.
        GameController.counter.setStage(GameStage.NIGHT);
        GameController.counter.setHasAds(hasAds);
        GameController.questionGenerator = new QuestionAnswerGenerator(
                new QuestionPack("pack_default", RuntimeEnvironment.getApplication()));
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static Intent started(Activity host) {
        return copy(shadowOf(host).getNextStartedActivity());
    }

    /**
     * Writing the intent out and reading it back means the screen gets extras rebuilt from their
     * parcelled form, not the objects the launcher put in. setDataPosition(0) rewinds the parcel
     * before reading.
     */
    static Intent copy(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    static <T extends Activity> T screen(Class<T> type, Activity host) {
        return screen(type, started(host));
    }

    static <T extends Activity> T screen(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void idle(long ms) {
        // Runs the tasks due within the given time, so delayed actions such as a timed hold can
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
