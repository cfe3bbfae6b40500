package messaging;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

/** Stand-in for Firebase Messaging's WithinAppServiceConnection BindRequest: the intent and its completion. */
public class IntentRequest {
    public Intent intent;
    public final CompletableFuture<Void> result = new CompletableFuture<>();
}
