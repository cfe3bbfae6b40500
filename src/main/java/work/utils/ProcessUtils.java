/*
 * Decides whether the current process is the app's main one by finding the current process name
 * and comparing it with the process name from the application info. On API 28 and above the name
 * comes from Application.getProcessName. Below that it comes from ActivityThread through
 * reflection, and failing that from the running process whose pid matches this one.
 */
package work.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;

public abstract class ProcessUtils
{
    public static final String TAG;

    public static boolean isMainProcess(final Context context, final androidx.work.Configuration configuration) {
        String processName = null;
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        }
        else {
            try {
                // Any failure in lookup or invoke is caught as Throwable, only logged, and falls
                // through to the process list.
                final Class<?> forName = Class.forName("android.app.ActivityThread", false, ProcessUtils.class.getClassLoader());
                final Method method = forName.getDeclaredMethod("currentProcessName");
                method.setAccessible(true);
                final Object result = method.invoke(null);
                // A result that is not a String is ignored, leaving processName null.
                if (result instanceof String) {
                    processName = (String)result;
                }
            }
            catch (Throwable t) {
                androidx.work.Logger.get().debug(ProcessUtils.TAG, "Unable to check ActivityThread for processName", t);
            }
            if (processName == null) {
                // fall back to the running process list
                final int pid = android.os.Process.myPid();
                final ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
                // When no entry has this pid, or the list is null or empty, processName stays
                // null.
                if (activityManager != null) {
                    final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                    if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                        for (final ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                            if (runningAppProcessInfo.pid == pid) {
                                processName = runningAppProcessInfo.processName;
                                break;
                            }
                        }
                    }
                }
            }
        }
        configuration.getClass();
        final String defaultProcessName = null;
        if (!TextUtils.isEmpty(defaultProcessName)) {
            return TextUtils.equals(processName, defaultProcessName);
        }
        // TextUtils.equals treats a null name as different from any real name, so an unknown
        // process name returns false.
        return TextUtils.equals(processName, context.getApplicationInfo().processName);
    }

    static {
        TAG = androidx.work.Logger.tagWithPrefix("ProcessUtils");
    }
}
