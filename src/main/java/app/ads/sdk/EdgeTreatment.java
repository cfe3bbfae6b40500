/*
 * Gathers unrelated roles behind one class: a straight-line edge path, a Glide file opener and
 * model loader factory, a Glide uncaught-throwable handler, a Firebase component registrar
 * processor, file-deletion helpers, a string comparison and a lazy ConsentManager singleton. The
 * int type field, set by the constructors, is what build and createPool switch on. The file
 * helpers turn a failed delete, list or rename into an IOException and rethrow it unchecked
 * through rethrowUnchecked, so callers declare nothing. When build picks the FileLoader branch,
 * Glide calls open and close on this same object to get and release ParcelFileDescriptor data.
 */
package app.ads.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.SparseIntArray;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;
import com.google.android.material.shape.ShapePath;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import ads.ConsentManager;
import kotlin.text.StringsKt;
import http.HttpFetchResult;
import redirect.ComponentRedirect;
import pool.BoundedPool;
import startup.LoadCallbacks;

/**
 * Default edge treatment that draws a straight line; several factory methods choose their result
 * by {@link #type}.
 */
public class EdgeTreatment implements LoadCallbacks, GlideExecutor.UncaughtThrowableStrategy,
        FileLoader.FileOpener, ComponentRegistrarProcessor, ModelLoaderFactory {
    public static EdgeTreatment instance;
    /**
     * Type 27 makes build return a FileLoader, and types 1 and 2 pick the ArrayDeque and
     * ConcurrentHashMap pools; any other value takes the default branch of both.
     */
    public int type;

    /**
     * 102 matches no case, so build returns a StringLoader and createPool returns a BoundedPool.
     */
    public EdgeTreatment() {
        this.type = 102;
    }

    public EdgeTreatment(int i) {
        initType(i);
    }

    public EdgeTreatment(int i, Object obj) {
        this.type = i;
    }

    private void initType(int i) {
        this.type = i;
    }

    /**
     * Appends one straight segment ending at (length, 0); center and interpolation do not affect
     * the path.
     */
    public void getEdgePath(
            float length, float center, float interpolation, ShapePath shapePath) {
        shapePath.lineTo(length, 0);
    }

    /**
     * Returns whether this is an edge treatment for a triangle edge.
     *
     */
    public boolean isTriangleEdge() {
        return (Object) this instanceof TriangleEdgeTreatment;
    }

    @Override
    public Class getDataClass() {
        // Matches the object type that open returns.
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object open(File instance) throws FileNotFoundException {
        // Opened read-only; throws FileNotFoundException when the file cannot be opened.
        return ParcelFileDescriptor.open(instance, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * obj must be a descriptor from open, otherwise the cast throws ClassCastException.
     */
    @Override
    public void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // The result keeps the registrar's order; components with a null name are added unchanged.
        ArrayList arrayList = new ArrayList();
        for (Component componentDescriptor : componentRegistrar.getComponents()) {
            String str = componentDescriptor.getName();
            if (str != null) {
                ComponentRedirect redirect = new ComponentRedirect(str, 1, componentDescriptor);
                // Named components are replaced by withFactory's result, whose factory is a
                // ComponentRedirect holding the name, the value 1 and the original component.
                componentDescriptor = componentDescriptor.withFactory(redirect);
            }
            arrayList.add(componentDescriptor);
        }
        return arrayList;
    }

    public void deleteFile(File file) {
        try {
            // Succeeds when delete works or the file is already absent; only a file that still
            // exists after a failed delete throws.
            if (file.delete() || !file.exists()) {
                return;
            }
            throw new IOException("failed to delete " + file);
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves this method without a throws clause.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged; the RuntimeException
     * return type lets callers write throw so the compiler sees the path end, and no value is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    public void deleteRecursively(File file) {
        try {
            File[] listFiles = file.listFiles();
            // listFiles gives null when file is not a directory or cannot be read.
            if (listFiles == null) {
                throw new IOException("not a readable directory: " + file);
            }
            // Children are deleted but the given directory itself is kept; for dir/a/b.txt, the
            // recursion deletes b.txt, then a is deleted, leaving dir empty.
            for (File file2 : listFiles) {
                if (file2.isDirectory()) {
                    deleteRecursively(file2);
                }
                if (!file2.delete()) {
                    throw new IOException("failed to delete " + file2);
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public void renameFile(File file, File file2) {
        try {
            // The target is removed first because it is in the way of the rename; if that removal
            // fails, the exception is thrown and no rename is tried.
            deleteFile(file2);
            if (!file.renameTo(file2)) {
                throw new IOException("failed to rename " + file + " to " + file2);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public EdgeTreatment(int i, int i2) {
        this.type = i;
        // Cases 5 to 17 keep i, and any other value becomes 4: (7, 0) gives type 7, (20, 0) gives
        // type 4.
        switch (i) {
            case 5:
                initType(5);
                return;
            case 6:
                initType(6);
                return;
            case 7:
                initType(7);
                return;
            case 8:
                initType(8);
                return;
            case 9:
                initType(9);
                return;
            case 10:
                initType(10);
                return;
            case 11:
                initType(11);
                return;
            case 12:
                initType(12);
                return;
            case 13:
                initType(13);
                return;
            case 14:
                initType(14);
                return;
            case 15:
                initType(15);
                return;
            case 16:
                initType(16);
                return;
            case 17:
                initType(17);
                return;
            default:
                initType(4);
                return;
        }
    }

    @Override
    public void onResult(int i, Object obj) {
    }

    @Override
    public void onLoadFailed() {
    }

    public void registerActivity(Activity activity) {
    }

    /**
     * These three getters return null, so callers must handle a null array.
     */
    public SparseIntArray[] getSparseArraysDefault() {
        return null;
    }

    public SparseIntArray[] getSparseArrays() {
        return null;
    }

    public SparseIntArray[] getSparseArraysFor(Activity activity) {
        return null;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory stringPreferenceUpdate) {
        // Type 27 yields a FileLoader over this opener. Every other type builds a Uri to AssetFileDescriptor
        // loader from stringPreferenceUpdate.
        switch (this.type) {
            case 27:
                // Models are File objects opened through this class's open and close.
                return new FileLoader(this);
            default:
                // StringLoader takes string models and passes them on as Uri.
                return new StringLoader(stringPreferenceUpdate.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    @Override
    public void teardown() {
    }

    @Override
    public void handle(Throwable th) {
        // 6 is Log.ERROR; when that level is off for the tag, the throwable is dropped.
        if (Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", th);
        }
    }

    /**
     * Compares the strings, also after removing one pair of parentheses that encloses all of
     * {@code a}.
     */
    public static boolean equalsIgnoringOuterParens(String a, String b) {
        // Throws if a is null; a null b still reaches the comparisons below and never equals a
        // non-null string.
        Intrinsics.checkNotNullParameter(a, "current");
        if (Intrinsics.areEqual(a, b)) {
            return true;
        }
        // enclosed is set only when the '(' at index 0 is closed by the last character: "(a)(b)"
        // drops to depth 0 at index 2, before the end, so it is not enclosed.
        boolean enclosed = false;
        char ch;
        int depth = 0;
        if (a.length() == 0 ? false : true) {
            int index = 0;
            depth = 0;
            int position = 0;
            while (true) {
                if (index < a.length()) {
                    ch = a.charAt(index);
                    int nextPosition = position + 1;
                    // A first character other than '(' ends the scan with enclosed still false.
                    if (position != 0 || ch == '(') {
                        if (ch == '(') {
                            depth++;
                        } else if (ch == ')') {
                            depth--;
                            if (depth == 0 && position != a.length() - 1) {
                                break;
                            }
                        }
                        index++;
                        position = nextPosition;
                    } else {
                        break;
                    }
                } else {
                    // Depth 0 at the end means the final ')' closed the opening '('; "(a" ends at
                    // depth 1 and stays not enclosed.
                    if (depth == 0) {
                        enclosed = true;
                    }
                    break;
                }
            }
        }
        if (!enclosed) {
            return false;
        }
        // Only one pair is removed and the rest is trimmed: "( x )" equals "x", but "((a))" gives
        // "(a)" and does not equal "a".
        String substring = a.substring(1, a.length() - 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return Intrinsics.areEqual(StringsKt.trim(substring).toString(), b);
    }

    public ConsentManager getInstance(Context context) {
        // The lock is this EdgeTreatment object; context is used only when the instance is first
        // created, and later calls return the stored manager whatever context they pass.
        ConsentManager manager = ConsentManager.instance;
        if (manager == null) {
            synchronized (this) {
                manager = ConsentManager.instance;
                if (manager == null) {
                    manager = new ConsentManager(context);
                    ConsentManager.instance = manager;
                }
            }
        }
        return manager;
    }

    public static HttpFetchResult openHttpConnection(String location) throws IOException {
        // A malformed location throws MalformedURLException, an IOException, before any connection
        // is opened.
        HttpURLConnection conn = (HttpURLConnection) new URL(location).openConnection();
        conn.setRequestMethod("GET");
        // The GET is sent and the connection established before HttpFetchResult receives it;
        // connect failures propagate as IOException.
        conn.connect();
        return new HttpFetchResult(conn);
    }

    public Object createPool() {
        // Each call builds a new container: type 1 gives an ArrayDeque, type 2 a
        // ConcurrentHashMap, any other a BoundedPool(true).
        switch (type) {
            case 1:
                return new ArrayDeque();
            case 2:
                return new ConcurrentHashMap();
            default:
                return new BoundedPool(true);
        }
    }
}
