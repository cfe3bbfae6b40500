/*
 * Abstract Android Service base that defines a single shared constant, MODE_DEFAULT, fixed at 0.
 */
package app.tasks2;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int MODE_DEFAULT;

    static {
        MODE_DEFAULT = 0;
    }
}
