/*
 * Lazily builds one Preferences DataStore the first time getValue is called, then hands back that
 * cached instance on later calls. getValue uses double-checked locking: a volatile read with no
 * lock, then a second null check inside synchronized(lock), so concurrent first callers on one
 * instance still create only one store. The file location comes from the application context plus
 * name, and the migration list comes from migrationsProvider called with that same application
 * context.
 */
package app.data;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

/** Lazily creates and caches a single store. */
public final class DataStoreProperty {

    public final String name;
    /**
     * Passed to the factory as its corruption handler; unlike name, the constructor does not
     * null-check it.
     */
    public final ReplaceFileCorruptionHandler serializer;
    public final Function1 migrationsProvider;
    public final CoroutineScope scope;
    public final Object lock;
    /**
     * Volatile so that a thread taking the unlocked fast path sees a store that another thread
     * fully assigned under the lock.
     */
    public volatile DataStore cachedStore;

    public DataStoreProperty(String name, ReplaceFileCorruptionHandler serializer, Function1 migrationsProvider, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(name, "name");

        this.name = name;
        this.serializer = serializer;
        this.migrationsProvider = migrationsProvider;
        this.scope = scope;
        this.lock = new Object();
    }

    public final DataStore getValue(Object context, KProperty property) {
        DataStore store;
        Context thisRef = (Context) context;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");

        Intrinsics.checkNotNullParameter(property, "property");

        DataStore prefsStoreCachedStore = this.cachedStore;
        if (prefsStoreCachedStore == null) {
            Object lock = this.lock;

            // Checked again under the lock, another thread may have created the store meanwhile.
            synchronized (lock) {
                if (this.cachedStore == null) {
                    // Uses the application context rather than the Context passed in, so both the
                    // migrations and the file path are derived from the application context.
                    Context targetContext = thisRef.getApplicationContext();

                    ReplaceFileCorruptionHandler serializer = this.serializer;
                    Intrinsics.checkNotNullExpressionValue(targetContext, "applicationContext");
                    List migrations = (List) this.migrationsProvider.invoke(targetContext);
                    // The factory calls this producer to locate the file; the lambda captures
                    // name, so two properties with the same name point at the same file.
                    Function0 produceFile = () -> PreferenceDataStoreFile.preferencesDataStoreFile(targetContext, this.name);

                    DataStore preferencesDataStoreCreateWithPath = PreferenceDataStoreFactory.INSTANCE.create(serializer, migrations, this.scope, produceFile);

                    this.cachedStore = preferencesDataStoreCreateWithPath;
                }
                store = this.cachedStore;
                Intrinsics.checkNotNull(store);

            }
        } else {
            store = prefsStoreCachedStore;
        }
        return store;
    }
}
