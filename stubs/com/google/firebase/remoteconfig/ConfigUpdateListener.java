// Stand-in for Firebase Remote Config (not served here): listens for real-time updates, of which there are none here.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
