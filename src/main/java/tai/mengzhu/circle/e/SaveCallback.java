/*
 * Result of ImageSaver.saveImage: a saved file path or a failure, delivered on the main thread.
 */
package tai.mengzhu.circle.e;

public interface SaveCallback {
    void onSuccess(String path);

    void onFailure();
}
