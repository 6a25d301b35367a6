/*
 * Counts bytes read from a response body and reports the running total, the declared length and an
 * end-of-stream flag to the owning body's listener.
 */
package com.galroza.savemoney.utils;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressForwardingSource extends ForwardingSource {
    long bytesRead = 0L;
    final HttpUtils.ProgressResponseBody owner;

    ProgressForwardingSource(HttpUtils.ProgressResponseBody owner, Source t) {
        super(t);
        this.owner = owner;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesReadInternal = super.read(sink, byteCount);
        // End of stream returns -1, which adds nothing: reads of 8192, 100, then -1 report 8192,
        // 8292, 8292.
        bytesRead += bytesReadInternal != -1 ? bytesReadInternal : 0;
        owner.listener.onProgress(bytesRead, owner.responseBody.contentLength(), bytesReadInternal == -1);
        return bytesReadInternal;
    }
}
