package core;

import android.content.Intent;

/** Stand-in (Firebase Messaging's intent-handling service base, internal): handles one intent. */
public abstract class IntentHandlerService {
    public abstract void handleIntent(Intent intent);
}
