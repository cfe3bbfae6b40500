package app.calendar.handlers;

import android.util.Log;
import android.view.View;

import callbacks.InfoUpdateSuccessCallback;
import com.gardatix.calendar.views.activities.SettingsActivity;
import consentform.ConsentRequestParams;
import consentform.PrivacyOptionsStatus;
import consentsdk.ConsentComponents;
import consentsdk.ConsentFormManager;
import consentsdk.ConsentInformationImpl;
import consentsdk.ConsentRequestRunner;
import consentsdk.FormErrorRunnable;
import consentsdk.LazyProvider;
import consentsdk.MainThreadUtil;
import consentsdk.PrivacyForm;
import dispatch.FormLoadTask;
import dispatch.InfoUpdateFailureCallback;
import app.prefs2.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback for the settings screen; invoke treats its argument as a View for kinds 0
 * and 1 and as a Boolean for any other kind.
 */
public final class SettingsActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final SettingsActivity activity;

    public final void onClick(View it) {
        int kind = this.kind;
        SettingsActivity activity = this.activity;
        // Kind 0 goes back; every other kind opens the privacy options form.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                activity.handleBack();
                return;
            default:
                {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The call below always throws, so throw null is never reached and only ends
                    // the branch for the compiler.
                    if (activity.consentManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                        throw null;
                    }
                    ConsentFormErrorCallback error = new ConsentFormErrorCallback();
                    ConsentFormManager formManager = (ConsentFormManager) ((LazyProvider) ConsentComponents.get(activity).formManagerProvider).get();
                    MainThreadUtil.assertMainThread();
                    ConsentInformationImpl consentInfo = (ConsentInformationImpl) ((LazyProvider) ConsentComponents.get(activity).consentInfoProvider).get();
                    // Failure paths post to the main handler, so the error callback runs later on
                    // the main thread, never inside this click.
                    if (consentInfo == null) {
                        MainThreadUtil.mainHandler.post(new FormErrorRunnable(error, 0));
                    } else {
                        boolean formPending = consentInfo.formHolder.pendingForm.get() != null;
                        PrivacyOptionsStatus notRequired = PrivacyOptionsStatus.NOT_REQUIRED;
                        // NOT_REQUIRED wins over a pending form; a form is shown only when one is
                        // pending and the status is anything else.
                        if (!formPending && consentInfo.getPrivacyOptionsStatus() != notRequired) {
                            // Nothing pending yet: report the error and retry the consent information request
                            MainThreadUtil.mainHandler.post(new FormErrorRunnable(error, 1));
                            boolean updateCalled;
                            synchronized (consentInfo.lock) {
                                updateCalled = consentInfo.updateCalled;
                            }
                            // At most one retry runs at a time, and only after an update was
                            // already requested; otherwise the skip is logged with both flags.
                            if (updateCalled && !consentInfo.isRetryInProgress()) {
                                consentInfo.setRetryInProgress(true);
                                ConsentRequestParams params = consentInfo.requestParams;
                                InfoUpdateSuccessCallback onSuccess = new InfoUpdateSuccessCallback(consentInfo, 23);
                                InfoUpdateFailureCallback onFailure = new InfoUpdateFailureCallback(consentInfo, 19);
                                ConsentRequestRunner runner = consentInfo.requestRunner;
                                androidx.core.view.v1_2 request = new androidx.core.view.v1_2(runner, activity, params, onSuccess, onFailure, 3, 0);
                                runner.executor.execute(request);
                            } else {
                                Log.w("UserMessagingPlatform",
                                        "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfo.isUpdateCalled()
                                        + ", retryRequestIsInProgress=" + consentInfo.isRetryInProgress());
                            }
                        } else if (consentInfo.getPrivacyOptionsStatus() == notRequired) {
                            MainThreadUtil.mainHandler.post(new FormErrorRunnable(error, 2));
                        } else {
                            PrivacyForm form = (PrivacyForm) formManager.formReference.get();
                            if (form == null) {
                                MainThreadUtil.mainHandler.post(new FormErrorRunnable(error, 3));
                            } else {
                                // The form is shown first, then a form load task for the manager
                                // is queued on its executor.
                                form.show(activity, error);
                                FormLoadTask loadTask = new FormLoadTask(formManager, 28);
                                formManager.executor.execute(loadTask);
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0:
                onClick((View) p1);
                return unit;
            case 1:
                onClick((View) p1);
                return unit;
            default:
                {
                    // A null argument fails checkNotNull; false leaves the switch as it is.
                    Boolean consentGiven = (Boolean) p1;
                    Intrinsics.checkNotNull(consentGiven);
                    if (consentGiven) {
                        SettingsActivity activity = this.activity;
                        // Resyncs the switch from the stored show_shortcut value, true when it was
                        // never set.
                        activity.getBinding().showShortcutSwitch.setChecked(AppHelper.getPrefs(activity).prefs.getBoolean("show_shortcut", true));
                    }
                    return unit;
                }
        }
    }

    public SettingsActionLambda(SettingsActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }
}
