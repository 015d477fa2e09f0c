/*
 * Checks the voice-note screen opened by the home screen's fab4 button. The record button first
 * asks for RECORD_AUDIO and does nothing if refused. Once the permission is granted, it starts
 * recording and the chronometer. A second press stops and saves the note under the app's files
 * directory. The steps must run in this order on one activity, since each press toggles the
 * screen's recording state, and the checks read its status text, toasts and chronometer.
 */
package com.pelvalia.ghafoori.labsc;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {

    @Test
    public void recordAsksForTheMicrophoneThenStartsAndASecondPressStopsAndKeepsTheNote() throws Exception {
        Activity home = Screens.home();
        home.findViewById(R.id.fab4).performClick();
        Activity screen = Screens.next(home);
        assertTrue(screen instanceof voice.activities.MainActivity);
        TextView status = (TextView) screen.findViewById(R.id.recording_status_text);
        Chronometer chronometer = (Chronometer) screen.findViewById(R.id.chronometer);
        String prompt = screen.getString(R.string.record_prompt);
        // The window manager's part: under Robolectric a window stays GONE, and a Chronometer
        // ticks only in a visible window.
        screen.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        assertEquals(prompt, status.getText().toString());

        // Without the permission the press asks for it; refused, nothing records.
        screen.findViewById(R.id.btnRecord).performClick();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        // The denial is delivered by hand with the request code the screen used, since under
        // Robolectric no dialog answers the request.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(prompt, status.getText().toString());

        // Granted, the press starts recording: status and running time show it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screen.findViewById(R.id.btnRecord).performClick();
        assertEquals(screen.getString(R.string.record_in_progress), status.getText().toString());
        assertEquals(screen.getString(R.string.toast_recording_start), ShadowToast.getTextOfLatestToast());
        Screens.wait(3500);
        // After 3500 ms the chronometer shows 00:03, counting whole seconds only.
        assertEquals("00:03", chronometer.getText().toString());

        // The second press stops it and keeps the note in the app's files; the time stands still.
        screen.findViewById(R.id.btnRecord).performClick();
        assertEquals(prompt, status.getText().toString());
        String saved = ShadowToast.getTextOfLatestToast();
        // The path is taken from the first '/' in the toast to its end, so the toast text must
        // contain no slash before the path.
        File note = new File(saved.substring(saved.indexOf('/')));
        assertEquals(screen.getFilesDir(), note.getParentFile());
        assertTrue(note.getName().startsWith(screen.getString(R.string.default_file_name)));
        Screens.wait(2000);
        // Two more seconds leave 00:03, so the chronometer was stopped, not merely hidden.
        assertEquals("00:03", chronometer.getText().toString());
    }
}
