/*
 * Tracks phone call progress from telephony broadcasts and reacts to call start and end. onReceive
 * maps the state extra to 0 idle, 1 ringing or 2 off-hook and compares it with the previous state
 * kept in static fields, which all instances share; a repeated state is dropped. Ringing and
 * off-hook start the foreground service, close any open post-call screen, record the call
 * direction and start time, and may preload a native ad through loadNativePostCallAd; idle reports
 * the finished call to onCallEnded. The receiver casts itself to CallReceiver, so every concrete
 * subclass has to be one.
 */
package app.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.ContextCompat;

import ads2.NativeAdManager;
import analytics.AnalyticsLogger;
import app.prefs2.AppHelper;

import com.gardatix.calendar.MyApplication;
import com.gardatix.calendar.receivers.CallReceiver;
import com.gardatix.calendar.services.ForegroundService;
import com.gardatix.calendar.views.activities.PostCallActivity;

import java.util.Date;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public abstract class PhoneCallReceiver extends BroadcastReceiver {
    /**
     * The direction flags are set at ringing or off-hook and pick the Incoming or Outgoing label
     * when the call ends.
     */
    public static boolean isOutgoingCall = false;
    public static boolean isIncomingCall = false;
    /**
     * Starts at -1, a value no state maps to, so the first state broadcast is handled even if it
     * reports idle.
     */
    public static int lastCallState = -1;
    /**
     * Time the current call began; it is reset at ringing, when an outgoing call goes off-hook,
     * and when an incoming call is answered.
     */
    public static Date callStartTime;
    /**
     * Set from the outgoing-call broadcast or from the incoming number at ringing.
     */
    public static String phoneNumber;
    /**
     * Raised at ringing and cleared by the next idle or off-hook state, which then sends the
     * isVoiceOptionEnabled broadcast once.
     */
    public static boolean voiceOptionPending = false;
    /**
     * These three flags are refreshed on every onReceive before any call handling, and
     * loadNativePostCallAd requires all three to be true.
     */
    public boolean postCallEnabled;
    public boolean overlayPermitted;
    public boolean receiverActive = false; // Flag to track if the receiver is active

    public static void startForegroundService(Context context) {
        // Process-wide flag in MyApplication; once it is set, later calls in the process do
        // nothing.
        if (!MyApplication.foregroundServiceStarted) {
            MyApplication.foregroundServiceStarted = true;
            try {
                // On API 26 and above a plain startService is tried first, and if it throws,
                // ContextCompat.startForegroundService retries with the application context; on
                // older versions a failure is only swallowed.
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startService(new Intent(context, ForegroundService.class));
                } else {
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.startService(new Intent(context.getApplicationContext(), ForegroundService.class));
                }
            } catch (Exception e) {
                // retry through the compat helper when the plain start is refused
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        Context applicationContext = context.getApplicationContext();
                        ContextCompat.startForegroundService(applicationContext, new Intent(context.getApplicationContext(), ForegroundService.class));
                    } catch (Exception e1) {
                        Log.e("msg", "startService CALL Exception e1 " + e1.getMessage());
                    }
                }
            }
        }
    }

    public final void loadNativePostCallAd(Context context) {
        NativeAd nativeAd = MyApplication.interstitialAd;
        boolean nativeFailed = MyApplication.updateChecked;
        Log.e("msg", "nativeLoadPostCall NativeTag  isAppLovinSdkInitialize false isAppLovinSdkInitializeStart false nativeAdsPostCall-> " + nativeAd + " isNativeFailedGooglePostCall " + nativeFailed);
        // All three instance flags must hold; receiverActive starts false, so calling this before
        // any onReceive does nothing.
        if (overlayPermitted && postCallEnabled && receiverActive) {
            // The counter is read from the app prefs with 0 as default; for example, 3 passes the
            // parity check, while 4 and the default 0 do not.
            int callCounter = AppHelper.getConfig(context).prefs.getInt("prefs_call_counter", 0);
            // only calls with an odd counter load an ad
            if (callCounter % 2 != 0 && MyApplication.interstitialAd == null && !MyApplication.updateChecked) {
                Log.e("msg", "nativeLoadPostCall NativeTag googleNative call ");
                if (overlayPermitted && postCallEnabled && receiverActive) {
                    // A load starts only when no ad is held and MyApplication.interstitialReady is
                    // false, and adsInitialized is set before the load begins.
                    if (MyApplication.interstitialAd == null && !MyApplication.interstitialReady) {
                        Log.e("msg", "NativeTag PostCall google native is loading  ");
                        MyApplication.adsInitialized = true;
                        NativeAdManager nativeAdManager = new NativeAdManager(context);
                        Log.w("msg", "NativeTag isAdsOn loading start ");
                        nativeAdManager.loadAd();
                    } else {
                        if (MyApplication.interstitialAd != null) {
                            // For example, a timestamp of 1,000,000 ms and a current time of
                            // 4,600,000 ms give a difference of 3,600,000, which counts as
                            // expired.
                            long currentTimeMillis = System.currentTimeMillis();
                            Log.e("msg", "NativeTag google PostCall Time Diff-->> " + (currentTimeMillis - MyApplication.lastAdShownTime) + "  ");
                            // a loaded ad expires after one hour
                            if (currentTimeMillis - MyApplication.lastAdShownTime >= 3600000L) {
                                // A stale ad is dropped and reloaded only while interstitialReady
                                // is false, and its timestamp is zeroed with it.
                                if (!MyApplication.interstitialReady) {
                                    MyApplication.lastAdShownTime = 0L;
                                    MyApplication.interstitialAd = null;
                                    NativeAdManager nativeAdManager2 = new NativeAdManager(context);
                                    Log.w("msg", "NativeTag isAdsOn loading start ");
                                    nativeAdManager2.loadAd();
                                    AnalyticsLogger.logEvent(context, "NativeAd_Expired", "ExpiredNativeAd", "NativeAd");
                                }
                                Log.e("msg", "NativeTag google PostCall Time ad expired, loading a new ad ");
                            }
                        }
                        Log.e("msg", "NativeTag PostCall google native is not load ");
                    }
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.e("msgg", "onReceive call ");
        Log.w("msgg", "executorTag Receiver onReceive call");
        receiverActive = true;
        // The post-call screen preference defaults to true when it was never set, and overlay
        // permission comes from Settings.canDrawOverlays.
        postCallEnabled = AppHelper.getConfig(context).prefs.getBoolean("post_call_screen_show", true);
        overlayPermitted = Settings.canDrawOverlays(context);
        // An outgoing-call broadcast only records the dialled number and returns without touching
        // lastCallState; the state broadcasts that follow drive the call tracking.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.NEW_OUTGOING_CALL")) {
            Bundle extras = intent.getExtras();
            phoneNumber = extras.getString("android.intent.extra.PHONE_NUMBER");
            Log.w("msgg", "onReceive:savedNumber " + phoneNumber);
            Log.w("msgg", "onReceive: " + intent.getStringExtra("incoming_number"));
            return;
        }
        String incomingNumber = null;
        String stateExtra = intent.getExtras() != null ? intent.getExtras().getString("state") : null;
        if (intent.getExtras() != null) {
            incomingNumber = intent.getExtras().getString("incoming_number");
        }
        boolean isIdle = Intrinsics.areEqual(stateExtra, "IDLE");
        // Maps OFFHOOK to 2 and RINGING to 1; IDLE, a missing extra or any other text maps to 0.
        int state = !isIdle ? Intrinsics.areEqual(stateExtra, "OFFHOOK") ? 2 : Intrinsics.areEqual(stateExtra, "RINGING") ? 1 : 0 : 0;
        Log.d("msgg", "onCallStateChanged:state " + state);
        // A duplicate state returns before lastCallState is written.
        if (lastCallState == state) {
            Log.v("msgg", "current state and lastState both are same!!!");
            return;
        }
        if (state == 0) {
            if (voiceOptionPending) {
                voiceOptionPending = false;
                Intent intent2 = new Intent("isVoiceOptionEnabled");
                Context applicationContext = context.getApplicationContext();
                applicationContext.sendBroadcast(intent2);
            }
            int previousState = lastCallState;
            boolean wasIncoming = isIncomingCall;
            boolean wasOutgoing = isOutgoingCall;
            Log.i("msgg", "onCallStateChanged:CALL_STATE_IDLE " + state + " lastState " + previousState + " isIncoming-> " + wasIncoming + " isOutgoingCall-> " + wasOutgoing);
            // Guarantees onCallEnded a non-null start; with no earlier start it equals the end
            // time, which gives a zero-length call.
            if (callStartTime == null) {
                callStartTime = new Date();
            }
            // Idle right after ringing means the call never went off-hook, and only this path also
            // tries an ad load.
            if (lastCallState == 1) {
                if (isIncomingCall) {
                    Log.w("msg", "onIncomingCallEnded: ");
                    ((CallReceiver) this).onCallEnded(context, phoneNumber, callStartTime, new Date(), "Incoming call");
                } else {
                    Log.w("msg", "onOutgoingCallEnded: ");
                    ((CallReceiver) this).onCallEnded(context, phoneNumber, callStartTime, new Date(), "Outgoing call");
                }
                loadNativePostCallAd(context);
            } else if (isIncomingCall) {
                Log.w("msg", "onIncomingCallEnded: ");
                ((CallReceiver) this).onCallEnded(context, phoneNumber, callStartTime, new Date(), "Incoming call");
            } else {
                Log.w("msg", "onOutgoingCallEnded: ");
                ((CallReceiver) this).onCallEnded(context, phoneNumber, callStartTime, new Date(), "Outgoing call");
            }
        } else if (state == 1 || state == 2) {
            if (state == 2) {
                if (voiceOptionPending) {
                    voiceOptionPending = false;
                    Intent intent3 = new Intent("isVoiceOptionEnabled");
                    Context applicationContext2 = context.getApplicationContext();
                    applicationContext2.sendBroadcast(intent3);
                }
                // Off-hook starts the foreground service before the call direction is decided.
                startForegroundService(context);
                int previousState = lastCallState;
                boolean wasIncoming = isIncomingCall;
                boolean wasOutgoing = isOutgoingCall;
                boolean notAfterRinging = previousState != 1;
                Log.i("msgg", "onCallStateChanged:CALL_STATE_OFFHOOK " + state + "  lastState " + previousState + " isOutgoingCall-> " + wasOutgoing + "  isIncomingCall-> " + wasIncoming + " if-> " + notAfterRinging);
                // Off-hook not preceded by ringing is treated as an outgoing call; after ringing
                // it is an answered incoming call.
                if (lastCallState != 1) {
                    PostCallActivity postCallActivity = PostCallActivity.instance;
                    if (postCallActivity != null) {
                        postCallActivity.closeActivity();
                    }
                    // The direction and start time are set only when neither direction flag is
                    // already on.
                    if (!isOutgoingCall && !isIncomingCall) {
                        isOutgoingCall = true;
                        isIncomingCall = false;
                        callStartTime = new Date();
                        Log.w("msg", "onOutgoingCallStarted: " + callStartTime);
                        Log.d("msgg", "onCallStateChanged:postCallActivity2 " + PostCallActivity.instance);
                        if (postCallEnabled && receiverActive) {
                            AnalyticsLogger.logEvent(context, "outgoing_call", "outgoing_call", "onOutgoingCallStarted");
                        }
                    }
                    loadNativePostCallAd(context);
                } else if (!isOutgoingCall) {
                    isIncomingCall = true;
                    // The start time moves from the ringing moment to the answer moment, so the
                    // reported duration covers only talk time.
                    callStartTime = new Date();
                    Log.w("msg", "onIncomingCallAnswered: " + callStartTime);
                    loadNativePostCallAd(context);
                }
            } else {
                Log.i("msgg", "onCallStateChanged:CALL_STATE_RINGING " + state + " isOutgoingCall-> " + isOutgoingCall + " isIncomingCall-> " + isIncomingCall);
                // Marks the voice option for the next idle or off-hook broadcast.
                voiceOptionPending = true;
                startForegroundService(context);
                PostCallActivity postCallActivity2 = PostCallActivity.instance;
                if (postCallActivity2 != null) {
                    postCallActivity2.closeActivity();
                }
                if (!isOutgoingCall) {
                    isIncomingCall = true;
                    callStartTime = new Date();
                    // The incoming number comes from this broadcast's extras and is null when that
                    // extra is missing.
                    phoneNumber = incomingNumber;
                    Log.d("msgg", "onCallStateChanged:postCallActivity1 " + PostCallActivity.instance);
                    if (postCallEnabled && receiverActive) {
                        AnalyticsLogger.logEvent(context, "incoming_call", "incoming_call", "onIncomingCallStarted");
                    }
                }
                loadNativePostCallAd(context);
            }
        }
        // Reached only for a changed state, after all the handlers have run.
        lastCallState = state;
    }
}
