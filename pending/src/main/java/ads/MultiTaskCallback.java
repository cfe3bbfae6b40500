package ads;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.FrameLayout;

import adviews.NativeAdController;

import checks.NullChecks;

import com.google.android.gms.internal.ads.xp;

import java.util.Map;

import mappers.RowMapper;

import nativeadapi.NativeAdItem;
import nativeadapi.NativeAdLoadedListener;

import queryconfig.QueryConfig;

import results.QueryResult;

import store.CursorHelper;
import store.DbFunction;

import app.ui3.ActionCallbackWrapper;

/**
 * Serves two roles, a database function mapping a raw query and a native ad listener; the four
 * Object slots are cast differently for each role.
 */
public final class MultiTaskCallback implements NativeAdLoadedListener, DbFunction {
    // Selects the native ad branch: 0 also logs the previously shown ad.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiTaskCallback(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object apply(Object obj) {
        // For apply, the slots hold the helper, SQL text, a map and a callback wrapper; any other
        // types throw ClassCastException.
        CursorHelper cursorHelper = (CursorHelper) this.first;
        String str = (String) this.second;
        Map map = (Map) this.third;
        ActionCallbackWrapper actionCallbackWrapper = (ActionCallbackWrapper) this.fourth;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        QueryConfig queryConfig = CursorHelper.CONFIG;
        // Null-checks cursorHelper before the static mapCursor call.
        cursorHelper.getClass();
        // No arguments are bound, so str must be complete SQL with no placeholders.
        return (QueryResult) CursorHelper.mapCursor(database.rawQuery(str, new String[0]), new RowMapper(cursorHelper, map, actionCallbackWrapper, 4));
    }

    @Override
    public final void onNativeAdLoaded(xp loadedAd) {
        int i = this.kind;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // Any kind other than 0 takes the default branch, which skips the log.
        switch (i) {
            case 0:
                NativeAdController controller = (NativeAdController) obj4;
                Activity activity = (Activity) obj3;
                FrameLayout frameLayout = (FrameLayout) obj2;
                AdSizeType adSize = (AdSizeType) obj;
                // Every slot is checked for null before the new ad replaces controller.nativeAd.
                NullChecks.checkNotNullParameter(controller, "this$0");
                NullChecks.checkNotNullParameter(activity, "$activity");
                NullChecks.checkNotNullParameter(frameLayout, "$fLayout");
                NullChecks.checkNotNullParameter(adSize, "$adSize");
                // The log shows the ad being replaced, so it must run before nativeAd is
                // reassigned.
                String str = (String) controller.tag;
                StringBuilder sb = new StringBuilder("mNativeAd:1 ");
                sb.append((NativeAdItem) controller.nativeAd);
                Log.w(str, sb.toString());
                // The ad is stored before it is shown, so the controller holds it even if showing
                // throws.
                controller.nativeAd = loadedAd;
                controller.showNativeAd(activity, frameLayout, loadedAd, adSize);
                return;
            default:
                NativeAdController controller2 = (NativeAdController) obj4;
                Activity activity2 = (Activity) obj3;
                FrameLayout frameLayout2 = (FrameLayout) obj2;
                AdSizeType adSize2 = (AdSizeType) obj;
                NullChecks.checkNotNullParameter(controller2, "this$0");
                NullChecks.checkNotNullParameter(activity2, "$activity");
                NullChecks.checkNotNullParameter(frameLayout2, "$fLayout");
                NullChecks.checkNotNullParameter(adSize2, "$adSize");
                controller2.nativeAd = loadedAd;
                controller2.showNativeAd(activity2, frameLayout2, loadedAd, adSize2);
                return;
        }
    }
}
