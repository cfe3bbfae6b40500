/*
 * Holds four untyped slots whose meaning is set by the constructor that filled them. Each method
 * casts the slots to the types its own role needs, so a method only works on an instance built for
 * that role. In the action-mode role, the ActionMode.Callback in first receives every create,
 * prepare, click and destroy event, with handles and menu keys turned into wrappers cached in
 * third and fourth. Other roles write a request as JSON, assemble OperatingSystem or BinaryImage
 * values after checking required slots, evaluate script statements against an engine and scope,
 * and build and show a themed permission dialog.
 */
package app.ui3;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.bc1;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.google.android.gms.internal.ads.rz;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.eb_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import dialogs.MenuHost;

import runtime.AppDatabase;

import app.calendar.handlers.BaseThemedActivity;
import app.calendar.handlers.BindingFactory;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Callable;

import menu.MenuKey;
import menu.MenuItemWrapper;
import menu.MenuWrapper;

import report.BinaryImage;
import report.OperatingSystem;

import collection.ArrayStore;
import collection.MenuMap;
import collection.StateStore;

import script.ScriptHelper;

import app.binding.RadioOptionBinding;
import app.binding.RadioOptionsBindingBase;

import androidx.constraintlayout.core.SolverVariable;
import solver.VariablePool;

import app.calendar.actions.CalendarActionHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import actionmode.ActionModeWrapper;

import engine.EvaluationEngine;

import app.bridge.ObjectAdapter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


import observers.ModeObserver;

import listeners.ChangeListener;

public final class ActionCallbackWrapper implements actionmode.ActionModeCallback, json.ActionListener {

    /**
     * The single instance handed out by getInstance; it stays null until the first call.
     */
    public static ActionCallbackWrapper instance;

    /**
     * The slots are untyped, so see each constructor for what it stores and each method for the
     * casts it applies; a slot holding another type makes that method throw ClassCastException.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Stores the values in the given order; writeJson, buildPlatformInfo and buildAddressRange
     * expect their slots to have been filled this way with matching types.
     */
    public ActionCallbackWrapper(Object arg1, Object arg2, Object arg3, Object arg4) {
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.fourth = arg4;
    }

    /**
     * Synchronized so that only one thread creates the instance. Once it exists, later calls
     * ignore their context and configHolder and return the first instance, so a second call with a
     * different configHolder still gets the stores built from the first one.
     */
    public static synchronized ActionCallbackWrapper getInstance(Context context, config.ConfigHolder configHolder) {
        if (instance == null) {
            instance = new ActionCallbackWrapper(context, configHolder);
        }
        return instance;
    }

    @Override
    public final boolean onActionItemClicked2(actionmode.ActionModeHandle actionModeHandle, MenuItem menuItem) {
        // A fresh MenuItemWrapper is made for each click, whereas modes and menus are cached;
        // second must hold the Context given at construction.
        return ((ActionMode.Callback) this.first).onActionItemClicked(getActionModeWrapper(actionModeHandle), new MenuItemWrapper((Context) this.second, (menuitem.MenuItemImpl) menuItem));
    }

