/*
 * Gathers two kinds of code: instance methods that implement many unrelated callback interfaces,
 * and static helpers. The interfaces include a Glide URI loader factory and GIF-to-bytes
 * transcoder, a pool resetter, module version selection, ad binder wrapping, media data source
 * setup, container and value factories, plus levelled logging. The constructors only set variant,
 * and wherever an interface method has more than one behaviour, a switch on it picks the branch.
 * The static helpers convert between iCalendar-style recurrence rules and an event's repeat
 * fields: an interval in seconds, a rule number that is a weekday bitmask for weekly repeats, and
 * a limit that is an end time when positive and a negated occurrence count when negative. They
 * also format and parse ISO-8601 durations, check index ranges and lazily create the shared Room
 * database. parseRepetitionRule and buildRecurrenceRule use the same numbers and bits, so a change
 * to the encoding in one needs the same change in the other.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.CookieManager;

import android.net.Uri;
import android.text.TextUtils;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpUriLoader;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.gms.tasks.Continuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.internal.ads.f3_2;
import com.google.android.gms.internal.ads.pc_2;
import com.google.android.gms.internal.ads.up;
import com.gardatix.calendar.MyApplication;
import com.gardatix.calendar.database.CalendarDatabase;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.models.EventRepetition;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import adclient.AdLoaderBuilderCreatorProxy;
import adclient.AdManagerCreatorProxy;
import adclient.OutOfContextTesterCreatorProxy;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONObject;

import adtracking.AdTracker;

import app.ads.AdsConfig;
import app.ads.AdsDefaults;
import app.ads.AdsProvider;

import app.calendar.util.AppHelper;

import repeat.RepeatUtils;

import kotlin.text.StringsKt;

import containers.ContainerFactory;

import dbsetup.SetupCallback;

import defaults.DefaultInstance;

import executors.ExecutorHolder;

import hooks.ActivityHook;

import media.MediaSourceInitializer;

import modules.ModuleLoader;
import modules.ModulePolicy;
import modules.ModuleSelection;
import modules.VersionSource;

import providers.InstanceProvider;

import remote.BinderInterfaceFactory;

import settings.AppSettings;
import settings.SettingsTransform;

import suppliers.ValueSupplier;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import adservices.AppComponents;


public class AppUtils implements ModelLoaderFactory<Uri, InputStream>,
        ResourceTranscoder<GifDrawable, byte[]>,
        FactoryPools.Resetter,
        InstanceProvider,
        MediaSourceInitializer,
        ActivityHook,
        BinderInterfaceFactory,
        VersionSource,
        ModulePolicy,
        AdsProvider,
        Continuation, SettingsTransform<AppUtils>,
        ContainerFactory,
        ValueSupplier
{
    // Chooses which behaviour the methods shared by the implemented interfaces use.
    public int variant;
    /**
     * Created lazily by getInstance with variant 3, under which all four logging levels print.
     */
    public static AppUtils instance;
    /**
     * With the default variant 13, every log method is silent because the highest threshold is 6,
     * and every switch below takes its default branch.
     */
    public AppUtils() {
        variant = 13;
    }

    public AppUtils(int variant) {
        this.variant = variant;
    }

    // The second argument is not used.
    public AppUtils(int variant, int ignored) {
        this.variant = variant;
    }

    /**
     * Whatever is passed, the instance gets variant 1, so create returns a LinkedHashSet and the
     * media initializers expect an AssetFileDescriptor.
     */
    public AppUtils(Object ignored) {
        this(1);
    }

    /**
     * Synchronized so that concurrent first calls cannot build two instances; once set, the
     * instance is returned unchanged.
     */
    public static synchronized AppUtils getInstance() {
        if(null == instance)
            instance = new AppUtils(3);

        return  instance;
    }

    /**
     * Lower variants log more: a level prints only when variant is at or below its threshold
     * (debug 3, info 4, warning 5, error 6), so variant 5 prints warnings and errors only. Only
     * the first throwable passed is attached and any further ones are ignored.
     */
    public void logDebug(String tag, String message, Throwable... tr) {
        if (variant <= 3) {
            if (tr.length >= 1) {
                Log.d(tag, message, tr[0]);
            } else {
                Log.d(tag, message);
            }
        }
    }

    public void logInfo(String tag, String message, Throwable... tr) {
        if (variant <= 4) {
            if (tr.length >= 1) {
                Log.i(tag, message, tr[0]);
            } else {
                Log.i(tag, message);
            }
        }
    }

    public void logWarning(String tag, String message, Throwable... tr) {
        if (variant <= 5) {
            if (tr.length >= 1) {
                Log.w(tag, message, tr[0]);
            } else {
                Log.w(tag, message);
            }
        }
    }

    public void logError(String tag, String message, Throwable... tr) {
        if (variant <= 6) {
            if (tr.length >= 1) {
                Log.e(tag, message, tr[0]);
            } else {
                Log.e(tag, message);
            }
        }
    }

    /**
     * A failed task is only logged together with its exception, and the result is null either way,
     * so no fetched value is passed along the chain.
     */
    @Override
    public Object then(Task task) {
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    public boolean isEnabled(Context context) {
        return false;
    }

    public boolean shouldHandleConfigChange(Activity activity, Configuration newConfig) {
        return false;
    }

    /**
     * Looks the telephony service up by its name and casts it, so the context must return a
     * TelephonyManager for that name.
     */
    public int getNetworkType2(Context context) {
        Object service = context.getSystemService("phone");
        TelephonyManager manager = (TelephonyManager) service;
        return manager.getNetworkType();
    }

    public int getDataNetworkType(Context context,
                                  TelephonyManager manager) {
        return 3;
    }

    public int getRingerMode( AudioManager audioManager) {
        return AudioManager.RINGER_MODE_SILENT;
    }

    public void onStart( final Context context) {
        return;
    }

    /**
     * The intent carries the calling activity's package name and uid as extras for the app
     * notification settings screen; the caller still has to start it.
     */
    public Intent createNotificationSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        String packageName = activity.getPackageName();
        int uid = activity.getApplicationInfo().uid;
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", packageName);
        intent.putExtra("app_uid", uid);
        return intent;
    }

    public void onPause(final Activity activity) {
        return;
    }


    /**
     * Both version lookups delegate to ModuleLoader; selectModule reaches them through the
     * VersionSource it is given, which may be this object.
     */
    @Override
    public int getLocalVersion(Context context, String str) {
        return ModuleLoader.getLocalVersion(context, str);
    }


    @Override
    public int getRemoteVersion(Context context, String moduleId, boolean checkRemote) {
        return ModuleLoader.getRemoteVersion(context, moduleId, checkRemote);
    }


    /**
     * With variant 15 only the remote version is asked for, with checkRemote false, and choice is
     * 1 when a remote version exists, else 0. Otherwise both versions are read, the remote one
     * with checkRemote true, and choice is 0 when both are 0, 1 when remote is at least local,
     * else -1. For example, local 2 and remote 3 give 1, while local 5 and remote 0 give -1.
     */
    @Override
    public ModuleSelection selectModule(Context context, String moduleId, VersionSource versions) {
        int result;
        ModuleSelection selection;
        int remoteVersion;
        switch (variant) {
            case 15:
                selection = new ModuleSelection();
                remoteVersion = versions.getRemoteVersion(context, moduleId, false);
                selection.remoteVersion = remoteVersion;
                selection.choice = remoteVersion != 0 ? 1 : 0;
                break;
            default:
                selection = new ModuleSelection();
                selection.localVersion = versions.getLocalVersion(context, moduleId);
                remoteVersion = versions.getRemoteVersion(context, moduleId, true);
                selection.remoteVersion = remoteVersion;
                int localVersion = selection.localVersion;
                // Checked first because 0 against 0 would otherwise pass the remote >= local test
                // and yield 1.
                if (localVersion == 0 && remoteVersion == 0) {
                    result = 0;
                } else if (remoteVersion >= localVersion) {
                    result = 1;
                } else {
                    result = -1;
                }
                selection.choice = result;
        }
        return selection;
    }

    @Override
    public void onActivityReady( final Activity activity) {
        return;
    }

    /**
     * The pooled object passed in must be a List, or the cast throws ClassCastException; clearing
     * it lets the next user of the pool start with an empty list.
     */
    @Override
    public void reset( Object o) {
        ((List<?>) o).clear();
    }

    /**
     * The JSON is not read: each call returns the fixed policy from createBackoffPolicy, with a
     * fresh expiry time.
     */
    @Override
    public AppSettings buildFromJson( AppUtils requestInfo,  JSONObject json) {
        return createBackoffPolicy(requestInfo);
    }

    public static AppSettings createBackoffPolicy(AppUtils appUtils) {
        androidx.core.view.z_2 timeoutStrategy = new androidx.core.view.z_2(8, 4);
        up s = new up(true, false, false);
        // The expiry is one hour (3,600,000 ms) after the call, in wall-clock milliseconds.
        long timeout = System.currentTimeMillis() + 3600000;
        return new AppSettings(timeout, timeoutStrategy, s, 10.0, 1.2, 60);
    }


    /**
     * Turns a GIF drawable's encoded data back into a byte array wrapped as a BytesResource.
     */
    @Override
    public Resource<byte[]> transcode( Resource<GifDrawable> resource, Options options) {
        // Working on a read-only view means the reads below cannot move the drawable's own buffer
        // position or change its contents.
        ByteBuffer buffer = resource.get().getBuffer()
                .asReadOnlyBuffer();
        f3_2 safeArray;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            safeArray = new f3_2(array, arrayOffset, limit);
        } else {
            safeArray = null;
        }
        byte[] bytes;
        // The backing array is used directly only when it covers the whole buffer.
        if (safeArray != null && safeArray.b == 0 && safeArray.c == safeArray.a.length) {
            bytes = buffer.array();
        } else {
            // The copy is read from position 0 up to its limit, so the result holds exactly limit
            // bytes even if the source buffer had been read partway. Calling position through
            // Buffer avoids depending on ByteBuffer's covariant override, which older Java and
            // Android runtimes lack.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        return new BytesResource(bytes);
    }


    /**
     * Reuses whatever loader the registry has for GlideUrl to InputStream; HttpUriLoader accepts
     * only http and https Uris and hands them to that loader.
     */
    @Override
    public ModelLoader<Uri, InputStream> build( MultiModelLoaderFactory factory) {
        return new HttpUriLoader(factory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
    }


    /**
     * Returns the shared AdsConfig from AdsDefaults, after passing it to n8.b_2.y.
     */
    @Override
    public Object provide() {
        AdsConfig config = AdsDefaults.config;
        n8.b_2.y(config);
        return config;
    }

    /**
     * Follows the usual AIDL asInterface pattern: a null binder gives null. When the binder lives
     * in this process, queryLocalInterface returns the local object for the descriptor, and it is
     * used as is if it already has the proxy type; otherwise the binder is wrapped in a new proxy.
     * Variant 9 expects the out-of-context tester creator, 10 the ad loader builder creator, and
     * any other variant the ad manager creator. A non-null argument must be an IBinder or the cast
     * fails.
     */
    @Override
    public Object wrapBinder( Object binder) {
        switch (variant) {
            case 9:
                pc_2 testerCreator;
                if (binder == null) {
                    testerCreator = null;
                } else {
                    IInterface localInterface = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
                    if (localInterface instanceof OutOfContextTesterCreatorProxy) {
                        testerCreator = (OutOfContextTesterCreatorProxy) localInterface;
                    } else {
                        testerCreator = new OutOfContextTesterCreatorProxy((IBinder) binder);
                    }
                }
                return testerCreator;
            case 10:
                pc_2 loaderCreator = null;
                if (binder != null) {
                    IInterface localInterface = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                    if (localInterface instanceof AdLoaderBuilderCreatorProxy) {
                        loaderCreator = (AdLoaderBuilderCreatorProxy) localInterface;
                    } else {
                        loaderCreator = new AdLoaderBuilderCreatorProxy((IBinder) binder);
                    }
                }
                return loaderCreator;
            default:
                pc_2 managerCreator;
                if (binder == null) {
                    managerCreator = null;
                } else {
                    IInterface localInterface = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
                    if (localInterface instanceof AdManagerCreatorProxy) {
                        managerCreator = (AdManagerCreatorProxy) localInterface;
                    } else {
                        managerCreator = new AdManagerCreatorProxy((IBinder) binder);
                    }
                }
                return managerCreator;
        }
    }


    /**
     * Variant 1 expects an AssetFileDescriptor and passes its start offset and length, because an
     * asset's descriptor points into the whole APK file and only that slice is the media. Every
     * other variant expects a ParcelFileDescriptor and reads the whole file. A wrong object type
     * throws ClassCastException.
     */
    @Override
    public void initializeRetriever( final MediaMetadataRetriever mediaMetadataRetriever,  Object obj) {
        switch (variant) {
            case 1:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                break;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                break;
        }
    }

    /**
     * Makes the same descriptor choice as initializeRetriever, for a MediaExtractor; here
     * setDataSource can throw IOException, which propagates to the caller.
     */
    @Override
    public void initializeExtractor( final MediaExtractor mediaExtractor,  Object obj) throws IOException {
        switch (variant) {
            case 1:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                break;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                break;
        }
    }

    /**
     * A new container is made on each call. Variant 1 gives an insertion-ordered set, and 2 a
     * sorted map that allows concurrent access without locking, whose keys must be mutually
     * comparable. Any other variant gives an insertion-ordered map.
     */
    @Override
    public Object create() {
        switch (variant) {
            case 1:
                return new LinkedHashSet();
            case 2:
                return new ConcurrentSkipListMap();
            default:
                return new LinkedHashMap();
        }
    }

    /**
     * Variant 7 creates a separate single-thread executor on every call. Every other variant
     * returns DefaultInstance.current, and throws NullPointerException while that is still null.
     */
    @Override
    public Object get() {
        switch (variant) {
            default:
                    DefaultInstance shared = DefaultInstance.current;
                    if (shared == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    } else {
                        return shared;
                    }
            case 7:
                    return new ExecutorHolder(Executors.newSingleThreadExecutor(), 1);

        }
    }

    // Repeat intervals are counted in seconds; a month is stored as 2592001.
    public static EventRepetition parseRepetitionRule(long startTS, String fullString) {
        // Walks the ';'-separated KEY=VALUE parts of an RRULE in order, skipping empty parts (as
        // from a trailing ';') and parts without '='. All results start at 0, so an unknown or
        // missing FREQ yields interval 0. Because parts apply in order, INTERVAL multiplies
        // whatever FREQ set before it: FREQ=WEEKLY;INTERVAL=2 gives 604800 * 2 = 1209600. An
        // INTERVAL placed before FREQ multiplies 0 and is then overwritten.
        Intrinsics.checkNotNullParameter(fullString, "fullString");
        List<String> parts = StringsKt.split(fullString, new String[]{";"}, false, 0);
        int repeatInterval = 0;
        int repeatRule = 0;
        long repeatLimit = 0;
        Iterable iterable = parts;
        Collection list = new ArrayList();
        for (Object element : iterable) {
            String it = (String) element;
            if (it.length() > 0) {
                list.add(element);
            }
        }

        for (String part : (List<String>) list) {
            List<String> pair = StringsKt.split(part, new String[]{"="}, false, 0);
            // A part such as FREQ with no '=' splits into one piece and is ignored; for A=B=C only
            // A and B are used.
            if (pair.size() <= 1) {
                continue;
            }

            String key = pair.get(0);
            String value = pair.get(1);

            switch (key) {
                case "FREQ":
                    switch (value) {
                        case "DAILY":
                            repeatInterval = 86400;
                            break;

                        case "WEEKLY":
                            repeatInterval = 604800;
                            break;

                        case "MONTHLY":
                            repeatInterval = 2592001;
                            break;

                        case "YEARLY":
                            // 365 days of 86400 seconds; leap years are not told apart.
                            repeatInterval = 31536000;
                            break;

                        default:
                            repeatInterval = 0;
                            break;
                    }

                    // A daily rule whose INTERVAL is a multiple of 7 is treated as weekly. The
                    // interval stays 86400 here and the INTERVAL part later multiplies it, so
                    // DAILY with INTERVAL=14 ends as 1209600, two weeks, and the rule gets the
                    // start day's weekday bit. When INTERVAL is not such a number but BYDAY is
                    // present, the interval becomes weekly here instead, and INTERVAL=3 would
                    // later make it three weeks.
                    if (Intrinsics.areEqual(value, "DAILY") &&
                            StringsKt.contains(fullString, "INTERVAL", false)) {
                        String repetitionInterval = StringsKt.substringBefore(StringsKt.substringAfter(fullString, "INTERVAL=", fullString), ";", StringsKt.substringAfter(fullString, "INTERVAL=", fullString));
                        if (TextUtils.isDigitsOnly(repetitionInterval) && !repetitionInterval.isEmpty()
                                && Integer.parseInt(repetitionInterval) % 7 == 0) {
                            // Joda numbers the days Monday 1 to Sunday 7, so 2^(day-1) gives
                            // Monday 1, Tuesday 2 and so on up to Sunday 64, the same bits BYDAY
                            // sets below; a start on Wednesday gives 4.
                            repeatRule =
                                    (int) Math.pow(2.0, AppHelper.toDateTime(startTS).getDayOfWeek() - 1);
                        } else if (StringsKt.contains(fullString, "BYDAY", false)) {
                            repeatInterval = 604800;
                        }
                    } else if (Intrinsics.areEqual(value, "WEEKLY")) {
                        repeatRule =
                                (int) Math.pow(2.0, AppHelper.toDateTime(startTS).getDayOfWeek() - 1);
                    } else if (Intrinsics.areEqual(value, "MONTHLY") || Intrinsics.areEqual(value, "YEARLY")) {
                        // Monthly and yearly rules get 1 unless a later BYDAY or BYMONTHDAY part
                        // replaces it with 2, 4 or 3.
                        repeatRule = 1;
                    }

                    break;

                case "INTERVAL":
                    // A non-numeric value throws NumberFormatException, and large products
                    // overflow int: YEARLY with INTERVAL=100 would be 3153600000, beyond the int
                    // range.
                    repeatInterval *= Integer.parseInt(value);
                    break;

                case "UNTIL":
                    // UNTIL is stored as a positive epoch time in seconds.
                    repeatLimit = parseUntilTime(value);
                    break;

                case "COUNT":
                    // COUNT is stored negated so the sign of repeatLimit tells the two kinds of
                    // limit apart: COUNT=5 gives -5, and 0 stays as no limit.
                    repeatLimit = -Long.parseLong(value);
                    break;

                case "BYDAY":
                    // Depends on the interval set by earlier parts, so BYDAY only takes effect
                    // after FREQ. For weekly rules it becomes a bitmask of the listed days:
                    // MO,WE,FR gives 1 | 4 | 16 = 21.
                    if (RepeatUtils.isWeekly(repeatInterval)) {
                        repeatRule = StringsKt.contains(value, "MO", false) ? 1 : 0;
                        if (StringsKt.contains(value, "TU", false)) {
                            repeatRule |= 2;
                        }
                        if (StringsKt.contains(value, "WE", false)) {
                            repeatRule |= 4;
                        }
                        if (StringsKt.contains(value, "TH", false)) {
                            repeatRule |= 8;
                        }
                        if (StringsKt.contains(value, "FR", false)) {
                            repeatRule |= 16;
                        }
                        if (StringsKt.contains(value, "SA", false)) {
                            repeatRule |= 32;
                        }
                        if (StringsKt.contains(value, "SU", false)) {
                            repeatRule |= 64;
                        }
                    } else if (RepeatUtils.isMonthly(repeatInterval) ||
                            RepeatUtils.isYearly(repeatInterval)) {
                        // A value such as -1FR (last Friday of the month) gives 2, and any other
                        // value, such as 2TU, gives 4; buildRecurrenceRule turns both back into an
                        // nth-weekday part.
                        if (StringsKt.startsWith(value, "-1", false)) {
                            repeatRule = 2;
                        } else {
                            repeatRule = 4;
                        }
                    }
                    break;

                case "BYMONTHDAY":
                    boolean monthLast = false;
                    // Only a -1 entry changes the rule. Entries are parsed until one is -1, so a
                    // non-numeric entry before it throws NumberFormatException.
                    Iterable list0 = (Iterable) StringsKt.split(value, new String[]{","}, false, 0);
                    if (list0 instanceof Collection && ((Collection<?>) list0).isEmpty()) {
                        monthLast = false;
                    } else {
                        for (Object dayItem : list0) {
                            String day = (String) dayItem;
                            int dayOfMonthLast = Integer.parseInt(day);
                            if (dayOfMonthLast == -1) { // last day of month
                                monthLast = true;
                                break;
                            }
                        }
                    }

                    if (monthLast) {
                        repeatRule = 3;
                    }
                    break;
            }
        }

        return new EventRepetition(repeatInterval, repeatRule, repeatLimit);
    }

    /**
     * Removes 'T', 'Z' and '-', so dashed date-only forms like yyyy-MM-dd also reduce to digits.
     * Fourteen digits (as from yyyyMMddTHHmmssZ) are read as a wall-clock time in UTC when the
     * original ends with Z, otherwise in the device's default zone, and returned as epoch seconds.
     * Any other length is parsed as yyyyMMdd, and text that does not fit that pattern makes Joda
     * throw IllegalArgumentException.
     */
    public static long parseUntilTime(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String cleanedValue =
                StringsKt.replace(
                        StringsKt.replace(
                                StringsKt.replace(value, "T", "", false),
                                "Z",
                                "",
                                false),
                        "-",
                        "",
                        false);
        long epochTime;

        if (cleanedValue.length() == 14) {
            boolean withZ = value.endsWith("Z");
            DateTimeFormatter formatter =
                    DateTimeFormat.forPattern("yyyyMMddHHmmss");
            DateTimeZone dateTimeZone = withZ ? DateTimeZone.UTC : DateTimeZone.getDefault();
            // withZoneRetainFields keeps the parsed digits as local time in the chosen zone
            // instead of shifting them, so the same digits give different instants in different
            // zones.
            DateTime dateTime =
                    formatter.parseDateTime(cleanedValue).withZoneRetainFields(dateTimeZone);
            epochTime = dateTime.getMillis() / 1000;
        } else {
            // A date-only value has no time or zone, so it is parsed as midnight UTC and then
            // passed with the default zone to AppHelper.toEpochSecondsInZone.
            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyyMMdd").withZoneUTC();

            DateTime dt = formatter.parseDateTime(cleanedValue);

            DateTimeZone zone = DateTimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(zone, "getDefault(...)");

            epochTime = AppHelper.toEpochSecondsInZone(dt, zone);
        }

        return epochTime;
    }

    /**
     * The tag is "WM-" plus at most the first 20 characters of the id, so it is at most 23
     * characters, the builder's capacity; a 25-character id loses its last 5.
     */
    public static String buildWorkTag(String jobId) {
        int maxJobIdLength = 20;
        int jobIdLength = jobId.length();

        final StringBuilder sb = new StringBuilder((maxJobIdLength + 3));
        sb.append("WM-");
        if (jobIdLength >= maxJobIdLength) {
            sb.append(jobId.substring(0, maxJobIdLength));
        } else {
            sb.append(jobId);
        }

        return sb.toString();
    }

    /**
     * Returns null rather than throwing, so callers must check the result. Besides the uid check,
     * any Throwable from CookieManager.getInstance, which can fail when WebView is unavailable, is
     * logged, passed to the error reporter and turned into null.
     */
    public static CookieManager getCookieManager() {
        AdTracker adTracker = AppComponents.instance.adTracker;

        // Root and system processes get no cookie manager.
        int myUid = android.os.Process.myUid();
        if (myUid == 0 || myUid == 1000) {
            return null;
        }

        try {
            return CookieManager.getInstance();
        } catch (Throwable t) {
            Log.w("Ads", "Failed to obtain CookieManager.", t);
            AppComponents.instance.errorReporter.report("ApiLevelUtil.getCookieManager", t);
            return null;
        }
    }

    /**
     * Valid element indexes run from 0 to size - 1, so index 3 with size 3 throws, and so does any
     * index when size is 0.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * A position may equal size, one past the last element as for an insert at the end, so index 3
     * with size 3 passes.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Bounds are checked before order: (-1, 0, 5) throws IndexOutOfBoundsException, while (3, 2,
     * 5) passes that check and then throws IllegalArgumentException. fromIndex equal to toIndex is
     * an empty range and is accepted.
     */
    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * Splits a minute count into days, hours and minutes for an ISO-8601 duration. For example,
     * 1530 gives 1 day, 1530 % 1440 = 90 minutes left, then 1 hour and 30 minutes, so P1DT1H30M0S.
     * Values under 60 pass straight through as the minute field.
     */
    public static String toIsoDuration(long minutes){
        int days = 0;
        int hours = 0;

        if (minutes >= 1440){
            days = (int) Math.floor(minutes/1440);
            minutes %= days*1440;
        }

        if (minutes >= 60){
            hours = (int) Math.floor(minutes/60);
            minutes %= hours*60;
        }

        return "P" + days + "DT" + hours + "H" + minutes + "M0S";
    }

    /**
     * Returns the first run of digits directly followed by suffix, or 0 when there is none; the
     * lookahead keeps the suffix out of the match. For example, PT1H30M gives 30 for M and 0 for
     * S. The suffix goes into the regex as is, so regex metacharacters in it are not matched
     * literally, and a digit run too long for int throws NumberFormatException.
     */
    public static int findNumberBefore(String input, String suffix) {
        final Pattern myRegex = Pattern.compile("[0-9]+(?=" + suffix + ")");

        java.util.regex.Matcher nativeMatcher = myRegex.matcher(input);
        Intrinsics.checkNotNullExpressionValue(nativeMatcher, "nativePattern.matcher(input)");
        Matcher heheMatcher =
                !nativeMatcher.find(0) ? null : nativeMatcher;

        if (null != heheMatcher) {
            String found = heheMatcher.group();
            Intrinsics.checkNotNullExpressionValue(found, "matchResult.group()");

            return Integer.parseInt(found);

        } else {
            return 0;
        }
    }

    /**
     * Builds the shared database once, using double-checked locking on the CalendarDatabase class.
     * The unlocked check keeps later calls cheap, and the second check inside the lock stops two
     * threads that both saw null from building two instances. The application context is used so
     * that the database does not hold on to the caller, such as an activity.
     */
    public static CalendarDatabase getDatabase(Context context) {
        if (CalendarDatabase.instance == null) {
            synchronized (CalendarDatabase.class) {
                if (CalendarDatabase.instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    RoomDatabase.Builder<CalendarDatabase> builder =
                            Room.databaseBuilder(applicationContext, CalendarDatabase.class, "Events.db");
                    // The callback and migrations must be added before build(), which fixes the
                    // configuration; write-ahead logging is switched on afterwards through the
                    // open helper.
                    SetupCallback callback = new SetupCallback(1);
                    builder.addCallback(callback);
                    builder.addMigrations(CalendarDatabase.migrations);
                    CalendarDatabase.instance = builder.build();
                    CalendarDatabase.instance.getOpenHelper().setWriteAheadLoggingEnabled(true);
                }
            }
        }
        return CalendarDatabase.instance;
    }

    /**
     * Throws UninitializedPropertyAccessException while MyApplication has not set remoteConfig, so
     * calls must come after that setup; the throw null after it is never reached because the
     * Kotlin helper always throws.
     */
    public static FirebaseRemoteConfig getRemoteConfig() {
        FirebaseRemoteConfig config = MyApplication.remoteConfig;
        if (config != null) {
            return config;
        }
        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
        throw null;
    }
    /**
     * Adds up the weeks, days, hours, minutes and seconds of an ISO-8601 duration, each taken as
     * the first number before its letter, with missing units counting 0. For example, P1DT1H30M0S
     * gives 86400 + 3600 + 1800 + 0 = 91800, the 1530 minutes toIsoDuration started from.
     */
    public static int parseDurationSeconds(String durationString) {
        return findNumberBefore(durationString, "W") * 604800 +
                findNumberBefore(durationString, "D") * 86400 +
                findNumberBefore(durationString, "H") * 3600 +
                findNumberBefore(durationString, "M") * 60 +
                findNumberBefore(durationString, "S") * 1;
    }

    /**
     * Reverses parseRepetitionRule, and an interval of 0, meaning no repeat, gives an empty
     * string. The largest unit that divides the interval wins, checked as yearly, then monthly,
     * then weekly, so 1209600 (also what DAILY with INTERVAL=14 parses to) becomes
     * FREQ=WEEKLY;INTERVAL=2. Any other interval is divided by 86400 with the remainder dropped,
     * so 90000 gives DAILY with INTERVAL=1.
     */
    public static String buildRecurrenceRule(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");

        final int interval = event.getRepeatInterval();
        if (interval == 0) {
            return "";
        }
        String freq = "DAILY";
        int realFrequency;
        if ((interval % 31536000) == 0) {
            freq = "YEARLY";
            realFrequency = interval / 31536000;
        } else if ((interval % 2592001) == 0) {
            freq = "MONTHLY";
            realFrequency = interval / 2592001;
        } else if ((interval % 604800) == 0) {
            freq = "WEEKLY";
            realFrequency = interval / 604800;
        } else {
            realFrequency = interval / 86400;
        }

        StringBuilder rule = new StringBuilder();
        rule.append("FREQ=").append(freq).append(";INTERVAL=").append(realFrequency);

        String end = "";
        // A negative limit is written as COUNT with the sign removed, so -10 gives COUNT=10. A
        // positive limit becomes UNTIL: a day code for all-day events, otherwise a UTC timestamp
        // in yyyyMMddTHHmmssZ form, which parseUntilTime reads back as UTC because of the trailing
        // Z.
        if (event.getRepeatLimit() != (long) 0) {
            if (event.getRepeatLimit() < 0) {
                end = "COUNT=" + (-event.getRepeatLimit());
                rule.append(";").append(end);
            } else {
                if (event.getIsAllDay()) {
                    final long repeatLimit = event.getRepeatLimit();
                    String dateString = AppHelper.toDayCodeFromSeconds(repeatLimit);
                    end = "UNTIL=" + dateString;
                } else {
                    final long repeatLimit = event.getRepeatLimit();
                    DateTime dateTime = new DateTime(repeatLimit * 1000L, DateTimeZone.UTC);
                    end = ("UNTIL=" +
                            dateTime.toString("yyyyMMdd") +
                            "T" +
                            dateTime.toString("HHmmss") +
                            "Z");
                }
                rule.append(";").append(end);
            }
        }

        String byMonth = "";
        // Yearly rules also name the month of the start time, as given by AppHelper.toDateTime.
        if (RepeatUtils.isYearly(event.getRepeatInterval())) {
            int monthNumber = AppHelper.toDateTime(event.getStartTS()).getMonthOfYear();
            byMonth = ";BYMONTH=" + monthNumber;
        }

        String byDay = "";
        // Weekly rules list the set bits of repeatRule, from Monday bit 1 to Sunday bit 64, so 5
        // gives BYDAY=MO,WE. The trailing comma is trimmed, and a rule of 0 leaves an empty BYDAY=
        // part.
        if (RepeatUtils.isWeekly(event.getRepeatInterval())) {
            final int repeatRule = event.getRepeatRule();
            if ((repeatRule & 1) != 0)
                byDay += "MO,";
            if ((repeatRule & 2) != 0)
                byDay += "TU,";
            if ((repeatRule & 4) != 0)
                byDay += "WE,";
            if ((repeatRule & 8) != 0)
                byDay += "TH,";
            if ((repeatRule & 16) != 0)
                byDay += "FR,";
            if ((repeatRule & 32) != 0)
                byDay += "SA,";
            if ((repeatRule & 64) != 0)
                byDay += "SU,";

            byDay = StringsKt.trimEnd(byDay, new char[]{','});

            byDay = ";BYDAY=" + byDay;
        } else if (RepeatUtils.isMonthly(event.getRepeatInterval()) ||
                RepeatUtils.isYearly(event.getRepeatInterval())) {

            switch (event.getRepeatRule()) {
                case 2:
                case 4: {
                    // Rules 2 and 4 both become an nth-weekday part taken from the start date
                    // alone. If the date one week later falls in another month, the start lies in
                    // the month's last seven days and the ordinal is -1. Otherwise it is (day - 1)
                    // / 7 + 1, so the 8th gives 2 and the 15th gives 3, and a stored 4 can still
                    // produce -1.
                    final DateTime dateTime = AppHelper.toDateTime(event.getStartTS());
                    final int day = dateTime.getDayOfMonth();
                    final String last = (dateTime.getMonthOfYear() != dateTime.plusDays(7).getMonthOfYear()) ? "-1" :
                            String.valueOf(((day - 1) / 7) + 1);
                    String weekdayCode;
                    // Joda's day of week runs from 1 (Monday) to 7 (Sunday), so 7 falls to the
                    // default and gives SU.
                    switch (dateTime.getDayOfWeek()) {
                        case 1:
                            weekdayCode = "MO";
                            break;
                        case 2:
                            weekdayCode = "TU";
                            break;
                        case 3:
                            weekdayCode = "WE";
                            break;
                        case 4:
                            weekdayCode = "TH";
                            break;
                        case 5:
                            weekdayCode = "FR";
                            break;
                        case 6:
                            weekdayCode = "SA";
                            break;
                        default:
                            weekdayCode = "SU";
                            break;
                    }
                    byDay = ";BYDAY=" + last + weekdayCode;
                    break;
                }
                // Rule 3 means the last day of the month; any other rule, such as 1, adds no part.
                case 3:
                    byDay = ";BYMONTHDAY=-1";
                    break;
            }
        }

        // The parts always come in the same order: FREQ and INTERVAL, then COUNT or UNTIL, then
        // BYMONTH, then BYDAY or BYMONTHDAY.
        return rule + byMonth + byDay;
    }

}
