/*
 * Drives the app's start both as a JUnit test and as a plain program. main runs this class through
 * JUnitCore, prints every failure's trace and exits with 0 or 1. start() registers the stub
 * calendar provider and map markers, and can grant permissions or store a language from system
 * properties. It then launches the package's launcher intent and follows each activity that screen
 * starts, for up to ten screens. Every screen reached is printed as a tree of visible views with
 * an id or text, and its decor view is rendered to a PNG named after the activity class.
 */
package start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import caldav.DeviceCalendarProvider;
import edit.PlaceGeocoder;
import edit.PlaceGeocoderKt;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric (README): the application, then the launcher activity as Android starts it;
 * each activity that the app starts next is followed. Prints the screen reached and writes target/screens/*.png.
 * The device's parts come from stubs/: an empty calendar provider, the geocoder and the map markers.
 * Run with: mvn -B -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = PlaceGeocoder.class)
public class AppStart {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        // The exit status lets the calling build step see failure; it is 0 only when every test
        // passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Registering under CalendarContract.AUTHORITY makes the app's calendar queries resolve to
        // this provider.
        Robolectric.setupContentProvider(DeviceCalendarProvider.class, CalendarContract.AUTHORITY);
        PlaceGeocoderKt.installMapMarkers();
        // Boolean.getBoolean is true only when the system property start.grant reads "true",
        // ignoring case; without it the app starts with none of these permissions and no overlay
        // access.
        if (Boolean.getBoolean("start.grant")) {
            shadowOf((android.app.Application) context).grantPermissions("android.permission.WRITE_CALENDAR",
                    "android.permission.READ_CALENDAR", "android.permission.READ_PHONE_STATE", "android.permission.POST_NOTIFICATIONS");
            org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        }
        // A non-empty start.language must be an integer: Integer.getInteger gives null for other
        // text, and unboxing that for putInt fails. commit() writes synchronously, so the value is
        // stored before the first activity reads it.
        if (System.getProperty("start.language", "").length() > 0) {
            context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit()
                    .putInt("pref_key_language", Integer.getInteger("start.language")).commit();
        }
        // Null when the package has no launcher activity, and then the loop below does not run at
        // all.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        // Ten hops bound a chain of screens that keep starting one another; each hop replaces
        // activity with the newest screen.
        for (int hop = 0; intent != null && hop < 10; hop++) {
            // The component's class name is loaded and must be an Activity subclass, otherwise
            // asSubclass throws.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Up to five seconds of looper time are run so delayed work posted at startup can
            // happen, including starting the next screen.
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            print(activity);
            intent = shadowOf(activity).getNextStartedActivity();
            // Intents without a component cannot be built into an app activity here; they are
            // printed and skipped until one with a component, or none, remains.
            while (intent != null && intent.getComponent() == null) {
                System.out.println("  starts outside the app: " + intent);
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static void print(Activity activity) throws Exception {
        System.out.println("== " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        dump(root, "  ");
        // Drawing needs a laid-out decor view: createBitmap rejects a zero width or height.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            // The file is named by the activity's simple class name, so a later screen of the same
            // class overwrites it; try-with-resources closes the stream.
            try (FileOutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void dump(View view, String indent) {
        // A view that is invisible or gone is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only positive ids are looked up, so NO_ID (-1) and other non-positive ids print no name.
        String id = view.getId() > 0 ? idName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view prints only if it has a resource name or is a TextView (even one with empty text
        // prints as ""), but children are visited either way, two spaces deeper per level.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            // getResourceEntryName throws for ids with no resource entry, such as ones generated
            // at runtime; those views print without a name.
            return "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
