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

import loading.DirectLoader;
import loading.LoaderFactory;
import loading.LoaderRegistry;
import loading.RawResourceOpener;
import loading.ResourceLoader;
import loading.UriLoader;

import platform.ApiLevels;

import wrappers.InstantApps;

/**
 * Serves raw resources as InputStreams, builds resource loaders by type, and starts emoji metadata
 * loading.
 */
public final class AppResourceLoader implements MetadataLoader, RawResourceOpener, LoaderFactory {

    public final Context context;
    public final int loaderType;


    @Override
    public final void load(pc.i_2 callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // Core size 0 with an unbounded queue means one worker runs tasks one at a time.
        // allowCoreThreadTimeOut lets that thread exit after 15 seconds idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The executor is passed in so the task can give it to the font loader and shut it down
        // when loading ends.
        threadPoolExecutor.execute(new ActionRunnable(this, callback, threadPoolExecutor,0));
    }

    @Override
    public final void close(Object data) throws IOException {
        ((InputStream) data).close();
    }



    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final Object open(Resources resources, int id, Resources.Theme theme) {
        return resources.openRawResource(id);

    }

    public final CharSequence getAppLabel(String packageStr) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageStr, 0));
    }

    public final PackageInfo getPackageInfo2(int type, String packName) throws PackageManager.NameNotFoundException{
        return context.getPackageManager().getPackageInfo(packName,type);
    }

    public final ApplicationInfo getAppInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * This form keeps the application context and uses loader type 0.
     */
    public AppResourceLoader(Context context) {
        this.loaderType=0;
        this.context = context.getApplicationContext();
    }

    /**
     * This form keeps the context exactly as given.
     */
    public AppResourceLoader(Context context,int code) {
        loaderType =code;
        this.context = context;
    }

    @Override
    public final ResourceLoader build(LoaderRegistry multiModelLoaderFactory) {
        // Type 1 builds a DirectLoader, and any other value builds a UriLoader.
        switch(loaderType) {
            case 1:
                return (new DirectLoader(this.context,this));
            default:
                UriLoader uriLoader = new UriLoader(this.context, 2);
                return uriLoader;
        }
    }

    public final boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        // A caller in this same process checks this app's own instant status. Other callers are
        // looked up by name only on API levels with instant apps, and an unknown uid gives false.
        if (callingUid == myUid) {
            return InstantApps.isInstantApp(this.context);
        }
        if (ApiLevels.supportsInstantApps()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }



}
