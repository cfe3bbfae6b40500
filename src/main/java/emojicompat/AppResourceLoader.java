/*
 * Serves two roles around one context. As an EmojiCompat metadata loader, load() starts the emoji
 * font fetch on a short-lived executor by queueing ActionRunnable kind 0 with itself, the callback
 * and that executor; the job then reads context to build the font config. As a Glide
 * ModelLoaderFactory, it builds either a raw-resource or a MediaStore thumbnail loader, depending
 * on loaderType. It also wraps a few PackageManager lookups and an instant-app check for the
 * binder caller.
 */
package emojicompat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Binder;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.emoji2.text.EmojiCompat;

import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

public final class AppResourceLoader implements EmojiCompat.MetadataRepoLoader, ModelLoaderFactory {

    /**
     * The one-argument constructor stores the application context, and the two-argument one stores
     * the context as given.
     */
    public final Context context;
    /**
     * Only build() reads this value: 1 selects raw resources and anything else selects MediaStore
     * thumbnails.
     */
    public final int loaderType;


    @Override
    public final void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // The pool has at most one thread, which exits after 15 idle seconds because core threads
        // may time out. The unbounded deque queues extra work instead of rejecting it.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The executor travels with the job so it can be shut down once loading succeeds or fails.
        threadPoolExecutor.execute(new ActionRunnable(this, callback, threadPoolExecutor,0));
    }

    /**
     * data must be an InputStream, such as one returned by open(); anything else throws
     * ClassCastException.
     */
    public final void close(Object data) throws IOException {
        ((InputStream) data).close();
    }



    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * The theme is ignored, and openRawResource throws Resources.NotFoundException for an unknown
     * id.
     */
    public final Object open(Resources resources, int id, Resources.Theme theme) {
        return resources.openRawResource(id);

    }

    public final CharSequence getAppLabel(String packageStr) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageStr, 0));
    }

    public final PackageInfo getPackageInfo2(int type, String packName) throws PackageManager.NameNotFoundException{
        return context.getPackageManager().getPackageInfo(packName,type);
    }

    /**
     * flags are PackageManager query flags, and an unknown package throws NameNotFoundException.
     */
    public final ApplicationInfo getAppInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public AppResourceLoader(Context context) {
        this.loaderType=0;
        this.context = context.getApplicationContext();
    }

    public AppResourceLoader(Context context,int code) {
        loaderType =code;
        this.context = context;
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        // Type 1 builds a raw-resource stream loader, and any other value a MediaStore Uri loader.
        switch(loaderType) {
            case 1:
                return DirectResourceLoader.inputStreamFactory(this.context).build(multiModelLoaderFactory);
            default:
                ModelLoader uriLoader = new MediaStoreImageThumbLoader.Factory(this.context).build(multiModelLoaderFactory);
                return uriLoader;
        }
    }

    /**
     * When the caller is this process, the app's own instant-app status answers. Otherwise, from
     * Android O on, the caller's UID is resolved to a package name and checked, and an
     * unresolvable UID or an older platform gives false.
     */
    public final boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        if (callingUid == myUid) {
            return InstantApps.isInstantApp(this.context);
        }
        if (PlatformVersion.isAtLeastO()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }



}
