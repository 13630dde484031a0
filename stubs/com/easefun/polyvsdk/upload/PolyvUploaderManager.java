// Stand-in for the Polyv video SDK's uploader factory (com.easefun.polyvsdk.upload.PolyvUploaderManager).
package com.easefun.polyvsdk.upload;

public class PolyvUploaderManager {
    /** An uploader for the video file at path, with its title, description and category id. */
    public static IPolyvUploader getPolyvUploader(String path, String title, String desc, String cataId) {
        return new PolyvUploader(path);
    }
}
