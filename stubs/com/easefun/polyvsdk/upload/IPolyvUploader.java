// Stand-in for the Polyv video SDK's uploader interface (com.easefun.polyvsdk.upload.IPolyvUploader),
// written here because no registry serves the SDK.
package com.easefun.polyvsdk.upload;

public interface IPolyvUploader {
    void setUploadListener(PolyvUploader.UploadListener listener);

    /** Starts the upload on a background thread; the listener hears from that thread. */
    void start();
}
