package com.solneto.phonerecording.core;

import android.content.Context;
import android.media.MediaRecorder;
import java.io.*;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Recorder {
    public final File file;
    private final MediaRecorder mediaRecorder = new MediaRecorder();

    public Recorder(Context context, String kind, String name) {
        file = new File(context.getExternalFilesDir(kind), name + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".m4a");
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(file.getPath());
        try {
            file.createNewFile();
            mediaRecorder.prepare();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        mediaRecorder.start();
    }

    public void stop() {
        mediaRecorder.stop();
        mediaRecorder.release();
    }
}
