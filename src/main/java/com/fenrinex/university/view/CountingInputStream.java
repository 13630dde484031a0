/*
 * Wraps an input stream and reports the running count of bytes read or skipped to a listener after
 * each call that moves at least one byte.
 */
package com.fenrinex.university.view;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends FilterInputStream {

    private final ProgressListener listener;
    private long transferred;

    protected CountingInputStream(InputStream in,ProgressListener listener) {
        super(in);
        this.listener = listener;
        transferred = 0;
    }

    @Override
    public int read() throws IOException {
        int result = in.read();
        if (result != -1) {
            readCount(1);
        }
        return result;
    }

    @Override
    public int read(byte b[]) throws IOException {
        // Reading from the wrapped stream directly keeps FilterInputStream from routing this call
        // through the three-argument read, which would count the same bytes twice.
        int result = in.read(b);
        readCount(result);
        return result;
    }

    @Override
    public int read(byte b[], int off, int len) throws IOException {
        int result = in.read(b, off, len);
        readCount(result);
        return result;
    }

    @Override
    public long skip(long n) throws IOException {
        long result = in.skip(n);
        readCount(result);
        return result;
    }

    /**
     * Zero and -1 are ignored, so the total only grows: reads of 8192, 8192 and 100 bytes report
     * 8192, 16384 and 16484.
     */
    private void readCount(long n){
        if (n > 0 ){
            transferred += n;
            listener.transferred(transferred);
        }
    }

    /**
     * 进度监听接口
     */
    public interface ProgressListener {
        void transferred(long size);
    }
}
