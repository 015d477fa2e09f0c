/*
 * One record button whose action depends on recorder. Non-null means a recording is running, so a
 * press stops it. Null means idle, so a press starts one if RECORD_AUDIO is granted and asks for
 * the permission otherwise. A granted permission result starts recording at once. onDestroy stops
 * a running recording so its file is finished and the recorder released. Each recording goes to a
 * new .m4a file in the app's private files directory.
 */
package voice.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvalia.ghafoori.labsc.R;

import java.io.File;
import java.io.IOException;

import voice.control.VoiceListener;

/**
 * Voice recorder: the record button starts a voice note into the app's files, a second press stops
 * and keeps it. Recording is started and stopped through a {@link VoiceListener}.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Request code matched in onRequestPermissionsResult to recognise this app's microphone
     * request.
     */
    private static final int REQUEST_RECORD_AUDIO = 1;

    private Chronometer chronometer;
    private TextView statusText;
    /**
     * Non-null while a recording runs. It is set back to null when recording stops or prepare
     * fails. The button and onDestroy test it to decide whether to stop.
     */
    private MediaRecorder recorder;
    private File outputFile;

    /**
     * Starts and stops the recorder.
     */
    private final VoiceListener voiceListener = new VoiceListener() {
        @Override
        public void startRecording() {
            // The millisecond timestamp gives each recording its own name, so successive
            // recordings do not overwrite each other.
            outputFile = new File(getFilesDir(),
                    getString(R.string.default_file_name) + "_" + System.currentTimeMillis() + ".m4a");
            // MediaRecorder needs this order: audio source, then output format, then encoder and
            // output file, all before prepare and start.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            try {
                recorder.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                recorder.release();
                recorder = null;
                return;
            }
            recorder.start();

            // Setting the base to now makes the chronometer count from zero for this recording.
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.start();
            statusText.setText(R.string.record_in_progress);
            Toast.makeText(MainActivity.this, R.string.toast_recording_start, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void stopRecording() {
            // Reached only while recorder is non-null. stop finishes the file, then release frees
            // the microphone.
            recorder.stop();
            recorder.release();
            recorder = null;

            chronometer.stop();
            statusText.setText(R.string.record_prompt);
            // outputFile still names the recording just stopped, and its path is shown in the
            // toast.
            Toast.makeText(MainActivity.this, getString(R.string.toast_recording_finish, outputFile.getAbsolutePath()),
                    Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_record);

        chronometer = (Chronometer) findViewById(R.id.chronometer);
        statusText = (TextView) findViewById(R.id.recording_status_text);
        Button recordButton = (Button) findViewById(R.id.btnRecord);
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recorder != null) {
                    voiceListener.stopRecording();
                } else if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED) {
                    voiceListener.startRecording();
                } else {
                    // The answer arrives in onRequestPermissionsResult, which starts recording if
                    // permission is granted, so one press is enough.
                    ActivityCompat.requestPermissions(MainActivity.this,
                            new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as after an interrupted request, or a denial leaves the
        // recorder idle.
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            voiceListener.startRecording();
        }
    }

    @Override
    protected void onDestroy() {
        // Finishes an unfinished recording and frees the microphone when the screen is destroyed.
        if (recorder != null) {
            voiceListener.stopRecording();
        }
        super.onDestroy();
    }
}
