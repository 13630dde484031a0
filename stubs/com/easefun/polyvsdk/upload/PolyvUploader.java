// Stand-in for the Polyv video SDK's uploader (com.easefun.polyvsdk.upload.PolyvUploader). No video service
// is reached: it reads the file through, reporting progress as it goes, and ends with the file's duration
// and a video id made from the file's MD5 digest. A missing or empty file fails with status 1; a file
// that cannot be read fails with status 3.
package com.easefun.polyvsdk.upload;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class PolyvUploader implements IPolyvUploader {
    public interface UploadListener {
        /** duration in milliseconds (0 when unknown), vid the id the video is known by from now on. */
        void success(long duration, String vid);

        void fail(int status);

        void upCount(long uploadSize, long countSize);
    }

    private static final int FAIL_NOT_FOUND_OR_EMPTY = 1;
    private static final int FAIL_IO = 3;

    private final String path;
    private UploadListener listener;

    PolyvUploader(String path) {
        this.path = path;
    }

    @Override
    public void setUploadListener(UploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        new Thread(this::upload, "PolyvUploader").start();
    }

    private void upload() {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile() || file.length() == 0) {
            listener.fail(FAIL_NOT_FOUND_OR_EMPTY);
            return;
        }
        long total = file.length();
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[64 * 1024];
            long done = 0;
            int read;
            while ((read = in.read(buffer)) > 0) {
                md5.update(buffer, 0, read);
                done += read;
                listener.upCount(done, total);
            }
            StringBuilder vid = new StringBuilder();
            for (byte b : md5.digest()) {
                vid.append(String.format("%02x", b));
            }
            listener.success(duration(), vid.toString());
        } catch (Exception e) {
            listener.fail(FAIL_IO);
        }
    }

    private long duration() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing left to free.
            }
        }
    }
}
