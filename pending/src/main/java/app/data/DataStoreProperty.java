package app.data;

import android.content.Context;

import com.google.android.gms.internal.measurement.w5_2;

import java.util.List;

import app.callbacks.ResultCallback;
import app.coroutines.TaskScope;
import app.kotlin.NullChecks;
import app.prefs.PrefsStore;
import app.reflect.PropertyRef;
import app.storage.DataSerializer;

/** Lazily creates and caches a single store. */
public final class DataStoreProperty {

    public final String name;
    public final DataSerializer serializer;
    public final ResultCallback migrationsProvider;
    public final TaskScope scope;
    public final Object lock;
    public volatile PrefsStore cachedStore;

    public DataStoreProperty(String name, DataSerializer serializer, ResultCallback migrationsProvider, TaskScope scope) {
        NullChecks.checkParameter(name, "name");

        this.name = name;
        this.serializer = serializer;
        this.migrationsProvider = migrationsProvider;
        this.scope = scope;
        this.lock = new Object();
    }

    public final PrefsStore getValue(Object context, PropertyRef property) {
        PrefsStore store;
        Context thisRef = (Context) context;
        NullChecks.checkParameter(thisRef, "thisRef");

        NullChecks.checkParameter(property, "property");

        PrefsStore prefsStoreCachedStore = this.cachedStore;
        if (prefsStoreCachedStore == null) {
            Object lock = this.lock;

            // Checked again under the lock, another thread may have created the store meanwhile.
            synchronized (lock) {
                if (this.cachedStore == null) {
                    Context targetContext = thisRef.getApplicationContext();

                    DataSerializer serializer = this.serializer;
                    NullChecks.checkResult(targetContext, "applicationContext");
                    List migrations = (List) this.migrationsProvider.invoke(targetContext);
                    DispatchTask produceFile = new DispatchTask(0, targetContext, this);

                    PrefsStore preferencesDataStoreCreateWithPath = w5_2.a(serializer, migrations, this.scope, produceFile);

                    this.cachedStore = preferencesDataStoreCreateWithPath;
                }
                store = this.cachedStore;
                NullChecks.checkNonNull(store);

            }
        } else {
            store = prefsStoreCachedStore;
        }
        return store;
    }
}
