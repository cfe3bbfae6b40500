package ads;

import android.app.Activity;
import android.content.Context;

import androidx.core.view.v1_2;

import actions.ConsentAction;

import callbacks.CallbackAction;

import checks.NullChecks;

import consent.ConsentRequestParams;
import consent.RequirementStatus;

import consentcore.ConsentFormLoader;
import consentcore.ConsentInfoSource;
import consentcore.ConsentInfoStore;
import consentcore.ConsentProvider;

import debugconsent.DebugSettingsBuilder;

import java.util.List;

import retry.RetryPolicy;

/**
 * Wraps the shared consent information store obtained for the given context.
 */
public final class ConsentManager {
    public static final RetryPolicy RETRY_POLICY = new RetryPolicy(5, 0);
    /**
     * Volatile, so a write from one thread is seen by the others.
     */
    public static volatile ConsentManager instance;
    public final ConsentInfoStore consentInformation;

    public ConsentManager(Context appContext) {
        ConsentInfoStore consentInformation = (ConsentInfoStore) ((ConsentInfoSource) ConsentProvider.getInstance(appContext).source).getConsentInformation();
        NullChecks.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        this.consentInformation = consentInformation;
    }

    public final boolean isConsentRequired() {
        // Only REQUIRED counts; every other status reports false.
        return this.consentInformation.getConsentStatus() == RequirementStatus.REQUIRED;
    }

    public final void requestConsent(Activity activity, ConsentCallback callback) {
        NullChecks.checkNotNullParameter(activity, "activity");
        // Every request carries debug settings with a fixed geography value and one test device
        // id.
        DebugSettingsBuilder debugBuilder = new DebugSettingsBuilder(activity);
        debugBuilder.geography = 1;
        ((List) debugBuilder.testDeviceIds).add("2045D4E90B7529ED84E24D2FC7C4ABC0");
        androidx.core.graphics.d_2 debugSettings = debugBuilder.build();
        ConsentRequestParams paramsBuilder = new ConsentRequestParams();
        paramsBuilder.debugSettings = debugSettings;
        // The request uses the instance built from paramsBuilder, not paramsBuilder itself.
        ConsentRequestParams params = new ConsentRequestParams(paramsBuilder);
        ConsentInfoStore consentInformation = this.consentInformation;
        ConsentAction consentAction = new ConsentAction(8, activity, callback);
        CallbackAction failureAction = new CallbackAction(callback, 18);
        Object obj = consentInformation.lock;
        // loading is set under the store's lock before the update is queued, so lock holders see
        // it first.
        synchronized (obj) {
            consentInformation.loading = true;
        }
        // requestParams is written outside the lock.
        consentInformation.requestParams = params;
        ConsentFormLoader consentFormLoader = consentInformation.formLoader;
        // Acts as a null check: a null form loader throws here, before anything is queued.
        consentFormLoader.getClass();
        v1_2 updateTask = new v1_2(consentFormLoader, activity, params, consentAction, failureAction, 3, 0);
        // The update runs on the loader's executor; the callback is handed to both the success and
        // failure actions.
        consentFormLoader.executor.execute(updateTask);
    }
}
