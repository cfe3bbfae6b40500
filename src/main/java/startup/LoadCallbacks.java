/*
 * Receives load results with their request code, and is told when a load fails.
 */
package startup;

public interface LoadCallbacks {

    void onResult(int requestCode, Object result);

    void onLoadFailed();
}