    /**
     * Scans the list in third for a wrapper whose handle is the same object (==, not equals),
     * skipping null entries. If none matches, a new wrapper is appended, so every later call with
     * this handle gets the same object and the callback sees one mode across create, prepare,
     * click and destroy. The lookup is linear in the number of cached wrappers.
     */
    public final ActionModeWrapper getActionModeWrapper(actionmode.ActionModeHandle actionModeHandle) {
        int size = ((ArrayList) third).size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) ((ArrayList) third).get(i);
            if (wrapper != null && wrapper.wrappedMode == actionModeHandle) {
                return wrapper;
            }
        }
        ActionModeWrapper newWrapper = new ActionModeWrapper((Context) second, actionModeHandle);
        ((ArrayList) third).add(newWrapper);
        return newWrapper;
    }

    @Override
    public final boolean onCreateActionMode2(actionmode.ActionModeHandle actionModeHandle, MenuKey menuKey) {
        // Translates the handle and menu key before delegating; the boolean comes straight from
        // the wrapped callback.
        return ((ActionMode.Callback) first).onCreateActionMode(getActionModeWrapper(actionModeHandle), getOrCreateMenu(menuKey));
    }

    @Override
    public final void onDestroyActionMode2(actionmode.ActionModeHandle actionModeHandle) {
        ((ActionMode.Callback) first).onDestroyActionMode(getActionModeWrapper(actionModeHandle));
    }

    @Override
    public final boolean onPrepareActionMode2(actionmode.ActionModeHandle actionModeHandle, MenuKey menuKey) {
        // Shares the cache used by onCreateActionMode2, so a menu key seen at creation yields the
        // identical Menu object here.
        return ((ActionMode.Callback) first).onPrepareActionMode(getActionModeWrapper(actionModeHandle), getOrCreateMenu(menuKey));
    }

    /**
     * Absence is detected through the null default, so each key gets at most one MenuWrapper while
     * the MenuMap in fourth keeps it.
     */
    public final Menu getOrCreateMenu(MenuKey menuKey) {
        Menu orDefault = (Menu) ((MenuMap) fourth).getOrDefault(menuKey, null);
        if (orDefault == null) {
            orDefault = new MenuWrapper((Context) second, menuKey);
            ((MenuMap) fourth).put(menuKey, orDefault);
        }
        return orDefault;
    }

    @Override
    public final void writeJson(JsonWriter jsonWriter) throws IOException {
        // Expects the slot layout from the four-argument constructor: a uri string, a verb string,
        // a map and an optional byte array body.
        String str = (String) first;
        String verb = (String) second;
        Map map = (Map) third;
        byte[] body = (byte[]) fourth;
        Object obj = json.JsonHelper.defaults;
        // Begins with name("params"), so the writer must already be inside an open JSON object;
        // the output has the shape params: {firstline: {uri, verb}, ..., body}.
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value(str);
        jsonWriter.name("verb").value(verb);
        jsonWriter.endObject();
        // Runs after firstline is closed but while params is still open, so whatever
        // JsonHelper.writeMap emits sits beside firstline inside params.
        json.JsonHelper.writeMap(jsonWriter, map);
        // A null body leaves the key out entirely. Flag 0 is Base64.DEFAULT, which inserts line
        // breaks into long output.
        if (body != null) {
            jsonWriter.name("body").value(Base64.encodeToString(body, 0));
        }
        // Closes only params; the enclosing object stays open for the caller to finish.
        jsonWriter.endObject();
    }

    /**
     * Chooses a slot layout by kind. Kind 4 gives two ArrayStores around a SparseArray and a
     * StateStore. Kind 5 gives an empty ArrayList in second and an empty string in fourth, with
     * the rest null. Kind 7 prepares script evaluation. Kinds 9 and 10 return with all slots null.
     * Any other value gives three VariablePool objects and a SolverVariable array of length 32.
     */
    public ActionCallbackWrapper(int kind) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        if (kind != 4) {
            if (kind != 5) {
                if (kind == 7) {
                    // This is the layout evaluateStatements relies on: the engine in first, the
                    // root scope in third, a scope created from it in second, and an ObjectAdapter
                    // in fourth.
                    EvaluationEngine engine = new EvaluationEngine(21, 0);
                    this.first = engine;
                    AppDatabase scope = new AppDatabase(null, engine);
                    this.third = scope;
                    this.second = scope.createScope();
                    ObjectAdapter objectAdapter = new ObjectAdapter(28);
                    // The adapter is stored before the registrations, so the require function and
                    // the internal.platform entry below share this one adapter and its target map.
                    this.fourth = objectAdapter;
                    ((AppDatabase) this.third).registerFunction("require", new eb_2(objectAdapter));
                    // A constructor reference, so each call of this Callable creates a new b_2
                    // object rather than returning a shared one.
                    Callable callable = com.google.android.gms.internal.measurement.b_2::new;
                    ((Map) ((ObjectAdapter) this.fourth).target).put("internal.platform", callable);
                    ((AppDatabase) this.third).registerFunction("runtime.counter", new com.google.android.gms.internal.measurement.g_2(Double.valueOf(0.0d)));
                    return;
                }
                if (kind == 9 || kind == 10) {
                    return;
                }
                this.first = new VariablePool(256, 0);
                this.second = new VariablePool(256, 0);
                this.third = new VariablePool(256, 0);
                this.fourth = new SolverVariable[32];
                return;
            }
            this.first = null;
            this.second = new ArrayList();
            this.third = null;
            this.fourth = "";
            return;
        }
        this.first = new ArrayStore();
        this.second = new SparseArray();
        this.third = new StateStore();
        this.fourth = new ArrayStore();
    }

    /**
     * Collects the name of each unset slot, each with a leading space, and builds the
     * OperatingSystem only when nothing is missing. Example: with first and second null the string
     * becomes " platform version" and the exception reads "Missing required properties: platform
     * version". The slots must hold Integer, String, String and Boolean.
     */
    public final OperatingSystem buildPlatformInfo() {
        String str = (Integer) first == null ? " platform" : "";
        if (((String) second) == null) {
            str = str.concat(" version");
        }
        if (((String) third) == null) {
            str = rz.m(str, " buildVersion");
        }
        if (((Boolean) fourth) == null) {
            str = rz.m(str, " jailbroken");
        }
        // An empty string means every check passed, so none of the unboxing below can hit null.
        if (str.isEmpty()) {
            return new OperatingSystem(((Integer) first).intValue(), (String) second, (String) third, ((Boolean) fourth).booleanValue());
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Follows the same pattern for a BinaryImage. The fourth slot is not checked and may pass
     * through as null. Example: with first and second null the message is "Missing required
     * properties: baseAddress size".
     */
    public final BinaryImage buildAddressRange() {
        String str = (Long) first == null ? " baseAddress" : "";
        if (((Long) second) == null) {
            str = str.concat(" size");
        }
        if (((String) third) == null) {
            str = rz.m(str, " name");
        }
        if (str.isEmpty()) {
            return new BinaryImage(((Long) this.first).longValue(), ((Long) this.second).longValue(), (String) this.third, (String) this.fourth);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Needs the kind-7 layout. Each statement is converted with ScriptHelper.toValue and
     * ScriptHelper.enterScope is called on the root scope in third. Only results that are q_2 or
     * o_2 instances then go through the engine with the given scope; others are kept as converted.
     * Only the last statement's result is returned, and with no statements the initial n_2.j comes
     * back unchanged.
     */
    public final n_2 evaluateStatements(AppDatabase scope, d4_2... statements) {
        n_2 result = n_2.j;
        for (d4_2 statement : statements) {
            result = ScriptHelper.toValue(statement);
            ScriptHelper.enterScope((AppDatabase) this.third);
            if ((result instanceof q_2) || (result instanceof com.google.android.gms.internal.measurement.o_2)) {
                result = ((EvaluationEngine) first).evaluate(scope, result);
            }
        }
        return result;
    }

    /**
     * Sets up the action-mode role: the callback receives the translated events, the context
     * builds every wrapper, and the empty list and MenuMap act as the caches for modes and menus.
     */
    public ActionCallbackWrapper(Context context, ActionMode.Callback callback) {
        this.second = context;
        this.first = callback;
        third = new ArrayList();
        this.fourth = new MenuMap();
    }

    /**
     * The ModeObserver is created with this object and registered on the host during construction,
     * so the host refers to this object from then on; first starts as an empty HashSet.
     */
    public ActionCallbackWrapper(MenuHost menuHost, ChangeListener listener) {
        this.second = listener;
        this.third = menuHost;
        ModeObserver observer = new ModeObserver(this, 0);
        this.fourth = observer;
        menuHost.addOnPropertiesChangedListener(observer);
        this.first = new HashSet<>();
    }

    /**
     * Builds the permission dialog and shows it at once. second holds the permission type, third
     * keeps the callback, and fourth a Lazy for the radio-options binding. With
     * LazyThreadSafetyMode.NONE the Lazy is not synchronized, and every getValue after the first
     * returns the same binding, so all the setters below act on one view tree.
     */
    public ActionCallbackWrapper(BaseThemedActivity baseThemedActivity, String str, Function0 actionCallback) {
        Intrinsics.checkNotNullParameter(baseThemedActivity, "activity");
        this.first = baseThemedActivity;
        this.second = str;
        this.third = actionCallback;
        this.fourth = bc1.p(LazyThreadSafetyMode.NONE, new BindingFactory(baseThemedActivity, 26));
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder((BaseThemedActivity) this.first, R.style.CustomAlertDialog);
        final AlertDialog dialog = alertDialogBuilder.create();
        Window window = dialog.getWindow();
        // getWindow can return null, and in that case the animation style is skipped.
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.windowAnimations = R.style.DialogAnimation;
        }
        // Set the binding's color variable, mark it dirty and schedule a rebind
        RadioOptionBinding radioBinding = (RadioOptionBinding) ((Lazy) this.fourth).getValue();
        radioBinding.setBackgroundColor(((BaseThemedActivity) this.first).secondaryColor);
        ((RadioOptionsBindingBase) ((Lazy) this.fourth).getValue()).setTextColor(((BaseThemedActivity) this.first).iconColor);
        ((RadioOptionsBindingBase) ((Lazy) this.fourth).getValue()).setSelectedColor(((BaseThemedActivity) this.first).accentColor);
        // The calendar icon is the default and is kept both for CALENDAR and for any unrecognized
        // type.
        Drawable drawable = AppCompatResources.getDrawable((BaseThemedActivity) this.first, R.drawable.ic_permission_calendar);
        String permissionType = (String) this.second;
        // The hash picks a case and equals confirms it, so a different string with a colliding
        // hash reaches break with nothing set, and any unrecognized type leaves title and subtitle
        // unset. Example: "LOCATION" sets the subtitle to the location string, a space and the
        // permission string, sets the title to permissions, " > " and location, and swaps in the
        // location icon.
        switch (permissionType.hashCode()) {
            case 604302142:
                if (permissionType.equals("CALENDAR")) {
                    ((RadioOptionsBindingBase) ((Lazy) this.fourth).getValue()).setSubtitle(((BaseThemedActivity) this.first).getString(R.string.calendar) + " " + ((BaseThemedActivity) this.first).getString(R.string.permission));
                    ((RadioOptionsBindingBase) ((Lazy) this.fourth).getValue()).setTitle(((BaseThemedActivity) this.first).getString(R.string.permissions) + " > " + ((BaseThemedActivity) this.first).getString(R.string.calendar));
                    break;
                }
                break;
            case -1382453013:
                if (permissionType.equals("NOTIFICATION")) {
                    ((RadioOptionsBindingBase) ((Lazy) this.fourth).getValue()).setSubtitle(((BaseThemedActivity) this.first).getString(R.string.notification) + " " + ((BaseThemedActivity) this.first).getString(R.string.permission));
                    ((RadioOptionsBindingBase) ((Lazy) this.fourth).getValue()).setTitle(((BaseThemedActivity) this.first).getString(R.string.permissions) + " > " + ((BaseThemedActivity) this.first).getString(R.string.notification));
                    drawable = AppCompatResources.getDrawable((BaseThemedActivity) this.first, R.drawable.ic_permission_notification);
                    break;
                }
                break;
            case -1611296843:
                if (permissionType.equals("LOCATION")) {
                    ((RadioOptionsBindingBase) ((Lazy) this.fourth).getValue()).setSubtitle(((BaseThemedActivity) this.first).getString(R.string.location) + " " + ((BaseThemedActivity) this.first).getString(R.string.permission));
                    ((RadioOptionsBindingBase) ((Lazy) this.fourth).getValue()).setTitle(((BaseThemedActivity) this.first).getString(R.string.permissions) + " > " + ((BaseThemedActivity) this.first).getString(R.string.location));
                    drawable = AppCompatResources.getDrawable((BaseThemedActivity) this.first, R.drawable.ic_permission_location);
                    break;
                }
                break;
        }
        // Throws NullPointerException here if the drawable lookup returned null, before any tint
        // is applied.
        Intrinsics.checkNotNull(drawable);
        // The tint is the color returned by dc1.d(0.6f, iconColor).
        DrawableCompat.setTint(drawable, dc1.d(0.6f, ((BaseThemedActivity) this.first).iconColor));
        // SRC_IN keeps the icon's shape and replaces its colors with the tint; the icon then goes
        // in the top slot, above the subtitle text.
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
        ((RadioOptionsBindingBase) ((Lazy) this.fourth).getValue()).subtitleText.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, drawable, (Drawable) null, (Drawable) null);
        MaterialRadioButton materialRadioButton = ((RadioOptionsBindingBase) ((Lazy) this.fourth).getValue()).firstRadio;
        Intrinsics.checkNotNullExpressionValue(materialRadioButton, "radioButtonFirst");
        BaseThemedActivity baseThemedActivity2 = (BaseThemedActivity) this.first;
        // Both radio buttons receive the same accent and header colors from the activity.
        ca1.N(materialRadioButton, baseThemedActivity2.accentColor, baseThemedActivity2.headerColor);
        MaterialRadioButton materialRadioButton2 = ((RadioOptionsBindingBase) ((Lazy) this.fourth).getValue()).secondRadio;
        Intrinsics.checkNotNullExpressionValue(materialRadioButton2, "radioButtonSecond");
        BaseThemedActivity baseThemedActivity3 = (BaseThemedActivity) this.first;
        ca1.N(materialRadioButton2, baseThemedActivity3.accentColor, baseThemedActivity3.headerColor);
        SemiBoldTextView semiBoldTextView = ((RadioOptionsBindingBase) ((Lazy) this.fourth).getValue()).titleText;
        Intrinsics.checkNotNullExpressionValue(semiBoldTextView, "dialogBtnPositive");
        ca1.A(semiBoldTextView, new CalendarActionHandler(18, dialog, this));
        // The binding root becomes the dialog content only after all the binding changes above are
        // in place.
        dialog.setView(((RadioOptionsBindingBase) ((Lazy) this.fourth).getValue()).getRoot());
        // Showing a dialog over a finishing or destroyed activity can throw
        // WindowManager.BadTokenException, so show is skipped then; the isShowing check keeps the
        // dialog from being shown twice.
        if (((BaseThemedActivity) this.first).isFinishing() || ((BaseThemedActivity) this.first).isDestroyed() || dialog.isShowing()) {
            return;
        }
        dialog.show();
    }

    /**
     * All four stores get the application context rather than the passed one, together with the
     * same configHolder; getInstance builds its instance through this constructor.
     */
    public ActionCallbackWrapper(Context context, config.ConfigHolder configHolder) {
        Context applicationContext = context.getApplicationContext();
        this.first = new PreferenceStore(applicationContext, configHolder);
        this.second = new CacheStore(applicationContext, configHolder);
        this.third = new FileStore(applicationContext, configHolder);
        this.fourth = new NetworkStore(applicationContext, configHolder);
    }
}
